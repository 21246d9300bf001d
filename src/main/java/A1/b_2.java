package A1;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * androidx.core ResourcesCompat.FontCallback under its R8 name: subclasses implement i (failed, with
 * the reason) and j (retrieved); a hands the failure on to callbackFailAsync on the main thread.
 */
public abstract class b_2 extends ResourcesCompat.FontCallback {

    /** onFontRetrievalFailed. */
    public abstract void i(int reason);

    /** onFontRetrieved. */
    public abstract void j(Typeface typeface);

    @Override
    public final void onFontRetrievalFailed(int reason) {
        i(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        j(typeface);
    }

    /** callbackFailAsync(reason, null): the failure is posted to the main looper. */
    public final void a(int reason) {
        callbackFailAsync(reason, null);
    }
}
