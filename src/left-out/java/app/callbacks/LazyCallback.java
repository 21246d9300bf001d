package app.callbacks;

import app.gallery.tasks.ContactAction;

import kotlin.jvm.functions.Function0;

/**
 * R8's merged lazy initialisers of the settings items; kind picks the body:
 * 13 the contact action's icon (ContactAction.iconLazy, which ArticleFabBinding shows as a LocalImageResource):
 * the image of the action's icon type, none without one.
 * Kind 12 (AvailabilityStatusItem.titleLazy) is built but nothing reads its value, so what it makes is not known
 * here: it is not written and fails when run.
 */
public final class LazyCallback implements Function0 {
    public final Object owner;
    public final int kind;

    public LazyCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13: {
                ContactAction action = (ContactAction) this.owner;
                return action.style != null ? action.style.toImageResource() : null;
            }
            default:
                throw new UnsupportedOperationException("LazyCallback kind " + this.kind);
        }
    }
}
