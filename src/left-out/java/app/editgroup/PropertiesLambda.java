/*
 * Supplies three composable bodies for the group properties edit screen, each chosen by classId
 * and bound to one EditGroupConversationPropertiesFragment. Case 0 draws a back control with a
 * remembered PropertiesCallback of variant 1. Case 1 renders fragment.Content, and the default
 * case wraps a case-1 instance in ThemedTextStyles using the view model's style. The layout
 * follows NameImageLambda, except that the content case is numbered 1 instead of 2.
 */
package app.editgroup;

import R.s0_2;

import app.groupchat.GroupPropertiesViewModel;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PropertiesLambda implements Function2 {
    /**
     * 0 is the back button, 1 the screen content, and any other value the themed wrapper.
     */
    public final int classId;
    public final EditGroupConversationPropertiesFragment fragment;

    public PropertiesLambda(EditGroupConversationPropertiesFragment editGroupConversationPropertiesFragment, int i) {
        this.classId = i;
        this.fragment = editGroupConversationPropertiesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 together with a skipping composer mean the body is
                // skipped through skipToGroupEnd.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-275027116);
                    EditGroupConversationPropertiesFragment editGroupConversationPropertiesFragment = this.fragment;
                    boolean changed = composer.changed(editGroupConversationPropertiesFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when the fragment changed or the slot holds
                    // a0.j.a, so recompositions reuse one PropertiesCallback.
                    if (changed || rememberedValue == a0.j.a) {
                        rememberedValue = new PropertiesCallback(editGroupConversationPropertiesFragment, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 callback = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // ButtonSingletons.backButtonAltLambda supplies the icon, and the variant 1
                    // callback pops the back stack when clicked.
                    s0_2.a(callback, null, false, ButtonSingletons.backButtonAltLambda, composer, 24576, 14);
                }
                return Unit.INSTANCE;
            }
            case 1: {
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
                    EditGroupConversationPropertiesFragment editGroupConversationPropertiesFragment2 = this.fragment;
                    GroupPropertiesViewModel viewModel = editGroupConversationPropertiesFragment2.viewModel;
                    // A missing view model ends the body at throw null.
                    if (viewModel == null) {
                        tb.k.n("viewModel");
                        throw null;
                    }
                    // classId 1 is what makes the wrapper render fragment.Content; any value other
                    // than 0 or 1 would land back in this default branch.
                    ViewUtils.ThemedTextStyles(viewModel.createStyle(), false,
                            i0.d_2.d(-619797188, new PropertiesLambda(editGroupConversationPropertiesFragment2, 1), composer), composer, 384, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
