/*
 * Contract for a popup that shows items in a ListView and can be shown or dismissed.
 */
package app.menu.popup;

import android.widget.ListView;

public interface MenuPopup {
	void dismiss();
	ListView getListView();
	boolean isShowing();
	void show();
}
