package app.menu.popup;

import androidx.appcompat.widget.b2_2;

public interface MenuPopup {
	void dismiss();
	b2_2 getListView();
	boolean isShowing();
	void show();
}
