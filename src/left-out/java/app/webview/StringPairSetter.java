/*
 * Adapts a two-argument Kotlin function call into a MapSetter.set call: invoke casts both
 * arguments to String, checks them for null and stores the pair in builder, returning Unit.
 */
package app.webview;

import kotlin.Unit;

import app.http.MapSetter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class StringPairSetter implements Function2 {
    public final int kind;
    public final MapSetter builder;

    public StringPairSetter(MapSetter builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String key = (String) first;
        String value = (String) second;
        // Every kind takes the default branch, so kind does not change the result; a null key or
        // value throws before builder is touched.
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                this.builder.set(key, value);
                break;
        }
        return Unit.INSTANCE;
    }
}
