package app.actions;

import android.content.Context;
import android.widget.EdgeEffect;

/** The API 31 EdgeEffect calls of compose foundation's edge-effect helper. */
public final class OptionChoice {
    private OptionChoice() {}

    public static EdgeEffect create(Context context) {
        return new EdgeEffect(context, null);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
