/*
 * When invoked with a non-null View, hands a new PollRenderer for the poll block and a whole page
 * index to B_2.z, together with Z_2.l and Sc.d_2.n, then returns Unit.
 */
package app.poll;

import Lc.B_2;
import Lc.L_2;
import Lc.Z_2;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPageFunction implements Function1 {
    public final double position;
    public final PollBlock viewModel;

    public ScrollToPageFunction(PollBlock pollBlock, double d) {
        this.viewModel = pollBlock;
        this.position = d;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "view");
        // The cast truncates toward zero, so a position of 2.9 gives page 2 and -0.5 gives 0.
        int i = (int) this.position;
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = L_2.a;
        Sc.d_2 ioDispatcher = Sc.d_2.n;
        B_2.z(Z_2.l, ioDispatcher, null, new PollRenderer(this.viewModel, i, null), 2);
        return Unit.INSTANCE;
    }
}
