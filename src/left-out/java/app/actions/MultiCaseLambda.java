/*
 * One-argument callback whose caseIndex picks among five jobs. Each job casts the argument and the
 * captured target to its own types and uses scale as a value, factor, width or elevation. The jobs
 * publish clamped range semantics, scale a Size into a state holder, draw a bottom border line,
 * configure a graphics layer, and advance an AnimationState from frame times. Every branch returns
 * Unit or throws, and any index above 3 takes the animation branch.
 */
package app.actions;

import androidx.compose.animation.core.AnimationState;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import drawing.DrawFunctions;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import helpers.GraphicsHelpers;
import nodes.DrawScopeNode;
import numbers.DimensionConverter;
import zb.ContextScopes;
import ranges.FloatRange;
import runtime.DropdownMenuItems;
import androidx.compose.runtime.LongState;
import runtime.StateFlowHolder;
import semantics.RangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import semantics.SemanticsReceiver;
import support.LambdaBase;
import units.FloatMath;

public final class MultiCaseLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final float scale;
    public final Object target;

    public MultiCaseLambda(float scale, Object target, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.scale = scale;
        this.target = target;
    }

    /**
     * Fixes caseIndex 4, so invoke treats its argument as a frame time for this AnimationState and
     * uses scale as the play-time divisor.
     */
    public MultiCaseLambda(AnimationState state, float scale) {
        super(1);
        this.caseIndex = 4;
        this.target = state;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0: {
                SemanticsReceiver scope = (SemanticsReceiver) arg;
                Float minimum = this.scale;
                FloatRange range = (FloatRange) target;
                float maximum = range.end;
                Float default_ = 0f;
                // A negative range end leaves no room above the 0 lower bound, so the code throws
                // instead of publishing. Example: scale 1.5 with end 1.0 publishes 1.0, and scale
                // -2 publishes 0; the RangeInfo keeps the original range.
                if (0f <= maximum) {
                    // Coerce the value into [0, maximum].
                    if (FloatRange.lessOrEqual(minimum, default_) && !FloatRange.lessOrEqual(default_, minimum)) {
                        minimum = default_;
                    } else if (FloatRange.lessOrEqual(maximum, minimum) && !FloatRange.lessOrEqual(minimum, maximum)) {
                        minimum = maximum;
                    }
                    RangeInfo value = new RangeInfo(minimum.floatValue(), range);
                    SemanticsProperties.rangeInfo.set(scope, value);
                    return Unit.INSTANCE;
                }
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
            }
            case 1: {
                long pressPosition = ((Size) arg).packedValue;
                float x = Size.width(pressPosition);
                float scale = this.scale;
                float scaledX = x * scale;
                float scaledY = Size.height(pressPosition) * scale;

                DropdownMenuItems dropdownMenuItems = (DropdownMenuItems) target;
                // Writes only when a dimension differs, so an unchanged size causes no state
                // write. Example: a 10 by 20 size with scale 2 stores a Size of 20 by 40.
                if (Size.width(((Size) dropdownMenuItems.getValue()).packedValue) != scaledX || Size.height(((Size) dropdownMenuItems.getValue()).packedValue) != scaledY) {
                    long newOffset = ContextScopes.packFloats(scaledX, scaledY);
                    dropdownMenuItems.setValue(new Size(newOffset));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DrawScopeNode drawScope = (DrawScopeNode) arg;
                drawScope.prepare();
                DrawContext size = drawScope.drawContext;
                float scale = this.scale;
                Object brush = target;

                // A scale equal to 0 draws nothing. Otherwise the stroke is density times scale
                // wide and is centred half a width above the bottom edge, so it lies inside the
                // bounds: density 2, scale 1 and height 100 give a 2-pixel stroke at y 99 across
                // the full width.
                if (!FloatMath.floatsEqual(scale, 0f)) {
                    float strokeWidth = size.getDensity() * scale;
                    float centerY = Size.height(size.getSize()) - strokeWidth / 2;
                    long lineStart = GraphicsHelpers.offset(0f, centerY);
                    long lineEnd = GraphicsHelpers.offset(Size.width(size.getSize()), centerY);
                    DrawFunctions.drawLine(drawScope, ((BorderStroke) brush).brush, lineStart, lineEnd, strokeWidth, 0.0F, 496);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                GraphicsLayerScope scope = (GraphicsLayerScope) arg;
                float scale = this.scale;
                // scale becomes the shadow elevation and target the shape, and clipping is turned
                // on so content is cut to that shape.
                scope.setShadowElevation(scale);
                scope.setShape((Shape) target);
                scope.setClip(true);
                return Unit.INSTANCE;
            }
            default: {
                long frameNanos = ((Number) arg).longValue();
                AnimationState holder = (AnimationState) target;
                DropdownMenuItems mInFling = holder.stopped;
                LongState mVelocityFling = holder.startTime;
                // Nothing happens once the stopped state is true.
                if (!(Boolean) ((StateFlowHolder) mInFling).getValue()) {
                    // Long.MIN_VALUE in startTime marks a state with no start frame yet; the first
                    // frame becomes the start, and the owner is flagged running.
                    if (mVelocityFling.getLongValue() == Long.MIN_VALUE) {
                        mVelocityFling.setLongValue(frameNanos);
                        DropdownMenuItems mInFling2 = holder.owner.running;
                        Boolean active = true;
                        ((StateFlowHolder) mInFling2).setValue(active);
                    }
                    long playTime = frameNanos - mVelocityFling.getLongValue();
                    float scale = this.scale;
                    // The elapsed time is divided by scale and the quotient is rounded: start
                    // 1,000,000, frame 3,000,000 and scale 2 give a play time of 1,000,000. A
                    // scale of 0 keeps the raw elapsed time and passes finished as true to update.
                    if (scale != 0.0f) {
                        double playTimeMs = (double) playTime / scale;
                        playTime = DimensionConverter.roundToLong(playTimeMs);
                    }
                    holder.playTime.setLongValue(playTime);

                    boolean finished = scale == 0.0f;
                    holder.update(playTime, finished);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
