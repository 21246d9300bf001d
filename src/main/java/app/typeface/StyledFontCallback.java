/*
 * Feeds outcomes back to a TextAppearance during loadTypefaceAsync. i marks the appearance loaded
 * and forwards the reason. j stores the typeface restyled with the appearance's style, marks it
 * loaded and forwards it with fake false.
 */
package app.typeface;

import A1.b_2;

import app.ui.compose.ConversationTypeConverter;

import android.graphics.Typeface;

public final class StyledFontCallback extends b_2
{
   public final TextAppearance loader;
   public final ConversationTypeConverter callback;

    public StyledFontCallback(TextAppearance loader, ConversationTypeConverter callback)
   {
      this.loader = loader;
      this.callback = callback;
   }

   @Override
   public final void i(int reason)
    {
    loader.fontLoaded = true;
		callback.onIndexChanged(reason);

   }

   @Override
   public final void j(Typeface typeface)
    {
    loader.typeface = Typeface.create(typeface, loader.style);
    loader.fontLoaded = true;
		callback.applyTypeface(loader.typeface, false);

   }
}
