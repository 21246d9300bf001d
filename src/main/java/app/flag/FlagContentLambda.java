package app.flag;

import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.ThemeColorKey;

import I4.ConversationTypeConverter;

import androidx.compose.runtime.Composer;
import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import u0.ColorOps;

/**
 * One Function2 class covers several composable bodies, chosen by caseIndex: 0 title, 1 back icon,
 * 2 back button, 3 send icon, 4 placeholder, anything else the fragment content.
 */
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
            default:
                Composer composer6 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Any caseIndex above 4 renders the whole fragment content.
                    this.fragment.Content(composer6, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
