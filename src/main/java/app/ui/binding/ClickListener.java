/*
 * Click handler that opens the avatar picker of its UserProfileItem, but only while that item is
 * visible. Both switch branches run identical code, so mode does not change what happens. The
 * handler must be assigned before the first click, because it is read without a null check.
 */
package app.ui.binding;

import android.view.View;

import app.gallery.tasks.UserProfileItem;

public final class ClickListener implements View.OnClickListener {
    public UserProfileItem handler;
    public final int mode;

    public ClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                UserProfileItem handler = this.handler;
                if (handler.visible) {
                    handler.avatarModel.showPicker(view);
                }
                return;
            }
            default: {
                UserProfileItem handler = this.handler;
                if (handler.visible) {
                    handler.avatarModel.showPicker(view);
                }
                return;
            }
        }
    }
}
