/*
 * Listener that receives an integer radius change or a reset notice.
 */
package u4;

public interface CornerRadius {

    void onRadiusChanged(int radius);

    void onRadiusReset();
}
