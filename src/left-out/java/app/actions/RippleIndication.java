/*
 * Draws a state overlay on top of the node's content: a full-size rectangle in the default colour
 * at 30% alpha while pressed, or at 10% while hovered or focused. Pressed takes precedence.
 * resetPressState launches a RippleCoroutine on the node's coroutine scope.
 */
package app.actions;

import concurrency.CoroutineRunner;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.foundation.interaction.InteractionSource;
import modifier.IndicationNode;
import graphics.ColorUtil;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class RippleIndication extends IndicationNode implements DrawModifier {
    public final InteractionSource interactionSource;
    public boolean hovered;
    public boolean focused;
    public boolean pressed;

    public RippleIndication(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override 
    public final void drawIndication(ContentDrawScope scope) {
        // Content is drawn first so the translucent rectangle sits above it.
        scope.drawContent();
        DrawScope drawScope = scope.drawScope;
        if (this.pressed) {
            long baseColor = ColorUtil.DEFAULT_COLOR;
            DrawScope.drawRect(scope, ColorUtil.withAlpha(0.3f, baseColor), drawScope.getSize(), 0.0f, null, 122);
            // Returning here keeps a pressed node from also getting the lighter hover or focus
            // layer.
            return;
        }
        if (this.hovered || this.focused) {
            long baseColor = ColorUtil.DEFAULT_COLOR;
            DrawScope.drawRect(scope, ColorUtil.withAlpha(0.1f, baseColor), drawScope.getSize(), 0.0f, null, 122);
        }
    }

    @Override 
    public final void resetPressState() {
        CoroutineRunner.launch(getCoroutineScope(), null, null, new RippleCoroutine(this, null), 3);
    }
}
