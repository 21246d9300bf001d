package app.animation;

import com.google.android.material.animation.AnimationUtils;

/**
 * Interpolation helpers, handing on to Material's AnimationUtils (arguments in the order the
 * callers pass them).
 */
public final class InterpolationUtils {
    private InterpolationUtils() {
    }

    /** The value between start and end at the given fraction. */
    public static int lerp(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
