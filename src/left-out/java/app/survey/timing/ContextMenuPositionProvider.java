/*
 * Places a popup relative to the anchor's width and height plus a fixed packed offset. Each axis
 * is resolved separately by ContextScopes.positionInAxis.
 */
package app.survey.timing;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import popup.PositionProvider;

import zb.ContextScopes;

public final class ContextMenuPositionProvider implements PositionProvider {
   public final long offset;

   public ContextMenuPositionProvider(long offset) {
      this.offset = offset;
   }

   @Override
   public final long calculatePosition(IntSize anchor, long windowSize, LayoutDirection direction, long contentSize) {
        long offset = this.offset;
        int anchorX = anchor.width;
        // Each long packs x in its high 32 bits and y in its low 32 bits. An offset of
        // 0x0000000A00000014 adds 10 to x and 20 to y. Only the x axis depends on Ltr, while y
        // always passes true. The mask stops a negative y from overwriting the x bits.
        return (long) ContextScopes.positionInAxis(anchorX + (int) (offset >> 32), (int)(contentSize >> 32), (int)(windowSize >> 32), direction == LayoutDirection.Ltr) << 32
              | ContextScopes.positionInAxis(anchor.height + (int)(offset & 4294967295L), (int)(contentSize & 4294967295L), (int)(windowSize & 4294967295L), true) & 4294967295L;
   }
}
