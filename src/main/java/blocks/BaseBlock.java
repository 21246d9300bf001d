package blocks;

import messaging.EventHub;

/** A node of the syntax tree EventHub walks: it hands itself to the visitor's method for its kind. */
public interface BaseBlock {
    void accept(EventHub visitor);
}
