/*
 * Zero-argument wrapper that runs a captured block and reshapes its result by variant. Variants 0
 * and 2 run the block and return Unit. Variant 1 treats the result as a File, requires the
 * extension preferences_pb and returns the absolute file. Variant 3 returns the block's list, or
 * an empty list if peer verification fails. Any other variant copies an Iterable result into a new
 * list.
 */
package app.survey.timing;

import app.db.query.StringsKt;

import kotlin.Unit;

import collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesFileProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final kotlin.jvm.internal.Lambda block;
   public final int variant;

   public PreferencesFileProvider(int variant, kotlin.jvm.functions.Function0 block) {
      super(0);
      this.variant = variant;
      // Every case stores the block the same way, so the switch only records which variant was
      // given.
      switch (variant) {
         case 0:
            this.block = (kotlin.jvm.internal.Lambda)block;
            return;
         case 1:
            this.block = (kotlin.jvm.internal.Lambda)block;
            return;
         case 2:
            this.block = (kotlin.jvm.internal.Lambda)block;
            return;
         case 3:
            this.block = (kotlin.jvm.internal.Lambda)block;
            return;
         default:
            this.block = (kotlin.jvm.internal.Lambda)block;
      }
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (variant) {
         case 0:
            ((kotlin.jvm.functions.Function0)block).invoke();
            result = Unit.INSTANCE;
            break;
         case 1:
            // The block is invoked exactly once here. A result that is not a File fails the cast
            // with ClassCastException.
            File file = (File)((kotlin.jvm.functions.Function0)block).invoke();
            Intrinsics.checkNotNullParameter(file, "<this>");
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // The text after the last '.' must equal preferences_pb exactly, and String.equals is
            // case-sensitive. On a mismatch, IllegalStateException is thrown before any path is
            // returned.
            if (!StringsKt.substringAfterLast('.', name, "").equals("preferences_pb")) {
               String message = "File extension for file: " + file
                     + " does not match required extension for Preferences file: preferences_pb";
               throw new IllegalStateException(message.toString());
            }
            // java.io.File.getAbsoluteFile resolves a relative path against the current working
            // directory.
            result = file.getAbsoluteFile();
            Intrinsics.checkNotNullExpressionValue(result, "file.absoluteFile");
            break;
         case 2:
            ((kotlin.jvm.functions.Function0)block).invoke();
            result = Unit.INSTANCE;
            break;
         case 3:
            try {
               // invoke() declares no checked exception; this keeps the catch below legal.
               if (false) {
                  throw (SSLPeerUnverifiedException) null;
               }
               result = ((kotlin.jvm.functions.Function0)block).invoke();
               return (List)result;
            } catch (SSLPeerUnverifiedException e) {
               return EmptyList.INSTANCE;
            }
         default:
            // The result is cast to Iterable and copied with CollectionsKt.toList. A result that
            // is not Iterable throws ClassCastException.
            result = CollectionsKt.toList((Iterable)((kotlin.jvm.functions.Function0)block).invoke());
      }

      return result;
   }
}
