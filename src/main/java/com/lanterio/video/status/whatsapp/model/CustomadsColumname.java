/*
 * Stores one custom ad entry as public String fields, each with a getter and none with a setter.
 * adsidmodel keeps a list of these in items_custom.
 */
package com.lanterio.video.status.whatsapp.model;

public class CustomadsColumname {
    public String getDes() {
        return des;
    }

    public String des;

    public String action;

    public String getAppname() {
        return appname;
    }

    public String appname;
    public String getUrl() {
        return url;
    }
    public String url;

    public String getQureka() {
        return qureka;
    }

    public String qureka;

    public String getIcon() {
        return icon;
    }

    public String icon;

    public String getIconbig() {
        return iconbig;
    }

    public String iconbig;
    public String getAction() {
        return action;
    }

    public String getIconmid() {
        return iconmid;
    }

    public String iconmid;

}
