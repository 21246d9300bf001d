package ui.shape;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Anything that can accept a new ShapeAppearanceModel as its shape appearance.
 */
public interface ShapeAppearanceReceiver {
  public void setShapeAppearanceModel(ShapeAppearanceModel state);
}
