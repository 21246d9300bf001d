/*
 * A value holder for a zoom setting: scale, focus point and scale type. equals, hashCode and
 * toString are all derived from these four fields.
 */
package app.zoom;

import android.widget.ImageView;

import app.compose.ComposeReconciler;

public final class ZoomVariables {
	public float scale;
	public float focusX;
	public float focusY;
	public ImageView.ScaleType scaleType;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ZoomVariables)) {
			return false;
		} else {
			ZoomVariables that = (ZoomVariables) other;
			// Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
			if (Float.compare(this.scale, that.scale) != 0) {
				return false;
			} else if (Float.compare(this.focusX, that.focusX) != 0) {
				return false;
			} else if (Float.compare(this.focusY, that.focusY) != 0) {
				return false;
			} else {
				return this.scaleType == that.scaleType;
			}
		}
	}

	@Override
	public final int hashCode() {
		int hash = Float.hashCode(this.scale);
		hash = ComposeReconciler.hashCombine(ComposeReconciler.hashCombine(hash * 31, this.focusX, 31), this.focusY, 31);
		ImageView.ScaleType type = this.scaleType;
		int typeHash = 0;
		// A null scaleType hashes to 0, which stays consistent with equals treating two nulls as
		// equal.
		if (type != null) {
			typeHash = type.hashCode();
		}

		return hash + typeHash;
	}

	@Override
	public final String toString() {
		float scale = this.scale;
		return "ZoomVariables(scale=" + scale + ", focusX=" + this.focusX + ", focusY=" + this.focusY + ", scaleType=" + this.scaleType + ")";
	}
}
