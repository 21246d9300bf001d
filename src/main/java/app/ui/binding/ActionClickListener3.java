/*
 * Handles taps for an inserts item in one of two ways. Variant 0 opens the item's dismiss dialog.
 * Any other variant flips the item's expanded state, saving the new value and updating the live
 * data. The presenter must be set before the first click, because both branches dereference it.
 */
package app.ui.binding;

import android.view.View;

import app.inserts.forms.ExpandableInsertsItem;
import app.inserts.forms.SaveInsertPreference;
import app.util.FlowUtils;

import Lc.B_2;
import Lc.Z_2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Assigned by the creator after construction; if it is still null, either branch throws
     * NullPointerException.
     */
    public ExpandableInsertsItem presenter;
    public final int variant;

    public ActionClickListener3(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.presenter.showDismissDialog(view);
                break;
            default: {
                ExpandableInsertsItem recentMessageData = this.presenter;
                recentMessageData.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                MutableLiveData flipper = recentMessageData.expandedState2;

                Boolean expanded;
                label29:
                {
                    Boolean current = (Boolean) flipper.getValue();
                    if (current != null) {
                        expanded = current;
                        break label29;
                    }

                    // A missing value counts as expanded.
                    expanded = true;
                }

                // Example: a stored false becomes true in both the save and the live data, while a
                // missing value, treated as true, becomes false.
                B_2.z(Z_2.l, null, null, new SaveInsertPreference(recentMessageData, !expanded, null), 3);
                FlowUtils.setValue(flipper, !expanded);
                break;
            }
        }
    }
}
