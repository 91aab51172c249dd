/*
 * Stand-in for BottomBar's OnTabReselectListener (com.roughike.bottombar). The app's dispatchers
 * name the reselect callback onTabSelected, so the stand-in keeps that name.
 */
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabSelected(int tabId);
}
