/*
 * Card style resolver for the close-circled icon type. It supplies a 16-point default body font
 * and a minimum width that QuizViewItem and SurveyViewItem compare with the offered width when
 * they pick a span count.
 */
package app.inserts.forms;

import fonts.FontSizeFactory;
import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.ThemeColorKey;
import kotlin.Pair;
import eb.D_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class CloseCircledStyle extends CardStyleResolver {
    public final IconType closeType = IconType.CLOSE_CIRCLED;

    public CloseCircledStyle(ContextNode channelContext) {
        super(channelContext, null, null);
        Intrinsics.checkNotNullParameter(channelContext, "context");
    }

    @Override
    public final Map getDefaultFonts() {
        return D_2.a0(new Pair(ThemeColorKey.BODY_FONT, FontSizeFactory.of(16.0f)));
    }

    @Override
    public final Float getMinimumWidth() {
        // Falls back to 200 when the theme sets no MINIMUM_WIDTH, so the result is never null and
        // callers unwrap it without a check.
        Float f = getFloat(ThemeColorKey.MINIMUM_WIDTH);
        return Float.valueOf(f != null ? f.floatValue() : 200.0f);
    }
}
