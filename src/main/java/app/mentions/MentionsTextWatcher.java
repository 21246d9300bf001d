package app.mentions;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * One class covers three watchers. Type 0 records text on a MentionSearchModel, 1 drives a
 * MentionsEditText, and any other value updates a SearchView.
 * Only type 0 is built in this version; kind 1 and the rest are in MentionsTextWatcherOtherVersionKinds.java.
 */
public final class MentionsTextWatcher implements TextWatcher {
	public final int type;
	public final Object target;

	public MentionsTextWatcher(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		switch (type) {
			case 0:
				break;
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
		switch (type) {
			case 0:
				break;
			default:
				return;
		}
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		switch (type) {
			case 0:
				((MentionSearchModel) target).currentText = editable;
				return;
			default:
				return;
		}
	}
}
