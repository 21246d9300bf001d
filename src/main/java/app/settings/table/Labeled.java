/*
 * Exposes one label string; TableItem keeps one of these as its owner.
 */
package app.settings.table;

public interface Labeled {
    String getLabel();
}
