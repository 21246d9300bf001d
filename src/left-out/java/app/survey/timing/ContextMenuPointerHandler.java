/*
 * Pointer-input handler that runs the captured block in one of two ways. Variant 0 uses gesture
 * detection with the block wrapped in a TimedViewJob; any other variant uses the scope's
 * applyPointer with the block wrapped in a PointerBlockLambda. If the inner call suspends, the
 * handler hands back the suspension marker; once the call finishes, it returns Unit.
 */
package app.survey.timing;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import gestures.ForEachGesture;

import input.PointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputScope;

import selection.PointerBlockLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContextMenuPointerHandler implements PointerInputEventHandler {
   public final int variant;
   public final kotlin.jvm.functions.Function1 block;

   public ContextMenuPointerHandler(kotlin.jvm.functions.Function1 block, int variant) {
      this.variant = variant;
      this.block = block;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      Object result;
      switch (variant) {
         case 0:
            result = ForEachGesture.detectGestures(scope, new TimedViewJob(null, block), continuation);
            // Returning COROUTINE_SUSPENDED unchanged lets the caller resume this call later. Any
            // completed value is discarded and replaced by Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            } else {
               result = Unit.INSTANCE;
               break;
            }
         default:
            PointerBlockLambda pointerBlock = new PointerBlockLambda(null, block);
            // The scope is cast to PointerEventScope, so a scope that does not implement it throws
            // ClassCastException here.
            result = ((PointerEventScope)scope).applyPointer(pointerBlock, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            result = Unit.INSTANCE;
      }

      return result;
   }
}
