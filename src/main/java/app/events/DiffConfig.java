/*
 * Mutable holder for the list-diff lambdas that DiffItemCallback reads at call time. itemsTheSame
 * and contentsTheSame start null and must be set before diffing. setChangeListener replaces the
 * default payloadProvider with one wrapping the callback.
 */
package app.events;

import app.index.Dispatcher;
import Ic.w_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DiffConfig {
    public Function3 creator;
    public Function2 itemsTheSame;
    public Function2 contentsTheSame;
    public Function2 payloadProvider = new Dispatcher(23);

    public final void setChangeListener(final Function1 callback) {
        this.payloadProvider = new w_2(callback, 9);
    }
}
