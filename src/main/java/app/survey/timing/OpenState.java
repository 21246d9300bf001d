/*
 * Open status of a context menu, holding the packed offset where it was opened. The constructor
 * refuses an offset whose coordinates are both unspecified. equals delegates to
 * OffsetUtils.equalsOffset, hashCode uses the raw long and toString formats the offset through
 * OffsetUtils.
 */
package app.survey.timing;

import checks.Preconditions;

import offsets.OffsetUtils;

public final class OpenState extends RelationLoader {
   public final long offset;

   public OpenState(long offset) {
      // The offset is stored before the check, so the field is set even on the path that reaches
      // Preconditions.fail.
      this.offset = offset;
      // Rejects the packed offset whose two coordinates both hold the unspecified (NaN) value.
      if ((offset & 0x7fffffff7fffffffL) != 9205357640488583168L) {
         return;
      }

      Preconditions.fail("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenState)) {
         return false;
      } else {
         long otherOffset = ((OpenState)other).offset;
         return OffsetUtils.equalsOffset(this.offset, otherOffset);
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.offset);
   }

   @Override
   public final String toString() {
      return "Open(offset=" + OffsetUtils.formatOffset(this.offset) + ')';
   }
}
