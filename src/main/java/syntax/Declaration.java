/*
 * A declaration node holding one body block, which dispatches itself to the visitor's declaration
 * hook.
 */
package syntax;

import blocks.BaseBlock;

import messaging.EventHub;

/** A declaration: EventHub.visitDeclaration walks its body. */
public class Declaration implements BaseBlock {
    public final BaseBlock body;

    public Declaration(BaseBlock body) {
        this.body = body;
    }

    /**
     * Double dispatch: the node picks the visitor method by its own type.
     */
    @Override
    public void accept(EventHub visitor) {
        visitor.visitDeclaration(this);
    }
}
