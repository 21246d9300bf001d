package support;

import android.view.View;

import androidx.lifecycle.LiveData;

/**
 * A LiveData of one view that a screen adds to its layout while it observes it (new file; the base of
 * PluginWebHolder, the plugin tab's web view holder, which the plugin screen observes to add the web view to its
 * layout). When the first observer comes (onActive) the holder attaches its view, that is publishes it
 * (attachView); when the last one goes (onInactive) the holder detaches the view from the layout it was added to,
 * so the same view can join the next layout. d() is getValue under its R8 name.
 */
public abstract class ObservableField extends LiveData<View> {

    /** Publishes the holder's view (attachView). */
    public abstract void attachWebView();

    /** Takes the holder's view out of the layout it was added to. */
    public abstract void detachWebView();

    protected final void attachView(View view) {
        setValue(view);
    }

    @Override
    protected void onActive() {
        attachWebView();
    }

    @Override
    protected void onInactive() {
        detachWebView();
    }

    /** getValue under its R8 name. */
    public final View d() {
        return getValue();
    }
}
