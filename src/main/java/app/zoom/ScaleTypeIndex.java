/*
 * A static lookup table that maps each ImageView.ScaleType ordinal to a case number from 1 to 7,
 * so code can switch on scale types by int.
 */
package app.zoom;

import android.widget.ImageView;

public abstract class ScaleTypeIndex {
	// Switch case number for each ImageView scale type, indexed by ordinal.
	public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

	static {
		// The array is sized from the runtime enum. Constants that get no entry, such as MATRIX,
		// stay at 0, which no case uses.
		int[] ordinals = new int[ImageView.ScaleType.values().length];
		// Each assignment is guarded against NoSuchFieldError, so a constant missing at runtime is
		// skipped instead of failing class initialisation.
		try {
			ordinals[ImageView.ScaleType.CENTER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ImageView.ScaleType.FIT_START.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ImageView.ScaleType.FIT_END.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$android$widget$ImageView$ScaleType = ordinals;
	}
}
