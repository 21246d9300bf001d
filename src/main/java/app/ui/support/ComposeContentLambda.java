/*
 * Adapts a target to a Compose content lambda that takes the composer and the changed flags, with
 * behaviour chosen by kind. Kinds 0 and 3 call BaseItem.renderContent, and 6 invokes a
 * ComposableLambda with changed flags 0. Kind 7 wraps a NewsletterItem in ThemedTextStyles, and
 * every other kind, including the 8 that kind 7 creates, calls the item's Content. Each branch
 * casts the target, so its type must match the kind.
 */
package app.ui.support;

import app.gallery.tasks.NewsletterItem;
import app.ui.util.ViewUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object target;

    public ComposeContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                // Each branch first checks the flags: when their low two bits equal 2 and the
                // composer is skipping, the group is skipped and the target isn't called.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((BaseItem) this.target).renderContent(composer);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((BaseItem) this.target).renderContent(composer);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((ComposableLambda) this.target).invoke(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The target must be a NewsletterItem; the cast is checked at runtime.
                    NewsletterItem item = (NewsletterItem) this.target;
                    // getClass throws NullPointerException here when the target is null, before
                    // any group is opened.
                    item.getClass();
                    // Everything emitted for this item sits in one replaceable group with a fixed
                    // key; the nested kind-8 lambda is made through rememberComposableLambda under
                    // its own fixed key.
                    composer.startReplaceableGroup(-20193175);
                    // Kind 8 falls into the default branch, which renders this item's Content
                    // inside the themed styles.
                    // Guess: the style is the one of the item's settings table (its context, with the table's
                    // theme as defaults), as the other screens build it for ThemedTextStyles.
                    ViewUtils.ThemedTextStyles(new app.style.CardStyleResolver(item.table.context, null, item.table.theme), false,
                            (kotlin.jvm.functions.Function2) ComposableLambdas.rememberComposableLambda(-1327027073, new ComposeContentLambda(item, 8), composer),
                            composer, 384, 2);
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 8 and any unlisted kind; Content gets null as its first argument and
            // 0 as changed flags.
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((NewsletterItem) this.target).Content(null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
