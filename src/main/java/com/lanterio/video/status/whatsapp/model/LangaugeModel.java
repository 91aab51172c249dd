/*
 * Holds a language entry with a display text, a second text called faketext, and a selection flag
 * that can be toggled.
 */
package com.lanterio.video.status.whatsapp.model;

public class LangaugeModel {

    /**
     * Replaces both texts together but leaves isSelected as it was.
     */
    public void setArray(String text, String faketext) {
        this.text = text;
        this.faketext = faketext;

    }
    public String getFaketext() {
        return faketext;
    }

    private String faketext;

    private String text;
    private boolean isSelected;

    public LangaugeModel(String text, String faketext, boolean isSelected) {
        this.text = text;
        this.faketext = faketext;
        this.isSelected = isSelected;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
