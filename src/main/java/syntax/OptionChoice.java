/*
 * An import node holding one target block, which dispatches itself to the visitor's import hook.
 */
package syntax;

import blocks.BaseBlock;

import messaging.EventHub;

/** An import: EventHub.visitImport walks the imported target. */
public class OptionChoice implements BaseBlock {
    public final BaseBlock target;

    public OptionChoice(BaseBlock target) {
        this.target = target;
    }

    /**
     * Double dispatch: the node picks the visitor method by its own type.
     */
    @Override
    public void accept(EventHub visitor) {
        visitor.visitImport(this);
    }
}
