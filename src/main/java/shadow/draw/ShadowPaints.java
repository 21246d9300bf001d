/*
 * Holds the paints, path and colors used to draw a shadow; the gradient stop arrays are shared
 * across all instances.
 */
package shadow.draw;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
   public static final int[] ambientColors;
   public static final float[] ambientPositions;
   public static final int[] spotColors;
   public static final float[] spotPositions;
   public final Paint ambientPaint;
   public int ambientAlpha;
   public final Paint blurCopyPaint;
   public final Paint blurPaint;
   public final Paint clearPaint;
   public final Path path;
   public int outlineAlpha;
   public int spotAlpha;

   static {
      ambientColors = new int[3];
      // The stop positions pair one to one with the color arrays: three for ambient and four for
      // spot, with the first two spot stops both at 0.
      ambientPositions = new float[]{0.0f, 0.5f, 1.0f};
      spotColors = new int[4];
      spotPositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
   }

   public ShadowPaints() {
      this.path = new Path();
      this.clearPaint = new Paint();

      this.ambientPaint = new Paint();
      int amb = -16777216;
      // Despite their names, these fields hold whole colors: the base color with its alpha set to
      // 68, 20 and 0.
      this.ambientAlpha = ColorUtils.setAlphaComponent(amb, 68);
      this.spotAlpha = ColorUtils.setAlphaComponent(amb, 20);
      this.outlineAlpha = ColorUtils.setAlphaComponent(amb, 0);
      this.ambientPaint.setColor(this.ambientAlpha);
      this.clearPaint.setColor(0);

      this.blurPaint = new Paint(4);
      this.blurPaint.setStyle(Paint.Style.FILL);

      // The copy takes blurPaint's current settings, including FILL style; later changes to either
      // paint do not reach the other.
      this.blurCopyPaint = new Paint(this.blurPaint);
   }
}
