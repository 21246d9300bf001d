/*
 * Wraps another callback for TextAppearance.updatePaintTypeface. A loaded typeface is first
 * applied to the TextPaint and then forwarded, while reason codes pass straight through.
 */
package app.typeface;

import app.ui.compose.ConversationTypeConverter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback extends ConversationTypeConverter
{
	public final TextAppearance loader;

	public final Context context;

	public final TextPaint paint;

	public final ConversationTypeConverter callback;

	public PaintFontCallback(TextAppearance loader, Context context, TextPaint paint, ConversationTypeConverter callback)
	{
		this.loader = loader;
		this.context = context;
		this.paint = paint;
		this.callback = callback;
	}

	@Override
	public final void onIndexChanged(int reason)
	{
		this.callback.onIndexChanged(reason);
	}

	@Override
	public final void applyTypeface(Typeface typeface, boolean fake)
	{
		// The paint is updated before forwarding, so the wrapped callback already sees the new
		// typeface, size and style emulation.
		this.loader.applyTypefacePaint(this.context, this.paint, typeface);

		this.callback.applyTypeface(typeface, fake);
	}
}
