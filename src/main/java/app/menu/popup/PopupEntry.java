/*
 * Immutable record pairing a popup window with its menu and a position; case 0 of DispatchTask
 * closes its menu.
 */
package app.menu.popup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

public final class PopupEntry {
	public final MenuPopupWindow callback;
	public final MenuBuilder menu;
	public final int position;

	public PopupEntry(MenuPopupWindow callback, MenuBuilder menuBuilder, int position) {
		this.callback = callback;
		this.menu = menuBuilder;
		this.position = position;
	}
}
