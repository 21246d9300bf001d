package app.ui.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.style.LocalImageResource;
import com.google.accompanist.drawablepainter.DrawablePainterKt;

/**
 * A local image (the channel's or the app's bundled icon, LocalImageResource) drawn in compose, as the article
 * toolbar's buttons draw their icons (ContentConverter). Called the way compiled composables are: with the composer,
 * the changed mask and the defaults mask (4 leaves the modifier and 8 the colour filter at their defaults).
 */
public final class ResourceIcon {
    private ResourceIcon() {
    }

    public static void LocalImage(LocalImageResource icon, String contentDescription, Modifier modifier,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1357436390);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The image is loaded once per icon and context (LocalImageResource.loadDrawable reads the asset or the
        // downloaded file); a null icon or an image that can't be read draws nothing.
        boolean inputsChanged = composer.changed(icon) | composer.changed(context);
        Object drawable = composer.rememberedValue();
        if (inputsChanged || drawable == Composer.Companion.getEmpty()) {
            drawable = icon != null ? icon.loadDrawable(context) : null;
            composer.updateRememberedValue(drawable);
        }
        Painter painter = DrawablePainterKt.rememberDrawablePainter((Drawable) drawable, composer, 0);
        Modifier resolvedModifier = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        ColorFilter resolvedFilter = (defaults & 8) != 0 ? null : colorFilter;
        // Defaults 56: alignment, content scale and alpha at Image's defaults.
        ImageKt.Image(painter, contentDescription, resolvedModifier, null, null, 0f, resolvedFilter, composer, 0, 56);
        composer.endReplaceGroup();
    }
}
