package app.flag;

import vectors.BaseBlock;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;
import androidx.compose.material.AppBarKt;
import material.IconKt;
import material.TextComponent;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import colors.ColorOps;

/*
 * FlagContentLambda's kinds that nothing in this version constructs (a grep of every FlagContentLambda
 * constructor call in src/ and stubs/ builds kind 3, the send icon, in editgroup's ComposeSlotLambda, and kind 5,
 * the default, in ScreenContentLambda; kind 1 only from kind 2), moved out verbatim: FlagUserGeneratedContentFragment's
 * Kotlin Content draws its own top bar and placeholder, and these name holders that exist nowhere (vectors.BaseBlock,
 * material.TextComponent/IconKt, ViewUtils.getArrowBackIcon). Kept out of the build, never compiled; the
 * switch's default covers these kinds.
 */
final class FlagContentLambdaOtherVersionKinds {
    private FlagContentLambdaOtherVersionKinds() {}

    /** Kind 0: the top bar title (the fragment's Kotlin Content draws its own TopAppBar). */
    private static Object kind0(FlagUserGeneratedContentFragment fragment, Object p0, Object p1) {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                // The low two bits of the changed flags equal 2 when no input changed, and the
                // body can then be skipped only if the composer is skipping.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    FlagContentViewModel flagContentViewModel = fragment.viewModel;
                    if (flagContentViewModel == null) {
                        // Reaching the view model before the fragment assigns it is a programming
                        // error, so this throws instead of rendering.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String title = flagContentViewModel.title;
                    if (title == null) {
                        // A source that is neither a post nor a comment has no title, so an empty
                        // string is drawn to keep the bar layout.
                        title = "";
                    }
                    TextComponent.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, flagContentViewModel.presenter.getTextStyles().getTitleStyle(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }

    /** Kind 1: the back arrow icon (built only by kind 2). */
    private static Object kind1(FlagUserGeneratedContentFragment fragment, Object p0, Object p1) {
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    BaseBlock arrowBackIcon = ViewUtils.getArrowBackIcon();
                    FlagContentViewModel flagContentViewModel2 = fragment.viewModel;
                    if (flagContentViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    CardStyleResolver cardStyleResolver = flagContentViewModel2.presenter;
                    cardStyleResolver.getClass();
                    // The value 48 marks the constant content description as static for the
                    // composer.
                    IconKt.icon(arrowBackIcon, "back button", null, ColorOps.fromArgb(cardStyleResolver.getColor(ThemeColorKey.ICON_COLOR)), composer2, 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }

    /** Kind 2: the back button. */
    private static Object kind2(FlagUserGeneratedContentFragment fragment, Object p0, Object p1) {
                Composer composer3 = (Composer) p0;
                int intValue2 = ((Number) p1).intValue();
                if ((intValue2 & 3) != 2 || !composer3.getSkipping()) {
                    FlagUserGeneratedContentFragment flagUserGeneratedContentFragment = fragment;
                    // The group key must stay stable across recompositions so the remembered
                    // callback lines up with its slot.
                    composer3.startReplaceGroup(915559171);
                    boolean changed = composer3.changed(flagUserGeneratedContentFragment);
                    Object remembered = composer3.rememberedValue();
                    // the back callback is remembered until the fragment changes
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new FlagContentCallback(flagUserGeneratedContentFragment, 0);
                        composer3.updateRememberedValue(remembered);
                    }
                    composer3.endReplaceGroup();
                    // The nested lambda uses case 1 so the back arrow is drawn inside this button.
                    AppBarKt.iconButton((Function0) remembered, null, false, ComposableLambdaKt.composableLambda(-361624642, new FlagContentLambda(flagUserGeneratedContentFragment, 1), composer3), composer3, 24576, 14);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }

    /** Kind 4: the reason field's placeholder. */
    private static Object kind4(FlagUserGeneratedContentFragment fragment, Object p0, Object p1) {
                Composer composer5 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    FlagContentViewModel flagContentViewModel4 = fragment.viewModel;
                    if (flagContentViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String placeholder = flagContentViewModel4.placeholder;
                    // With no placeholder nothing is drawn, unlike the title, which falls back to
                    // an empty string.
                    if (placeholder != null) {
                        TextComponent.text(placeholder, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }

}
