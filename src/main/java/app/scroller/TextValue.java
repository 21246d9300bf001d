/*
 * Value holder for a possibly null string, compared, hashed and printed by that string alone.
 */
package app.scroller;

import adapters.BackgroundAdapters;

import tb.k;

public final class TextValue {
    public final String text;

    public TextValue(final String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this != object) {
            if (object instanceof TextValue) {
                final TextValue other = (TextValue) object;
                // Texts of two distinct instances are compared through k.b.
                if (k.b(text, other.text)) {
                    return true;
                } 
            } 
            return false;
        } 
        return true;
    }

    @Override
    public final int hashCode() {
        // A null text hashes to 0; any other text uses String.hashCode.
        if (text != null) {
            return text.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // The printed form starts with Text(text= and is built by appendAndBuild from the text and
        // a closing parenthesis.
        return BackgroundAdapters.appendAndBuild(new StringBuilder("Text(text="), text, ")");
    }
}
