/*
 * Supplies four composable bodies for the group name-and-image edit screen, each chosen by classId
 * and bound to one EditGroupConversationNameImageFragment. Case 0 shows the localized edit-group
 * title. Case 1 shows a back control whose remembered click callback is NameImageCallback variant
 * 0. Case 2 renders fragment.Content, and the default case wraps a case-2 instance in
 * ThemedTextStyles using the view model's style. Every body first checks the changed bits and
 * skips itself when the composer allows.
 */
package app.editgroup;

import R.n2_2;
import R.s0_2;

import app.core2.ContextExtensionsKt;
import app.groupchat.GroupPropertiesViewModel;
import app.i18n.StringKey;
import app.ui.util.ViewUtils;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class NameImageLambda implements Function2 {
    /**
     * Selects the body: 0 is the title, 1 the back button, 2 the screen content, and any other
     * value the themed wrapper.
     */
    public final int classId;
    public final EditGroupConversationNameImageFragment fragment;

    public NameImageLambda(EditGroupConversationNameImageFragment editGroupConversationNameImageFragment, int i) {
        this.classId = i;
        this.fragment = editGroupConversationNameImageFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the changed int equal 2 and the composer reports it may
                // skip, nothing is emitted and skipToGroupEnd keeps the composition in step;
                // otherwise the body runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title comes from the app components reached through the Context read
                    // from the composition local, looked up under
                    // StringKey.MESSAGING_EDIT_GROUP_CONVERSATION.
                    String string = ContextExtensionsKt.getComponents((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getComponent()
                            .getString(StringKey.MESSAGING_EDIT_GROUP_CONVERSATION);
                    EditGroupViewModel viewModel = this.fragment.viewModel;
                    // A null viewModel ends this body at throw null, so the view model must be set
                    // before the screen composes.
                    if (viewModel == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    // Only the title string and the participants state text carry data; the other
                    // positional arguments are null or zero, with 65534 as the last int.
                    n2_2.b(string, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, viewModel.participantsState2.getValue().getText(),
                            composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group brackets the remember logic so its slot lines up across
                    // recompositions.
                    composer.startReplaceGroup(-307875967);
                    EditGroupConversationNameImageFragment editGroupConversationNameImageFragment = this.fragment;
                    boolean changed = composer.changed(editGroupConversationNameImageFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // A new NameImageCallback is built only when the fragment instance changed or
                    // the slot holds a0.j.a; otherwise the stored callback is reused, so each
                    // recomposition passes the same Function0.
                    if (changed || rememberedValue == a0.j.a) {
                        rememberedValue = new NameImageCallback(editGroupConversationNameImageFragment, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 callback = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // ToolbarSingletons.backButtonLambda wraps ActionLambda case 0, which draws
                    // the back icon, and goes to s0_2.a together with the cancel callback.
                    s0_2.a(callback, null, false, ToolbarSingletons.backButtonLambda, composer, 24576, 14);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.fragment.Content(0, composer);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EditGroupConversationNameImageFragment editGroupConversationNameImageFragment2 = this.fragment;
                    GroupPropertiesViewModel viewModel = editGroupConversationNameImageFragment2.viewModel;
                    if (viewModel == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    // The inner content is a fresh NameImageLambda with classId 2, so the themed
                    // wrapper ends up calling fragment.Content.
                    ViewUtils.ThemedTextStyles(viewModel.createStyle(), false,
                            i0.d_2.d(-671066436, new NameImageLambda(editGroupConversationNameImageFragment2, 2), composer), composer, 384, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
