package com.lanterio.video.status.whatsapp.model;

import java.util.List;

import oa.b_2;

/**
 * Annotation names match the JSON keys, so renaming a Java field does not change its mapping.
 */
public class DpModel {
    @b_2("success")
    public String success;
    @b_2("nextPageToken")
    public String nextPageToken;
    @b_2("items")
    public List<Item> items;

    public DpModel(String success, String nextPageToken, List<Item> items) {
        this.success = success;
        this.nextPageToken = nextPageToken;
        this.items = items;
    }

    public static class Item {
        @b_2("id")
        public String id;
        @b_2("title")
        public String title;
        @b_2("image_url")
        public String imageUrl;
        @b_2("thumb_url")
        public String thumbUrl;
        @b_2("tag")
        public String tag;
        /**
         * Height and width arrive as strings and must be parsed by whoever uses them.
         */
        @b_2("height")
        public String height;
        @b_2("width")
        public String width;
        /**
         * 0 marks a normal content row; the Item(int) constructor sets another type.
         */
        public int viewtype = 0;

        public Item(String id, String title, String imageUrl, String thumbUrl, String tag, String height, String width) {
            this.id = id;
            this.title = title;
            this.imageUrl = imageUrl;
            this.thumbUrl = thumbUrl;
            this.tag = tag;
            this.height = height;
            this.width = width;
        }

        /**
         * Builds a placeholder row: all text fields are empty rather than null, so string calls on
         * them do not throw.
         */
        public Item(int viewtype) {
            this.id = "";
            this.title = "";
            this.imageUrl = "";
            this.thumbUrl = "";
            this.tag = "";
            this.height = "";
            this.width = "";
            this.viewtype = viewtype;
        }

        public int getViewtype() {
            return viewtype;
        }

    }
}
