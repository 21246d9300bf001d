package messaging;

import kotlin.Lazy;

/**
 * Look of the login screens (LoginFragment.buildStyle; the basic layout's LoginFormBinding and the
 * video layout's VideoLoginBinding read it from ThemeViewModel.preferences). LoginFragment sets
 * scrimColor, shadowColor, buttonColor, titleFont and bodyFont; the bindings read the same values
 * under their own names: the background gradient runs from the scrim colour (startColor) to the
 * shadow colour (endColor), the button colour tints the login button and the progress bar
 * (tintColor, colorPrimary), and the title font is the heading font.
 */
public class LoginStyle {
   /** Start of the background gradient: the scrim colour. */
   public int startColor;
   /** End of the background gradient: the shadow colour. */
   public int endColor;
   /** The button colour, as the video layout reads it. */
   public int tintColor;
   /** The button colour, as the basic layout reads it. */
   public int colorPrimary;
   /** Lazy Typeface of headings and the login button, as the video layout reads it. */
   public Lazy headingTypeface;
   /** Lazy Typeface of headings and the login button, as the basic layout reads it. */
   public Lazy headingFont;
   /** Lazy Typeface of body texts and the skip button. */
   public Lazy bodyFont;

   public final int getScrimColor() {
      return this.startColor;
   }

   public final void setScrimColor(int color) {
      this.startColor = color;
   }

   public final int getShadowColor() {
      return this.endColor;
   }

   public final void setShadowColor(int color) {
      this.endColor = color;
   }

   public final int getButtonColor() {
      return this.tintColor;
   }

   public final void setButtonColor(int color) {
      this.tintColor = color;
      this.colorPrimary = color;
   }

   public final Lazy getTitleFont() {
      return this.headingTypeface;
   }

   public final void setTitleFont(Lazy font) {
      this.headingTypeface = font;
      this.headingFont = font;
   }
}
