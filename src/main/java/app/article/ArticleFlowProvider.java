/*
 * A deferred producer of a font-and-colour stream for an ArticleRowCell: invoking it maps the
 * cell's loadingState through a FontColorMapper, so each loading change yields a newly resolved
 * title or body font.
 */
package app.article;

import kotlin.jvm.functions.Function0;

import app.observable.Observables;

public final class ArticleFlowProvider implements Function0 {
    public final int kind;
    public final ArticleRowCell owner;

    public ArticleFlowProvider(ArticleRowCell articleRowCell, int i) {
        this.kind = i;
        this.owner = articleRowCell;
    }

    @Override
    public final Object invoke() {
        Object objL;
        // Kind 0 asks for the title font; every other kind, not just 1, falls to the body font.
        switch (this.kind) {
            case 0:
                objL = Observables.map(this.owner.loadingState, new FontColorMapper(this.owner, 0));
                break;
            default:
                objL = Observables.map(this.owner.loadingState, new FontColorMapper(this.owner, 1));
                break;
        }
        return objL;
    }
}
