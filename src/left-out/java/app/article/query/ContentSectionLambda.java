/*
 * Composable callback that draws an icon-and-title section by forwarding its captured icon, title,
 * modifier and size to ConversationTypeConverter.iconTitle, then returns Unit.
 */
package app.article.query;

import a0.b_2;
import androidx.compose.runtime.Composer;

import app.style.IconType;
import app.ui.ConversationTypeConverter;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContentSectionLambda implements Function2 {
    public final IconType content;
    public final String title;
    public final Modifier style;
    public final long size;
    public final int flags;
    public final int mask;

    public ContentSectionLambda(IconType content, String title, Modifier style, long size,
                                int flags, int mask) {
        this.content = content;
        this.title = title;
        this.style = style;
        this.size = size;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Integer) changed).intValue();
        // The stored flags get their lowest bit forced on before going through b_2.q, so 6 becomes
        // 7 while 7 stays 7; mask goes through untouched as the final argument.
        ConversationTypeConverter.iconTitle(this.content, this.title, this.style, this.size, composer, b_2.q(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
