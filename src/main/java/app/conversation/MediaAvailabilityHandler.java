/*
 * Keeps a MediatorLiveData flag for whether the composer has content, fed by two sources. Kind 0
 * receives the attached media item, and any other kind receives the draft text. Each source also
 * reads the other's current value from the view model, so the two updates together decide the
 * flag.
 */
package app.conversation;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MediaAvailabilityHandler implements Function1 {

    public final int kind;

    public final MediatorLiveData state;
    public final ConversationViewModel viewModel;

    public MediaAvailabilityHandler(MediatorLiveData state, ConversationViewModel viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {

        Unit unit = Unit.INSTANCE;

        switch (kind) {

            case 0:
            {
                final MediaItem item = (MediaItem) p1;

                // an attached item turns the flag on
                final MediatorLiveData state = this.state;
                // A non-null item sets the flag true whatever the text holds.
                if (item != null) {
                      state.setValue(true);
                } else {

                    // otherwise turn it off only when the draft text is blank as well
                    final ConversationViewModel viewModel = this.viewModel;
                    TextFieldValue draft = (TextFieldValue) viewModel.draftMessageInput.getValue();
                    String draftText;
                    if (draft != null) {
                        draftText = draft.getText();
                    } else {
                        draftText = null;
                    }

                    // With no item, the flag turns false only when there is no draft or its text
                    // passes Ic.n_2.l1; otherwise it is left as it was.
                    if (draftText == null || Ic.n_2.l1(draftText)) {
                        state.setValue(false);
                    }
                }

                return unit;
            }

            default:
            {
                final TextFieldValue it = (TextFieldValue) p1;

                // update availability state based on the presence of the draft message or attached media
                state.setValue(Boolean.valueOf(!Ic.n_2.l1(it.getText()) || viewModel.attachmentInput.getValue() != null ? true : false));

                return unit;
            }
        }
    }
}
