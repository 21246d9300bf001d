/*
 * Copies a switch's checked state into the consent item bound to its row.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import app.article4.ArticleConsent;
import app.ui.binding.SwitchRowBinding;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final SwitchRowBinding owner;

    public CheckedChangeListener(SwitchRowBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        // The item is read on each event, so a rebound row updates its current item; with no item
        // bound, the change is ignored.
        ArticleConsent consent = this.owner.item;
        if(consent != null) {
            consent.setConsent(checked);
        }
    }
}
