/*
 * Every kind reads the element at the given index from the captured list, discards it and returns
 * null. The call therefore has a visible effect only when the argument is not a Number, or the
 * index lies outside 0 to size minus 1 and List.get throws.
 */
package app.groupchat;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemAccessor extends kotlin.jvm.internal.Lambda implements Function1 {
   public final int kind;
   public final List profiles;

   public ListItemAccessor(int kind, List profiles) {
      super(1);
      this.kind = kind;
      this.profiles = profiles;
   }

   @Override
   public final Object invoke(Object index) {
      switch(this.kind) {
      case 0:
         this.profiles.get(((Number)index).intValue());
         break;
      case 1:
         this.profiles.get(((Number)index).intValue());
         break;
      case 2:
         this.profiles.get(((Number)index).intValue());
         break;
      case 3:
         this.profiles.get(((Number)index).intValue());
         break;
      case 4:
         this.profiles.get(((Number)index).intValue());
         break;
      case 5:
         this.profiles.get(((Number)index).intValue());
         break;
      default:
         // Kinds above 5 and negative kinds land here and behave the same as the others.
         this.profiles.get(((Number)index).intValue());
      }

      return null;
   }
}
