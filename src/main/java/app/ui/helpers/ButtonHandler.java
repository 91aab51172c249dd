/*
 * Button state of an alert dialog as ClickHandler kind 1 reads it: the three buttons, the Message
 * each one posts when clicked, and the handler that gets the dismiss message (what 1, obj dialogId).
 */
package app.ui.helpers;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public final class ButtonHandler {
    public View positiveButton;
    public Message positiveMessage;
    public View negativeButton;
    public Message negativeMessage;
    public View neutralButton;
    public Message neutralMessage;
    public Handler dismissHandler;
    public Object dialogId;
}
