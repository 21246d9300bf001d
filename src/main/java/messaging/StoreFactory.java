/*
 * Creates an EventHub for a given SectionScope.
 */
package messaging;

import scopes.SectionScope;

public interface StoreFactory {
   EventHub create(SectionScope scope);
}
