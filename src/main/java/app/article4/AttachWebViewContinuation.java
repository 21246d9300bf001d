/*
 * Wraps one attachWebView call as a suspend block. The constructor captures the article cell, the
 * profile node and the web view; copy binds those same three values to a new completion; call
 * forwards them in that order, with the continuation last.
 */
package app.article4;

import coroutines.SuspendCallBlock;
import android.webkit.WebView;
import app.channels.ArticleCell;
import app.channels.BasicProfileNode;
import kotlin.coroutines.Continuation;

/**
 * The block WebViewInterceptor launches to open a profile link: runs attachWebView (AttachWebViewContinuation.kt).
 */
public final class AttachWebViewContinuation extends SuspendCallBlock {
    public final ArticleCell cell;
    public final BasicProfileNode node;
    public final WebView view;

    public AttachWebViewContinuation(ArticleCell cell, BasicProfileNode node, WebView view, Continuation continuation) {
        super(continuation);
        this.cell = cell;
        this.node = node;
        this.view = view;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        // The captured fields are final, so a copy shares them with this block and differs only in
        // its completion.
        return new AttachWebViewContinuation(cell, node, view, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return AttachWebViewContinuationKt.attachWebView(cell, node, view, continuation);
    }
}
