/*
 * Creates one of two objects on demand, picked by kind. Kind 0 gives a FlexboxLayoutManager for
 * the context after calling its f1. Any other kind gives a SourceHolder around the ContextSource
 * that SourceFactory builds from the same context.
 */
package app.ui.support;

import android.content.Context;

import com.bumptech.glide.SourceFactory;
import com.google.android.flexbox.FlexboxLayoutManager;

import sources.ContextSource;
import sources.SourceHolder;

import kotlin.jvm.functions.Function0;

public final class ManagerFactory implements Function0 {
    public final int kind;
    public final Context context;

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0: {
            FlexboxLayoutManager m = new FlexboxLayoutManager(this.context);
            m.f1();
            return m;
        }
        default: {
            ContextSource source = SourceFactory.fromContext(this.context);
            return new SourceHolder(source);
        }
        }
    }

    public ManagerFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
