/*
 * Stand-in for BottomBar (com.roughike.bottombar), which no registry serves: a row of title tabs
 * read from a tabs XML (<tab id="@id/.." title=".."/>, set by the bb_tabXmlResource attribute or
 * setItems). Tapping another tab selects it and calls the select listener; tapping the current tab
 * calls the reselect listener. Like the library, setting the select listener reports the current tab.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout implements View.OnClickListener {
    private final List<TextView> tabs = new ArrayList<>();
    private int currentTabPosition;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("bb_tabXmlResource".equals(attrs.getAttributeName(i))) {
                setItems(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    public void setItems(int xmlRes) {
        removeAllViews();
        tabs.clear();
        currentTabPosition = 0;
        XmlResourceParser parser = getResources().getXml(xmlRes);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    TextView tab = new TextView(getContext());
                    tab.setId(parser.getAttributeResourceValue(null, "id", View.NO_ID));
                    int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                    tab.setText(titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(null, "title"));
                    tab.setGravity(Gravity.CENTER);
                    tab.setOnClickListener(this);
                    addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                    tabs.add(tab);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad BottomBar tabs XML", e);
        } finally {
            parser.close();
        }
        markSelected();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && getTabCount() > 0) {
            listener.onTabSelected(getCurrentTabId());
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    public int getCurrentTabId() {
        return tabs.get(currentTabPosition).getId();
    }

    public void selectTabWithId(int tabId) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getId() == tabId) {
                selectTabAtPosition(i);
                return;
            }
        }
    }

    public void selectTabAtPosition(int position) {
        if (position < 0 || position >= tabs.size()) {
            throw new IndexOutOfBoundsException("Can't select tab at position " + position);
        }
        int tabId = tabs.get(position).getId();
        boolean changed = position != currentTabPosition;
        currentTabPosition = position;
        markSelected();
        if (changed) {
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabSelected(tabId);
            }
        } else if (onTabReselectListener != null) {
            onTabReselectListener.onTabSelected(tabId);
        }
    }

    @Override
    public void onClick(View view) {
        selectTabAtPosition(tabs.indexOf(view));
    }

    private void markSelected() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == currentTabPosition);
            tabs.get(i).setAlpha(i == currentTabPosition ? 1f : 0.6f);
        }
    }
}
