package app.groupchat;

// The kind of NewGroupPropertiesContent2 that nothing in this version constructs -- another version's code -- kept out
// of the build; this file is never compiled. Its case body is moved here line for line from NewGroupPropertiesContent2.java
// (the switch's default, kind 1, covers it). Evidence: in src/ and stubs/ NewGroupPropertiesContent2(fragment, id) is built
// as id 0 (ScreenContentLambda case 3) and id 1 (by this body only); no id is passed through a variable. The body wraps
// kind 1 in ViewUtils.ThemedTextStyles with GroupPropertiesViewModel.createStyle(), a MentionConfig that is no Style.

import app.ui.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

final class NewGroupPropertiesContent2OtherVersionKinds {

    /* Former default (id 2 and above): nothing constructs it. */
    private static Object kindDefault(int id, Object composerArg, Object changed) {
        switch (id) {
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GroupPropertiesViewModel viewModel = this.fragment.viewModel;
                    if (viewModel != null) {
                        // Id 1 is passed as the content, so this branch and the content renderer
                        // share the same fragment.
                        ViewUtils.ThemedTextStyles(viewModel.createStyle(), false, i0.d_2.d(-1874389206, new NewGroupPropertiesContent2(this.fragment, 1), composer), composer, 384, 2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
