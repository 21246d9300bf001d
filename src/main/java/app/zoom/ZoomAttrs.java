package app.zoom;

public abstract class ZoomAttrs {
	/**
	 * Single attribute entry, read at index 0.
	 */
	public static final int[] styleableIds = {2130969922};
}
