package com.lanterio.video.status.whatsapp.library;

/**
 * Marks the screen that hosts the side menu; the menu rows (NavItemHolder) act on it.
 */
public interface MenuItemSelectListener {
}
