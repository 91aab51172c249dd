package androidx.recyclerview.widget;

import android.view.View;

import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;
import com.lanterio.video.status.whatsapp.browse.FragmentCategory_D;
import com.lanterio.video.status.whatsapp.browse.FragmentHome_D;
import com.lanterio.video.status.whatsapp.browse.FragmentTrending_D;
import com.lanterio.video.status.whatsapp.browse.FragmentUser_D;
import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;
import com.lanterio.video.status.whatsapp.category.Category_Select_D;
import com.lanterio.video.status.whatsapp.category.Category_Select_P;
import com.lanterio.video.status.whatsapp.category.Category_Select_Q;
import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;
import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;
import com.lanterio.video.status.whatsapp.f.FragmentHome_F;
import com.lanterio.video.status.whatsapp.f.FragmentTrending_F;
import com.lanterio.video.status.whatsapp.f.FragmentUser_F;
import com.lanterio.video.status.whatsapp.f.SearchActivity_F;
import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;
import com.lanterio.video.status.whatsapp.p.FragmentCategory_P;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;
import com.lanterio.video.status.whatsapp.p.FragmentTrending_P;
import com.lanterio.video.status.whatsapp.p.FragmentUser_P;
import com.lanterio.video.status.whatsapp.p.SearchActivity_P;
import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;
import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;
import com.lanterio.video.status.whatsapp.q.FragmentCategory_Q;
import com.lanterio.video.status.whatsapp.q.FragmentHome_Q;
import com.lanterio.video.status.whatsapp.q.FragmentTrending_Q;

/**
 * The app's own scroll listener for the list screens (not a RecyclerView class): while the list
 * scrolls down it shows the screen's scroll-to-top button, otherwise it hides it. The kind names
 * the screen the target is.
 */
public final class m_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        View button;
        switch (kind) {
            case 1:
                button = ((Category_Select_D) target).topMoveButton;
                break;
            case 2:
                button = ((Category_Select_P) target).topMoveButton;
                break;
            case 3:
                button = ((Category_Select_Q) target).topMoveButton;
                break;
            case 4:
                button = ((ActivityDownload_D) target).topButton;
                break;
            case 5:
                button = ((ActivityFavorite_D) target).topButton;
                break;
            case 6:
                button = ((FragmentCategory_D) target).topButton;
                break;
            case 7:
                button = ((FragmentHome_D) target).topButton;
                break;
            case 8:
                button = ((FragmentTrending_D) target).topMoveButton;
                break;
            case 9:
                button = ((FragmentUser_D) target).topMoveButton;
                break;
            case 10:
                button = ((SearchActivity_D) target).topMoveButton;
                break;
            case 11:
                button = ((ActivityDownload_F) target).scrollTopButton;
                break;
            case 12:
                button = ((ActivityFavorite_F) target).scrollTopButton;
                break;
            case 13:
                button = ((FragmentHome_F) target).scrollTopButton;
                break;
            case 14:
                button = ((FragmentTrending_F) target).scrollTopButton;
                break;
            case 15:
                button = ((FragmentUser_F) target).scrollTopButton;
                break;
            case 16:
                button = ((SearchActivity_F) target).scrollTopButton;
                break;
            case 17:
                button = ((ActivityDownload_P) target).topMoveButton;
                break;
            case 18:
                button = ((ActivityFavorite_P) target).topMoveButton;
                break;
            case 19:
                button = ((FragmentCategory_P) target).topMoveButton;
                break;
            case 20:
                button = ((FragmentHome_P) target).topMoveButton;
                break;
            case 21:
                button = ((FragmentTrending_P) target).topMoveButton;
                break;
            case 22:
                button = ((FragmentUser_P) target).topMoveButton;
                break;
            case 23:
                button = ((SearchActivity_P) target).topMoveButton;
                break;
            case 24:
                button = ((ActivityDownload_Q) target).topmove;
                break;
            case 25:
                button = ((ActivityFavorite_Q) target).topmove;
                break;
            case 26:
                button = ((FragmentCategory_Q) target).topmove;
                break;
            case 27:
                button = ((FragmentHome_Q) target).topMoveButton;
                break;
            default:
                button = ((FragmentTrending_Q) target).topMoveButton;
                break;
        }
        button.setVisibility(dy > 0 ? View.VISIBLE : View.GONE);
    }
}
