package app.conversation;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;

import c1.u_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Keeps a send-available flag in sync: kind 0 reacts to attachment changes, other kinds react to
 * draft text changes.
 */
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
                final LiveData state = this.state;
                if (item != null) {
                      state.l(true);
                } else {

                    // otherwise turn it off only when the draft text is blank as well
                    final ConversationViewModel viewModel = this.viewModel;
                    u_2 draft = (u_2) viewModel.draftMessageInput.getValue();
                    String draftText;
                    if (draft != null) {
                        draftText = draft.a.m;
                    } else {
                        draftText = null;
                    }

                    // A null draft text counts as blank.
                    if (draftText == null || Ic.n_2.l1(draftText)) {
                        state.l(false);
                    }
                }

                return unit;
            }

            default:
            {
                final u_2 it = (u_2) p1;

                // update availability state based on the presence of the draft message or attached media
                state.l(Boolean.valueOf(!Ic.n_2.l1(it.a.m) || viewModel.attachmentInput.d() != null ? true : false));

                return unit;
            }
        }
    }
}
