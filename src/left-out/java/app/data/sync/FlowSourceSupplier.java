/*
 * Builds a derived LiveData from one source of the owning message item each time invoke runs, with
 * the source picked by mapping. Mapping 0 turns selectedMessageId into whether this message is
 * selected. Mapping 1 maps statusState with StateMapper 4. Mappings 2 and 3 map bubbleState
 * through PropertyMapper modes 1 and 0. Mappings 4, 5 and any other value map bubbleState with
 * StateMapper 2, 3 and 1.
 */
package app.data.sync;

import kotlin.jvm.functions.Function0;

import lifecycle.Transformations;

import transforms.StateMapper;

public final class FlowSourceSupplier
implements Function0 {
    public final int mapping;
    public final OriginalMessageItem owner;

    public FlowSourceSupplier(OriginalMessageItem originalMessageItem, int mapping) {
        this.mapping = mapping;
        this.owner = originalMessageItem;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here: every call makes a new mapper object and a new map call.
        switch (this.mapping) {
            case 0: {
                OriginalMessageItem owner = this.owner;
                return Transformations.map(owner.selectedMessageId, new PropertyMapper(owner, 2));
            }
            case 1:
                return Transformations.map(this.owner.statusState, new StateMapper(4));
            case 2: {
                OriginalMessageItem owner = this.owner;
                return Transformations.map(owner.bubbleState, new PropertyMapper(owner, 1));
            }
            case 3: {
                OriginalMessageItem owner = this.owner;
                return Transformations.map(owner.bubbleState, new PropertyMapper(owner, 0));
            }
            case 4:
                return Transformations.map(this.owner.bubbleState, new StateMapper(2));
            case 5:
                return Transformations.map(this.owner.bubbleState, new StateMapper(3));
            default:
                return Transformations.map(this.owner.bubbleState, new StateMapper(1));
        }
    }
}
