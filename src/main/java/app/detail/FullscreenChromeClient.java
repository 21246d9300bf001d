/*
 * Bridges a WebView's custom-view requests to the fragment's fullScreenLayout, keeping at most one
 * custom view at a time. The view is held only through the fragment's customViewRef weak
 * reference, and its callback is held in customViewCallback. Showing a view resumes the cell's
 * renderer and hiding it pauses the renderer. Clearing the reference on hide is what lets the next
 * show through.
 */
package app.detail;

import android.view.View;
import android.webkit.WebChromeClient;

import app.dispatch.DispatchingCallable;
import app.settings.DateConverter;

import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Shows a page's custom view (such as fullscreen video) in the fragment's
 * fullscreen container and removes it again when it is hidden.
 */
public final class FullscreenChromeClient extends WebChromeClient {

    public final ArticleDetailFragment fragment;

    public FullscreenChromeClient(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();

        // Without a live custom view there is nothing to undo, so the container and the renderer
        // are left as they are.
        Reference customViewRef = fragment.customViewRef;
        View view = customViewRef != null ? (View) customViewRef.get() : null;
        if (view == null) {
            return;
        }

        // Hide the fullscreen container
        if (fragment.fullScreenLayout == null) {
            tb.k.n("fullScreenLayout");
            throw null;
        }
        fragment.fullScreenLayout.setVisibility(View.GONE);

        // Hide and remove custom view
        Reference ref = fragment.customViewRef;
        if (ref != null) {
            View customView = (View) ref.get();
            if (customView != null) {
                customView.setVisibility(View.GONE);
                if (fragment.fullScreenLayout == null) {
                    tb.k.n("fullScreenLayout");
                    throw null;
                }
                fragment.fullScreenLayout.removeView(customView);

                // The page is told the view is gone only after the view has been removed from the
                // layout.
                WebChromeClient.CustomViewCallback callback = fragment.customViewCallback;
                if (callback != null) {
                    callback.onCustomViewHidden();
                }

                // Clearing the reference lets the next onShowCustomView be accepted.
                Reference cref = fragment.customViewRef;
                if (cref != null) {
                    cref.clear();
                }
            }
        }

        ArticleModel model = fragment.viewModel;
        if (model == null) {
            tb.k.n("viewModel");
            throw null;
        }
        model.host.getRenderer().pause();
    }

    @Override
    public final void onShowCustomView(View customView, WebChromeClient.CustomViewCallback callback) {
        Reference customViewRef = fragment.customViewRef;
        // A second request while one view is showing is answered at once with onCustomViewHidden,
        // so the page is not left waiting on a view that was never shown.
        View existingCustomView = customViewRef != null ? (View) customViewRef.get() : null;

        if (existingCustomView != null) {
            // Already showing a custom view, reject the new one
            if (callback != null) {
                callback.onCustomViewHidden();
            }
            return;
        }

        // Store the custom view reference
        fragment.customViewRef = new WeakReference(customView);

        // Show the fullscreen container and add the custom view
        if (fragment.fullScreenLayout == null) {
            tb.k.n("fullScreenLayout");
            throw null;
        }
        fragment.fullScreenLayout.setVisibility(View.VISIBLE);

        if (fragment.fullScreenLayout == null) {
            tb.k.n("fullScreenLayout");
            throw null;
        }
        fragment.fullScreenLayout.addView(customView);

        // The callback is kept for onHideCustomView, which calls it after removing the view.
        fragment.customViewCallback = callback;

        ArticleModel model = fragment.viewModel;
        if (model == null) {
            tb.k.n("viewModel");
            throw null;
        }
        // The renderer runs while the custom view is up and is paused again in onHideCustomView.
        model.host.getRenderer().resume();

        // The fragment's DateConverter gets a DispatchingCallable bound to this view and fragment.
        DateConverter.of(fragment).callback = new DispatchingCallable(8, customView, fragment);
    }

}
