package app.inserts.forms;

import app.channels.ContextNode;
import app.content.item.KeyedContentItem;

import java.util.Map;

/**
 * The insert forms' base under the name FormCheckContinuation reads them by: a keyed content item whose id is the
 * formId the stored form events carry.
 */
public abstract class BaseBlock extends KeyedContentItem {
    public final Integer formId;

    public BaseBlock(String suffix, Map<String, ? extends Object> map, ContextNode contextNode) {
        super(suffix, map, contextNode);
        this.formId = getId();
    }
}
