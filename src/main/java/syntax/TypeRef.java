package syntax;

import blocks.BaseBlock;

import messaging.EventHub;

/** A reference to another node: EventHub.visitTypeRef walks its target. */
public class TypeRef implements BaseBlock {
    public final BaseBlock target;

    public TypeRef(BaseBlock target) {
        this.target = target;
    }

    @Override
    public void accept(EventHub visitor) {
        visitor.visitTypeRef(this);
    }
}
