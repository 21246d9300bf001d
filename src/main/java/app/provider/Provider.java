/*
 * Supplies an object on demand through get.
 */
package app.provider;

public interface Provider {
    Object get();
}
