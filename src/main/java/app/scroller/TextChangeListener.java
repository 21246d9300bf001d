/*
 * Callback taking a TextValue and two int values, before and after.
 */
package app.scroller;

public interface TextChangeListener {
    void onChanged(TextValue value, int before, int after);
}
