package app.menu.popup;

import androidx.appcompat.widget.u2_2;

public final class PopupEntry {
	public final u2_2 callback;
	public final MenuBuilder menu;
	public final int position;

	public PopupEntry(u2_2 callback, MenuBuilder menuBuilder, int position) {
		this.callback = callback;
		this.menu = menuBuilder;
		this.position = position;
	}
}
