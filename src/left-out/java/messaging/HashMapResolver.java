package messaging;

import scopes.AttributeScope;
import scopes.SectionScope;

import java.util.HashMap;

/**
 * Resolver that takes its values as a HashMap together with a source object.
 */
public interface HashMapResolver extends ListProvider {
   Object resolve(Object source, HashMap values, SectionScope scope, AttributeScope attributes, int flags);
}
