/*
 * Dialog click listener that picks an AlertButton out of an AlertMenu and passes it to an
 * AlertButtonHandler. Which button it picks depends on the index given at construction.
 */
package app.alerts;

import android.content.DialogInterface;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlertMenuClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final AlertButtonHandler handler;
    public final AlertMenu items;

    public AlertMenuClickListener(AlertButtonHandler alertButtonHandler, AlertMenu alertMenu, int i) {
        this.index = i;
        this.handler = alertButtonHandler;
        this.items = alertMenu;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface itemDialog, int itemIndex) {
        // With index 0, the clicked position is used as the button index. Index 1 maps to button
        // 0, index 2 to button 1, and any other value to button 2. For example, index 2 always
        // sends the second button, whatever position was clicked.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(itemDialog, "<unused var>");
                // List.get throws IndexOutOfBoundsException if the clicked position lies outside
                // the buttons list.
                this.handler.invoke(((List) this.items.buttons).get(itemIndex));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(itemDialog, "<unused var>");
                this.handler.invoke(((List) this.items.buttons).get(0));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(itemDialog, "<unused var>");
                this.handler.invoke(((List) this.items.buttons).get(1));
                break;
            default:
                Intrinsics.checkNotNullParameter(itemDialog, "<unused var>");
                this.handler.invoke(((List) this.items.buttons).get(2));
                break;
        }
    }
}
