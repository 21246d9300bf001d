// zxing's BitMatrix with the fields TicketFactory reads the QR modules from, as the app's inlined copy of qrgen's
// bitmap drawing names them: width and height in modules, rowSize ints a row, bits row after row (32 modules an
// int, lowest bit first). The values come from the matrix's public getters.
package bitmatrix;

import com.google.zxing.common.BitMatrix;

public final class BitGrid {
  public final int width;
  public final int height;
  public final int rowSize;
  public final int[] bits;

  public BitGrid(BitMatrix matrix) {
    this.width = matrix.getWidth();
    this.height = matrix.getHeight();
    this.rowSize = matrix.getRowSize();
    this.bits = new int[rowSize * height];
    for (int y = 0; y < height; y++) {
      int[] row = matrix.getRow(y, null).getBitArray();
      System.arraycopy(row, 0, bits, y * rowSize, rowSize);
    }
  }
}
