/*
 * Groups a category's name, image, tags and type with its list of VideoColumname items. mycat can
 * hold nested sections, but neither constructor sets it.
 */
package com.lanterio.video.status.whatsapp.model;

import java.util.ArrayList;

public class SectionDataModel {
    public ArrayList<VideoColumname> items;
    public String cat_name;
    public String cat_image;
    public String cat_tags;
    public String cat_type;
    public ArrayList<SectionDataModel> mycat;
    /**
     * Used without arguments, this leaves every field null, including items.
     */
    public SectionDataModel() {

    }

    public String getCat_name() {
        return this.cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * section.
     */
    public ArrayList<VideoColumname> getAllItemsInSection() {
        return this.items;
    }

    public void setAllItemsInSection(ArrayList<VideoColumname> allItemsInSection) {
        this.items = allItemsInSection;
    }

    public SectionDataModel(String cat_name, String cat_image, String cat_tags, String cat_type, ArrayList<VideoColumname> items) {
        this.cat_name = cat_name;
        this.cat_image = cat_image;
        this.cat_tags = cat_tags;
        this.cat_type = cat_type;
        this.items = items;
    }

    public String getCat_tags() {
        return this.cat_tags;

    }
}
