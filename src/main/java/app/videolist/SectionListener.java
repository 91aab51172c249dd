/*
 * Single-method callback that receives the SectionDataModel of a selected section.
 */
package app.videolist;

import com.lanterio.video.status.whatsapp.model.SectionDataModel;

public interface SectionListener {
    
    public void onSectionSelected(SectionDataModel section);
}
