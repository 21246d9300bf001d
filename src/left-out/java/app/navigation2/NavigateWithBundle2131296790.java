package app.navigation2;

import android.os.Bundle;
import android.view.View;

/**
 * Coroutine block that navigates from the view's controller to one fixed destination with a
 * caller-built bundle.
 */
public final class NavigateWithBundle2131296790 extends jb.j implements sb.n_2 {
    public final View view;
    public final Bundle bundle;

    public NavigateWithBundle2131296790(View view, Bundle bundle, hb.c_2 continuation) {
        super(2, continuation);
        this.view = view;
        this.bundle = bundle;
    }

    @Override
    public final hb.c_2 h(hb.c_2 continuation, Object obj) {
        return new NavigateWithBundle2131296790(this.view, this.bundle, continuation);
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        NavigateWithBundle2131296790 block = (NavigateWithBundle2131296790) h((hb.c_2) obj2, (Lc.z_2) obj);
        db.A_2 unit = db.A_2.a;
        block.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        ib.a_2 suspended = ib.a_2.COROUTINE_SUSPENDED;
        db.A_2 unit = db.A_2.a;
        com.bumptech.glide.e_2.I(obj);
        // The bundle is passed as given, so the caller decides its contents; the view must still
        // be attached.
        I4.r_2.F(M6.a_2.l(this.view), 2131296790, this.bundle, 12);
        return unit;
    }
}
