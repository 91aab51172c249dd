/*
 * One-method callback that hands a SectionDataModel to whoever implements it.
 */
package app.videolist;

import com.lanterio.video.status.whatsapp.model.SectionDataModel;

public interface SectionClickListener {
    void onSectionSelected(SectionDataModel section);
}
