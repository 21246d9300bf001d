/*
 * Holds a one-entry styleable attribute id array that refers to R.attr.backgroundTintMode.
 */
package app.zoom;

import com.renmetix.androidcore.R;

public abstract class ZoomAttrs {
	public static final int[] styleableIds = {R.attr.backgroundTintMode};
}
