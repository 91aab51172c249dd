package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.LangaugeModel;
import com.lanterio.video.status.whatsapp.model.SectionDataModel;

import java.util.ArrayList;

import app.videolist.CategoryHolder;
import app.videolist.LanguageClickListener;
import app.videolist.SectionCardHolder;
import app.videolist.SectionClickListener;
import app.videolist.SectionHolder;
import app.videolist.SectionHolder2;
import app.videolist.SectionListener;
import app.videolist.SectionListener2;
import app.videolist.VideoListAdapter;

/**
 * Mode 1 is the language grid (LangaugeModel tiles); modes 2, 3 and 4 are the category rows of the
 * D, P and Q sections (SectionDataModel: title, a horizontal strip of its items, and a tap that goes
 * to owner.onSectionSelected).
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList items;
    public final Object owner;
    public final int mode;

    public CategoryAdapter(Context context, ArrayList items, Object owner, int mode) {
        this.context = context;
        this.items = items;
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (mode) {
            case 1:
                return new CategoryHolder(inflater.inflate(R.layout.category_item, parent, false));
            case 2:
                return new SectionHolder(inflater.inflate(R.layout.list_item, parent, false));
            case 3:
                return new SectionHolder2(inflater.inflate(R.layout.list_item, parent, false));
            default:
                return new SectionCardHolder(inflater.inflate(R.layout.list_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mode == 1) {
            CategoryHolder tile = (CategoryHolder) holder;
            LangaugeModel model = (LangaugeModel) items.get(position);
            tile.titleView.setText(model.getText());
            tile.cardView.setCardBackgroundColor(context.getResources().getColor(model.isSelected() ? R.color.redcolor : R.color.background));
            tile.titleView.setTextColor(context.getResources().getColor(model.isSelected() ? R.color.white : R.color.colorPrimary));
            tile.itemView.setOnClickListener(new LanguageClickListener(this, model, tile, position));
            return;
        }
        SectionDataModel section = (SectionDataModel) items.get(position);
        View.OnClickListener open = v -> {
            if (mode == 2) {
                ((SectionListener) owner).onSectionSelected(section);
            } else if (mode == 3) {
                ((SectionListener2) owner).onSectionSelected(section);
            } else {
                ((SectionClickListener) owner).onSectionSelected(section);
            }
        };
        TextView title;
        RecyclerView strip;
        Button more;
        if (mode == 2) {
            SectionHolder h = (SectionHolder) holder;
            title = h.titleView; strip = h.recyclerView; more = h.moreButton;
        } else if (mode == 3) {
            SectionHolder2 h = (SectionHolder2) holder;
            title = h.title; strip = h.recycler; more = h.moreButton;
        } else {
            SectionCardHolder h = (SectionCardHolder) holder;
            title = h.title; strip = h.recycler; more = h.moreButton;
        }
        title.setText(section.getCat_name());
        strip.setHasFixedSize(true);
        strip.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(new VideoListAdapter(mode - 2, context, section.getAllItemsInSection()));
        more.setOnClickListener(open);
        holder.itemView.setOnClickListener(open);
    }
}
