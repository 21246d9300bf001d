/*
 * Reads text appearance attributes from a style resource and applies size, color, shadow, letter
 * spacing and a typeface to a TextPaint. The typeface comes from the font resource at once when it
 * is available. Otherwise a family-name or generic fallback is painted while an asynchronous load
 * runs and repaints through PaintFontCallback and StyledFontCallback. The typeface and fontLoaded
 * fields are shared with StyledFontCallback, and once fontLoaded is true, loadTypeface returns the
 * stored typeface without loading again.
 */
package app.typeface;

import A1.b_2;

import A1.n_2;

import app.settings.DateConverter;

import app.ui.compose.ConversationTypeConverter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import app.content.ContentNotificationTypeConverter;

import ui.styleable.ViewAttrIds;

public final class TextAppearance
{
	public Typeface typeface;
	public boolean fontLoaded = false;
	public float textSize;
	public final ColorStateList textColor;
	public final int fontFamily;
	public final ColorStateList shadowColor;
	public final float letterSpacing;
	public final boolean hasLetterSpacing;
	public final int fontId;
	public final int style;
	public final String fontFamilyName;
	public final float shadowDx;
	public final float shadowDy;
	public final float shadowRadius;

	public TextAppearance(Context context, int resourceId)
	{
		// The indexes below are positions within ViewAttrIds.ATTR_IDS_36, not resource ids; each
		// TypedArray is recycled before the next one is obtained.
		TypedArray array = context.obtainStyledAttributes(resourceId, ViewAttrIds.ATTR_IDS_36);

		this.textSize = array.getDimension(0, 0.0F);
		this.textColor = ContentNotificationTypeConverter.readColorStateList(context, array, 3);
		ContentNotificationTypeConverter.readColorStateList(context, array, 4);
		ContentNotificationTypeConverter.readColorStateList(context, array, 5);
		this.style = array.getInt(2, 0);
		this.fontFamily = array.getInt(1, 1);
		// Attribute 12 takes precedence; 10 is used when it is absent.
		int fontValueId = 12;
		if(!array.hasValue(12))
		{
			fontValueId = 10;
		}
		// 0 when neither attribute names a font resource.
		this.fontId = array.getResourceId(fontValueId, 0);
		this.fontFamilyName = array.getString(fontValueId);
		array.getBoolean(14, false);
		this.shadowColor = ContentNotificationTypeConverter.readColorStateList(context, array, 6);
		this.shadowDx = array.getFloat(7, 0.0F);
		this.shadowDy = array.getFloat(8, 0.0F);
		this.shadowRadius = array.getFloat(9, 0.0F);
		array.recycle();
		array = context.obtainStyledAttributes(resourceId, ViewAttrIds.ATTR_IDS_24);
		this.hasLetterSpacing = array.hasValue(0);
		this.letterSpacing = array.getFloat(0, 0.0F);
		array.recycle();
	}

	/**
	 * Does nothing when a typeface is already set. Otherwise it tries the family name, then the
	 * generic family: with no name, fontFamily 2 and style 1, the result is SERIF recreated bold.
	 */
	public final void createFallbackTypeface()
	{
		if(this.typeface == null)
		{
			String fontFamilyName = this.fontFamilyName;

			int style = this.style;

			if(fontFamilyName != null)
			{
				this.typeface = Typeface.create(fontFamilyName, style);
			}
			if(this.typeface == null)
			{
				int fontFamily = this.fontFamily;

				switch(fontFamily)
				{
					case 1:
						this.typeface = Typeface.SANS_SERIF;
						break;
					case 2:
						this.typeface = Typeface.SERIF;
						break;
					case 3:
						this.typeface = Typeface.MONOSPACE;
						break;
					default:
						this.typeface = Typeface.DEFAULT;
				}

				this.typeface = Typeface.create(this.typeface, style);
			}
		}
	}

	public final Typeface loadTypeface(Context context)
	{
		if(this.fontLoaded)
		{
			return this.typeface;
		}
		// Restricted contexts skip the resource, and any load exception is swallowed, leaving
		// typeface as it was for the fallback step.
		if(!context.isRestricted())
		{
			try
			{
				this.typeface = n_2.a(context, this.fontId);
				if(this.typeface != null)
				{
					this.typeface = Typeface.create(this.typeface, this.style);
				}
			}
			catch(Exception ignored)
			{
			}
		}
		this.createFallbackTypeface();
		this.fontLoaded = true;
		return this.typeface;
	}

	public final void loadTypefaceAsync(Context context, final ConversationTypeConverter callback)
	{
		// Either loads synchronously or installs a fallback, so a typeface exists while the
		// asynchronous load is pending.
		if(this.isTypefaceAvailable(context))
		{
			this.loadTypeface(context);
		}
		else
		{
			this.createFallbackTypeface();
		}
		int fontId = this.fontId;
		// Without a font resource there is nothing more to load.
		if(fontId == 0)
		{
			this.fontLoaded = true;
		}

		// Already resolved, including the no-resource case: the callback gets the typeface at once
		// with fake true, and no request is made.
		if(this.fontLoaded)
		{
			callback.applyTypeface(this.typeface, true);
			return;
		}
		try
		{
			b_2 fontCallback = new StyledFontCallback(this, callback);

			ThreadLocal typedValues = n_2.a;
			if(context.isRestricted())
			{
				// A restricted context hands -4 to fontCallback.a instead of requesting the font.
				fontCallback.a(-4);
			} else
			{
				n_2.b(context, fontId, new TypedValue(), 0, fontCallback, false, false);
			}
		}
		catch(Resources.NotFoundException ignored)
		{
			// Failures mark the typeface loaded so it is not retried, and they report reason 1 for
			// a missing resource or -3 for any other exception.
			this.fontLoaded = true;
			callback.onIndexChanged(1);
		}
		catch(Exception ignored)
		{
			this.fontLoaded = true;
			callback.onIndexChanged(-3);
		}
	}

	public final boolean isTypefaceAvailable(Context context)
	{
		Typeface typeface = null;
		int fontId = this.fontId;
		if(fontId != 0)
		{
			ThreadLocal typedValues = n_2.a;
			if(!context.isRestricted())
			{
				typeface = n_2.b(context, fontId, new TypedValue(), 0, null, false, true);
			}
		}
		return typeface != null;
	}

	public final void updatePaintTypeface(Context context, TextPaint paint, final ConversationTypeConverter callback)
	{
		if(this.isTypefaceAvailable(context))
		{
			this.applyTypefacePaint(context, paint, this.loadTypeface(context));
		}
		else
		{
			this.createFallbackTypeface();
			this.applyTypefacePaint(context, paint, this.typeface);
			this.loadTypefaceAsync(context, new PaintFontCallback(this, context, paint, callback));
		}
	}

	public final void applyTypefacePaint(Context context, TextPaint paint, Typeface typeface)
	{
		Configuration configuration = context.getResources().getConfiguration();

		Typeface decorated = DateConverter.adjustTypeface(configuration, typeface);
		if(decorated != null)
		{
			typeface = decorated;
		}
		paint.setTypeface(typeface);
		// Emulate the requested style bits that the typeface itself lacks.
		int styleValue = style & ~typeface.getStyle();
		// Example: style 3 with a bold typeface (style 1) leaves 2, so there is no fake bold but a
		// -0.25 skew for italic.
		paint.setFakeBoldText((styleValue & 1) != 0);
		paint.setTextSkewX((styleValue & 2) != 0 ? -0.25f : 0.0f);
		paint.setTextSize(textSize);
		// Spacing is only set when the attribute was present; otherwise the paint keeps its
		// previous spacing.
		if(hasLetterSpacing)
		{
			paint.setLetterSpacing(letterSpacing);
		}
	}

	public final void updatePaint(Context context, TextPaint paint, final ConversationTypeConverter callback)
	{
		updatePaintTypeface(context, paint, callback);

		ColorStateList color = textColor;
		// Colors are picked for the paint's drawableState, falling back to each list's default
		// color; without a list, the text gets a fixed constant and the shadow gets 0.
		paint.setColor(color != null ? color.getColorForState(paint.drawableState, color.getDefaultColor()) : -16777216 );

		int shadowValue;

		ColorStateList colorValue = shadowColor;
		shadowValue = colorValue != null ? colorValue.getColorForState(paint.drawableState, colorValue.getDefaultColor()) : 0;

		// A shadowRadius of 0, the default, removes the shadow layer.
		paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowValue);
	}
}
