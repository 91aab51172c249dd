package com.lanterio.video.status.whatsapp.model;

import java.util.ArrayList;

/**
 * Ad configuration values held as strings for several ad sources. custom_ads sits next to
 * items_custom, which is a list of CustomadsColumname entries.
 */
public class adsidmodel {

    public String Appid_admob;
    public String Interstitial_admob;
    public String Banner_admob;
    public String Native_admob;
    public String Appopen_admob;
    public String Appid_adx;
    public String Interstitial_adx;
    public String Banner_adx;
    public String Native_adx;
    public String Appopen_adx;
    public String Adx;
    public String custom_ads;
    public ArrayList<CustomadsColumname> items_custom;
    public String UnityId;
    public String Unity_Interstitial_Id;
    public String Unity_Banner_Id;
    public String Applovin_zoneid;

}
