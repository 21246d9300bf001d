/*
 * Builds a Material bottom bar from a view and a message, lets a caller set or clear one action
 * button, and hands a display timeout to the shared AppComponents queue. make finds a parent by
 * walking up the view tree, inflates one of two content layouts depending on theme attributes, and
 * sets the message. setAction records in hasAction whether a button is shown, and updateTimeout
 * reads that flag, so setAction must run before updateTimeout to affect the chosen timeout. All
 * queue changes happen under the manager's lock.
 */
package snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import app.egl.AppComponents;
import app.events.ClickDispatcher;
import accessibility.NotificationType;

public final class CustomSnackbar extends com.google.android.material.snackbar.BaseTransientBottomBar<CustomSnackbar> {

    /**
     * Theme attributes read by make, in this order, so indexes 0 and 1 of the resulting TypedArray
     * refer to them.
     */
    public static final int[] ACTION_TEXT_ATTRS = {2130969644, 2130969646};

    public final AccessibilityManager accessibilityManager;
    /**
     * Set by setAction, and read by updateTimeout to decide whether the timeout must leave room
     * for controls.
     */
    public boolean hasAction;

    public CustomSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentLayout) {
        super(context, parent, content, contentLayout);
        // Taken from the parent's context; updateTimeout asks it for recommended timeouts and for
        // the touch exploration state.
        accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }


    public static CustomSnackbar make(View view, String message) {
        ViewGroup parent = null;
        View currentView = view;
        // Walk up the hierarchy: a CoordinatorLayout or the content frame wins, otherwise the last FrameLayout seen
        while (true) {
            if (currentView instanceof CoordinatorLayout) {
                parent = (ViewGroup) currentView;
                break;
            }
            if (currentView instanceof FrameLayout) {
                if (currentView.getId() == android.R.id.content) {
                    parent = (ViewGroup) currentView;
                    break;
                }
                // A FrameLayout that is not the content frame is remembered, but the walk
                // continues. For a view inside FrameLayout A inside the content frame, the walk
                // ends on the content frame, not A.
                parent = (ViewGroup) currentView;
            }
            if (currentView != null) {
                ViewParent vp = currentView.getParent();
                // The walk stops when the parent is not a View, such as the view root, and keeps
                // the last FrameLayout found, if any.
                currentView = vp instanceof View ? (View) vp : null;
                if (currentView == null) {
                    break;
                }
            } else break;
        }

        if (parent == null) {
            // Reached when neither the view nor any ancestor is a CoordinatorLayout or
            // FrameLayout.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        TypedArray attrs = context.obtainStyledAttributes(ACTION_TEXT_ATTRS);
        // The value -1 means the theme does not set that attribute.
        int actionTextColorAlphaStyleId = attrs.getResourceId(0, -1);
        int buttonStyleId = attrs.getResourceId(1, -1);
        // The TypedArray is recycled only after both ids have been read.
        attrs.recycle();

        // The alternate content layout is used only when the theme sets both style attributes
        SnackbarContentLayout content =
                (SnackbarContentLayout) inflater.inflate(
                        actionTextColorAlphaStyleId != -1 && buttonStyleId != -1
                                ? 2131493082
                                : 2131492970,
                        parent,
                        false);

        // The same inflated layout serves as both the content view and the content view callback.
        CustomSnackbar customSnackbar = new CustomSnackbar(context, parent, content, content);

        // The inflated layout is the bar view's first child, and its message view receives the
        // text.
        final TextView messageTextView = ((SnackbarContentLayout) (customSnackbar.view.getChildAt(0))).getMessageView();
        messageTextView.setText(message);

        return customSnackbar;
    }


    public final void setAction(String text, final View.OnClickListener listener) {
        Button actionButton = ((SnackbarContentLayout) (view.getChildAt(0))).getActionView();

        // A null or empty text hides the button and drops its listener, so updateTimeout then
        // works as if the bar had no action.
        if (TextUtils.isEmpty(text)) {
            actionButton.setVisibility(View.GONE);
            actionButton.setOnClickListener(null);
            hasAction = false;
        } else {
            hasAction = true;
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(text);
            actionButton.setOnClickListener(
                    new ClickDispatcher(2, this, listener));
        }
    }

    public final void updateTimeout() {
        AppComponents manager = AppComponents.getInstance();
        int timeout;
        // On Android Q and later the accessibility service recommends a timeout from content
        // flags, and the controls flag is added only when an action is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            timeout = NotificationType.recommendedTimeout(accessibilityManager,
                    (hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                            | AccessibilityManager.FLAG_CONTENT_ICONS
                            | AccessibilityManager.FLAG_CONTENT_TEXT);
        } else if (hasAction && accessibilityManager.isTouchExplorationEnabled()) {
            timeout = -2;
        } else {
            timeout = 0;
        }

        // This callback identifies the bar in the manager's records.
        FontSize callback = this.managerCallback;
        synchronized (manager.lock) {
            // Not showing yet: queue as the next record and replace the current one if it can be cancelled
            if (!manager.isCurrent(callback)) {
                SnackbarRecord next = (SnackbarRecord) manager.nextRecord;
                // If the queued record already belongs to this bar, only its duration changes, so
                // repeated calls do not queue duplicates.
                if (next != null && next.contentRef.get() == callback) {
                    ((SnackbarRecord) manager.nextRecord).duration = timeout;
                } else {
                    manager.nextRecord = new SnackbarRecord(timeout, callback);
                }
                SnackbarRecord current = (SnackbarRecord) manager.currentRecord;
                // When cancelRecord returns true, the method stops and the queued record waits.
                // Otherwise the current slot is cleared and showNext runs at once.
                if (current != null && manager.cancelRecord(current, 4)) {
                    return;
                }
                manager.currentRecord = null;
                manager.showNext();
                return;
            }
            // Already showing: restart its timeout with the new duration
            SnackbarRecord current = (SnackbarRecord) manager.currentRecord;
            current.duration = timeout;
            ((Handler) manager.handler).removeCallbacksAndMessages(current);
            manager.scheduleTimeout((SnackbarRecord) manager.currentRecord);
        }
    }
}
