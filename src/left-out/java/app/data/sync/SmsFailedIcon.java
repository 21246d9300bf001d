/*
 * Composable body that draws a filled 24 by 24 vector icon named Filled.SmsFailed, with the
 * content description "failed" and the current content colour as tint. The vector is assembled
 * from three closed subpaths on first use and kept in the static field l of d_2. Later
 * compositions skip the build and only read the tint.
 */
package app.data.sync;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import graphics.Brush;
import graphics.Colors;

import material.ContentColors;
import material.IconKt;
import material.LocalContentColors;

import androidx.compose.runtime.Composer;

import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.VectorDefaults;

public final class SmsFailedIcon implements Function2 {
    /**
     * One shared instance suffices because the lambda holds no fields.
     */
    public static final SmsFailedIcon INSTANCE = new SmsFailedIcon();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = ((Number)object2).intValue();
        // When the low two bits of the changed flags equal 2 and skipping is allowed, the icon is
        // not redrawn.
        if ((changed & 3) == 2) {
            if(composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // the icon is built once and cached
        if(com.bumptech.glide.d_2.l == null){
               // The path coordinates below all stay within the 24 by 24 box given here.
               ImageVectorBuilder g2fAndjustSpaceComponent = new ImageVectorBuilder("Filled.SmsFailed", 24.0f, 24.0f, 24.0f, 24.0f,0L, 0,false,96);
               int colorActiveBrush = VectorDefaults.DEFAULT_FILL_TYPE;
               // All three subpaths are added as one path filled with this brush.
               Brush brush2 = new Brush(Colors.DEFAULT);
               PathBuilder materialAndro230 = new PathBuilder(0);
               materialAndro230.moveTo(20.0f,2.0f);
               materialAndro230.lineTo(4.0f,2.0f);
               materialAndro230.curveToRelative(-1.1f,0.0f, -1.99f,0.9f, -1.99f,2.0f);
               materialAndro230.lineTo(2.0f,22.0f);
               materialAndro230.lineToRelative(4.0f,-4.0f);
               materialAndro230.horizontalLineToRelative(14.0f);
               materialAndro230.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f,-2.0f);
               materialAndro230.lineTo(22.0f,4.0f);
               materialAndro230.curveToRelative(0.0f,-1.1f, -0.9f,-2.0f, -2.0f,-2.0f);
               materialAndro230.close();
               materialAndro230.moveTo(13.0f,14.0f);
               materialAndro230.horizontalLineToRelative(-2.0f);
               materialAndro230.verticalLineToRelative(-2.0f);
               materialAndro230.horizontalLineToRelative(2.0f);
               materialAndro230.verticalLineToRelative(2.0f);
               materialAndro230.close();
               materialAndro230.moveTo(13.0f,10.0f);
               materialAndro230.horizontalLineToRelative(-2.0f);
               materialAndro230.lineTo(11.0f,6.0f);
               materialAndro230.horizontalLineToRelative(2.0f);
               materialAndro230.verticalLineToRelative(4.0f);
               materialAndro230.close();
               ImageVectorBuilder.addPath(g2fAndjustSpaceComponent,materialAndro230.nodes,brush2);

            // build() runs while the field is still null, and every later call reuses the stored
            // result.
            com.bumptech.glide.d_2.l = g2fAndjustSpaceComponent.build();
        }
        // The tint is read from LocalContentColors on every run, so a colour change redraws the
        // cached vector in the new colour. No modifier is passed.
        IconKt.Icon(
                com.bumptech.glide.d_2.l,
                "failed",
                null,
                ((ContentColors)composer.consume(LocalContentColors.CURRENT)).getTint(),
                composer,
                48,
                4
        );

        return Unit.INSTANCE;
    }
}
