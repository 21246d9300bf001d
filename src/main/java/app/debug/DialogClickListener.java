/*
 * Handles a dialog button press for the debug settings screen, branching on the variant fixed at
 * construction.
 */
package app.debug;

import com.renmetix.androidcore.R;
import android.content.DialogInterface;

import app.core2.AppServices;
import app.core2.UiEventSender;
import scopes.CoroutineRunner;
import kotlinx.coroutines.GlobalScope;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	public final int variant;
	public final DebugSettingsScreen owner;

	public DialogClickListener(DebugSettingsScreen owner, int variant) {
		this.variant = variant;
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		switch (this.variant) {
			case 0: {
				DebugSettingsScreen owner = this.owner;
				// Variant 0 turns the image reset button off before the reset coroutine launches,
				// so the button is already disabled while the reset runs in GlobalScope, outside
				// the screen's lifecycle.
				owner.imageResetButton.enabled.set(false);
				ResetConfirmedCoroutine coroutine = new ResetConfirmedCoroutine(owner, null);
				CoroutineRunner.launch(GlobalScope.INSTANCE, null, null, coroutine, 3);
				return;
			}
			default:
				// Any other variant only posts a message through the session store, keyed by a
				// resource id.
				this.owner.context.getAppServices().sessionStore.showMessage(R.id.action_reload_home);
				return;
		}
	}
}
