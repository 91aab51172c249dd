package com.lanterio.video.status.whatsapp.model;

/**
 * Holds version, package and app text fields as strings. Interstitial_call, Interstitial_swipe and
 * Native_call are ints and default to 0 when unset.
 */
public class nativemyadsmodel {

    public String newversionname;
    public String packag;
    public String type;
    public String force;
    public String name;
    public String des;
    public String icon_app;
    public String what;
    public int Interstitial_call;
    public int Interstitial_swipe;
    public int Native_call;
}
