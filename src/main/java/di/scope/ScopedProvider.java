/*
 * Marker subtype of Provider with no members of its own.
 */
package di.scope;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {
}
