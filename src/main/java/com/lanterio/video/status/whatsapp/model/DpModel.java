/*
 * Gson-mapped page of items: the @SerializedName keys match JSON names, so "image_url" fills
 * imageUrl and "thumb_url" fills thumbUrl. nextPageToken is kept as a string alongside the item
 * list.
 */
package com.lanterio.video.status.whatsapp.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DpModel {
    @SerializedName("success")
    public String success;
    @SerializedName("nextPageToken")
    public String nextPageToken;
    @SerializedName("items")
    public List<Item> items;

    public DpModel(String success, String nextPageToken, List<Item> items) {
        this.success = success;
        this.nextPageToken = nextPageToken;
        this.items = items;
    }

    /**
     * Height and width are stored as strings, just as the JSON keys give them, so callers must
     * parse them before doing arithmetic.
     */
    public static class Item {
        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("image_url")
        public String imageUrl;
        @SerializedName("thumb_url")
        public String thumbUrl;
        @SerializedName("tag")
        public String tag;
        @SerializedName("height")
        public String height;
        @SerializedName("width")
        public String width;
        /**
         * Gson leaves this field at 0 because it has no JSON key. Only the int constructor sets it
         * to another value.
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
         * Builds a placeholder item: every text field is an empty string instead of null, and only
         * viewtype carries meaning. This lets a list mix these entries with real data items.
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
