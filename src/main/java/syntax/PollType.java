package syntax;

import blocks.BaseBlock;

import messaging.EventHub;

/** A function definition: EventHub.visitFunctionDef walks its parameters, then its body. */
public class PollType implements BaseBlock {
    public final Params params;
    public final Body body;

    public PollType(Params params, Body body) {
        this.params = params;
        this.body = body;
    }

    @Override
    public void accept(EventHub visitor) {
        visitor.visitFunctionDef(this);
    }
}
