/*
 * Static layout and text constants for the context menu. They are assigned once in the static
 * initializer and read as constants elsewhere.
 */
package app.survey.timing;

import androidx.compose.ui.text.font.FontWeight;

import textunits.TextUnitKt;

import androidx.compose.ui.Alignment;

public abstract class ContextMenuDefaults {
   public static final float MENU_WIDTH = 112;
public static final long PADDING_END;
public static final long PADDING_START;
public static final FontWeight TEXT_STYLE;
public static final long TEXT_SIZE;
public static final float ITEM_PADDING;
public static final float CORNER_RADIUS;
public static final int MAX_LINES;
public static final Alignment.Vertical SHAPE;
public static final float ICON_SIZE;
public static final float DIVIDER_HEIGHT;
public static final float ITEM_HEIGHT;
public static final float MENU_MAX_HEIGHT;
static{
   MENU_MAX_HEIGHT = 280;
   ITEM_HEIGHT = 48;
   DIVIDER_HEIGHT = 3;
   ICON_SIZE = 4;
   // SHAPE holds a vertical alignment, the companion's centre-vertically value, not a shape.
   SHAPE = Alignment.Companion.getCenterVertically();
   MAX_LINES = 5;
   CORNER_RADIUS = 12;
   ITEM_PADDING = 8;
   // TEXT_SIZE and PADDING_START are packed text-unit longs built with sp, not raw floats.
   TEXT_SIZE = TextUnitKt.sp(14);
   TEXT_STYLE = FontWeight.Companion.getMedium();
   PADDING_START = TextUnitKt.sp(20);
   PADDING_END = TextUnitKt.lerp(0.1F, 4294967296L);
}
}
