package ui.shape;

import ui.shape.k;

/**
 * Anything that can accept a new k as its shape appearance.
 */
public interface ShapeAppearanceReceiver {
  public void setShapeAppearanceModel(k state);
}
