/*
 * Page envelope with a next-page token, a success string and a list of VideoColumname entries, all
 * left null until assigned.
 */
package com.lanterio.video.status.whatsapp.model;

import java.util.ArrayList;

public class VideoGet {
    public String nextPageToken;
    public String success;
    public ArrayList<VideoColumname> items;
}
