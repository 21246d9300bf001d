package messaging;

import scopes.AttributeScope;
import scopes.SectionScope;

import java.util.Map;

/**
 * Resolver that takes a plain Map of values and has no source argument.
 */
public interface MapResolver extends ListProvider {
   Object resolveMap(Map values, SectionScope scope, AttributeScope attributes, int flags);
}
