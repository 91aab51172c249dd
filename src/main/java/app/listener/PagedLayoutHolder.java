/*
 * Scroll listener built on EndlessScrollListener for either a ViewPagerLayoutManager or a
 * GridLayoutManager. It stores a kind code and an owning object and overrides nothing, so its
 * scrolling behaviour comes from the superclass.
 */
package app.listener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanterio.video.status.whatsapp.adapter_class.ViewPagerLayoutManager;
import com.lanterio.video.status.whatsapp.library.EndlessScrollListener;

public final class PagedLayoutHolder extends EndlessScrollListener {
    /**
     * No method in this class reads kind or context; they are kept for callers to tell instances
     * apart.
     */
    public final int kind;
    public final Object context;

    public PagedLayoutHolder( final AppCompatActivity context, final ViewPagerLayoutManager layoutManager, final int kind ) {
        super( layoutManager );

        this.kind = kind;
        this.context = context;
    }

    public PagedLayoutHolder( final Object context,  final GridLayoutManager layoutManager, final int kind ){
        super( layoutManager );

        this.kind = kind;
        this.context = context;
    }
}
