/*
 * Counts bytes and discards them, so the encoder can measure a nested message before writing it.
 */
package protobuf.encoder;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
   public long count;

   @Override
   public final void write(int i) {
      this.count++;
   }

   @Override
   public final void write(byte[] bytes) {
      this.count += bytes.length;
   }

   @Override
   public final void write(byte[] bytes, int i, int i1) {
      // For a 10-byte array, i=8 and i1=3 sum to 11 and throw; the final check catches a sum that
      // wraps negative.
      if (i >= 0 && i <= bytes.length && i1 >= 0 && i + i1 <= bytes.length && i + i1 >= 0) {
         this.count += i1;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }
}
