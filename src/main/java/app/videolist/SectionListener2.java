package app.videolist;

import com.lanterio.video.status.whatsapp.model.SectionDataModel;

/**
 * One-method callback with the same signature as SectionClickListener, taking a SectionDataModel.
 */
public interface SectionListener2 {
    void onSectionSelected(SectionDataModel section);
}
