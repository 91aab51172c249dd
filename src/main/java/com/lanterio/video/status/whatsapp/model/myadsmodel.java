package com.lanterio.video.status.whatsapp.model;

/**
 * Holds five plain string fields for one ad: type, description, title, icon and url.
 */
public class myadsmodel {

    public String adstype;

    public String addes;

    public String adtitle;

    public String adsicon;

    public String adsurl;

}
