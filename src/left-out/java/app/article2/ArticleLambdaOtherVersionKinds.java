// ArticleLambda's kind 1, which nothing in this version constructs (only kind 0 is built: J9.l_2 in
// ContentConverter.CommentButton; a grep of src/ and stubs/ finds no other ArticleLambda constructor call). Its
// ActionHandler exists nowhere and ProfileCollectionTypeConverters has no ActionButton (the like toggle is
// ToggleActionButton, which sets no restart block). Moved out verbatim with its constructor; kept out of the build,
// never compiled. ArticleLambda's switch default no longer covers it (kind 2 is the default).
package app.article2;

import app.registry.ProfileCollectionTypeConverters;
import app.style.IconType;

final class ArticleLambdaOtherVersionKinds {
    private ArticleLambdaOtherVersionKinds() {
    }

    static final class ArticleLambda {
    /**
     * Here the handler slot holds an ActionHandler, not a Function0, and branch 1 casts it to
     * match.
     */
    public ArticleLambda(ArticleCell subject, IconType item, ActionHandler handler, u0.p_2 extra, CardStyleResolver detail, Modifier modifier, int changed) {
        this.kind = 1;
        this.subject = subject;
        this.item = item;
        this.handler = handler;
        this.extra = extra;
        this.detail = detail;
        this.modifier = modifier;
        this.changed = changed;
    }


        public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                ArticleCell contextState2 = (ArticleCell) this.subject;
                IconType articleState = (IconType) this.item;
                ActionHandler onAction = (ActionHandler) this.handler;
                u0.p_2 textStyle = (u0.p_2) this.extra;
                CardStyleResolver style = (CardStyleResolver) this.detail;
                Composer it2 = (Composer) obj;
                ProfileCollectionTypeConverters.ActionButton(contextState2, articleState, onAction, textStyle, style, this.modifier, it2, a0.b_2.q(this.changed | 1));
                return unit;
            }
            }
        }
    }
}
