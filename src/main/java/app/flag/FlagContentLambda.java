/*
 * Holds the flag screen's Compose content pieces, chosen by caseIndex: 0 the title text, 1 the
 * back-arrow icon, 2 the back button, 3 the send icon, 4 the field placeholder, and any other
 * value the fragment's whole Content. Each branch casts p0 to the Composer and p1 to the changed
 * flags. It then either skips its group or reads the fragment's view model and emits. Case 2 nests
 * a case-1 instance as the button's icon and a remembered FlagContentCallback with index 0 as its
 * click action, so the two classes together build the back button.
 */
package app.flag;

import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.ThemeColorKey;

import app.ui.util.ViewUtils;

import I4.ConversationTypeConverter;

import androidx.compose.material.IconButtonKt;
import R.n2_2;
import R.u0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import u0.ColorOps;

public final class FlagContentLambda implements Function2 {
    public final int caseIndex;
    public final FlagUserGeneratedContentFragment fragment;

    public FlagContentLambda(FlagUserGeneratedContentFragment contentFragment, int index) {
        this.caseIndex = index;
        this.fragment = contentFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                // The group is skipped only when the low two bits of p1 equal 2 and the composer
                // allows skipping. For example, p1 of 6 gives 2 and may skip, while p1 of 1 gives
                // 1 and runs the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    FlagContentViewModel flagContentViewModel = this.fragment.viewModel;
                    if (flagContentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String title = flagContentViewModel.title;
                    if (title == null) {
                        // A view model built for neither a post nor a comment has no title, and
                        // the empty string then shows blank text.
                        title = "";
                    }
                    // Only the text and the title style, taken from the presenter, are supplied.
                    n2_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, flagContentViewModel.presenter.getTitleStyle().toTextStyle(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ImageVector arrowBackIcon = ViewUtils.getArrowBackIcon();
                    FlagContentViewModel flagContentViewModel2 = this.fragment.viewModel;
                    if (flagContentViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    CardStyleResolver cardStyleResolver = flagContentViewModel2.presenter;
                    cardStyleResolver.getClass();
                    // The icon carries the accessibility label "back button" and is tinted with
                    // the theme's icon colour.
                    u0_2.a(arrowBackIcon, "back button", null, ColorOps.c(cardStyleResolver.getColor(ThemeColorKey.ICON_COLOR)), composer2, 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                int intValue2 = ((Number) p1).intValue();
                if ((intValue2 & 3) != 2 || !composer3.getSkipping()) {
                    FlagUserGeneratedContentFragment flagUserGeneratedContentFragment = this.fragment;
                    // Each startReplaceGroup must be matched by endReplaceGroup before the branch
                    // returns, or the composer's group structure goes out of step.
                    composer3.startReplaceGroup(915559171);
                    boolean changed = composer3.changed(flagUserGeneratedContentFragment);
                    Object remembered = composer3.rememberedValue();
                    // the back callback is remembered until the fragment changes
                    if (changed || remembered == a0.j.a) {
                        remembered = new FlagContentCallback(flagUserGeneratedContentFragment, 0);
                        composer3.updateRememberedValue(remembered);
                    }
                    composer3.endReplaceGroup();
                    // Clicking runs the remembered callback, which navigates up. The button's
                    // content is a FlagContentLambda with index 1, which draws the back arrow.
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, (Function2) i0.d_2.d(-361624642, new FlagContentLambda(flagUserGeneratedContentFragment, 1), composer3), composer3, 24576, 14);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    IconType iconType = IconType.SEND;
                    FlagContentViewModel flagContentViewModel3 = this.fragment.viewModel;
                    if (flagContentViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    CardStyleResolver cardStyleResolver2 = flagContentViewModel3.presenter;
                    cardStyleResolver2.getClass();
                    long iconColor = ColorOps.c(cardStyleResolver2.getColor(ThemeColorKey.ICON_COLOR));
                    // The icon alpha follows the current LocalContentAlpha value, and the icon is
                    // sized at 24.
                    ConversationTypeConverter.ThemedIcon(iconType, "post", androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 24), u0.Color.b(((Number) composer4.consume(androidx.compose.material.ContentAlphaKt.getLocalContentAlpha())).floatValue(), iconColor), composer4, 438, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    FlagContentViewModel flagContentViewModel4 = this.fragment.viewModel;
                    if (flagContentViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String placeholder = flagContentViewModel4.placeholder;
                    // Unlike the title, a missing placeholder emits nothing at all rather than
                    // empty text.
                    if (placeholder != null) {
                        n2_2.b(placeholder, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) p0;
                // The test is written the other way round from the other branches but has the same
                // effect: render unless unchanged and skippable.
                if ((((Number) p1).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Every index other than 0 to 4, including negative ones, renders the full
                    // fragment screen here.
                    this.fragment.Content(composer6, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
