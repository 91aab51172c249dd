/*
 * One class serves both as a page envelope (success, nextPageToken, items) and as a single video
 * or user entry, so each instance fills only some of its fields. viewtype tells placeholder rows
 * apart from data rows.
 */
package com.lanterio.video.status.whatsapp.model;

import java.util.ArrayList;

public class VideoColumname {
    public String success;
    public String nextPageToken;
    /**
     * Nests further instances of this class. None of the constructors set it.
     */
    public ArrayList<VideoColumname> items;
    public String language;
    public String title;
    public String video_url;
    public String video_thumb;
    public String t;
    public String u_id;
    public String firstname;
    public String image_url;
    public String thumb_url;
    public int id;
    public String lastname;
    public String pic;
    private int viewtype;

    /**
     * Maps token to t and userId to u_id. It leaves image_url, thumb_url and viewtype at their
     * defaults, and viewtype stays 0.
     */
    public VideoColumname(int id, String title, String video_url, String video_thumb, String language, String token, String userId, String firstname, String lastname,String pic){
        this.id = id;
        this.title = title;
        this.video_url = video_url;
        this.video_thumb = video_thumb;
        this.language = language;
        this.t = token;
        this.u_id = userId;
        this.firstname = firstname;
        this.lastname = lastname;
        this.pic = pic;
    }

    /**
     * Placeholder row: only viewtype is set, and every String field stays null.
     */
    public VideoColumname(int viewtype) {
        this.viewtype = viewtype;
    }

    public VideoColumname() {

    }

    public String getLanguage() {
        return language;
    }

    public int getId() {
        return id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns video_url; the getter name is shorter than the field name.
     */
    public String getVid_url() {
        return video_url;
    }

    public String getVid_thumb() {
        return video_thumb;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getLastname() {
        return lastname;
    }
    public String getPic(){ return pic; }

    public String getU_id() {
        return u_id;
    }

    public String getT() {
        return t;
    }

    public int getViewtype() {
        return viewtype;
    }

    public void setViewtype(int viewtype) {
        this.viewtype = viewtype;
    }
}
