package app.ui.compose;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Font callback of the app.typeface classes (the tree's copy of Material's TextAppearance): they
 * name the two results onIndexChanged (retrieval failed, with its reason) and applyTypeface (font
 * retrieved). It is Material's TextAppearanceFontCallback, so it can be handed to Material too.
 */
public abstract class ConversationTypeConverter extends TextAppearanceFontCallback {

    /** The font could not be retrieved; reason is the failure code. */
    public abstract void onIndexChanged(int reason);

    /** The font was retrieved; fake is true when it was resolved synchronously. */
    public abstract void applyTypeface(Typeface typeface, boolean fake);

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        applyTypeface(typeface, fontResolvedSynchronously);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        onIndexChanged(reason);
    }
}
