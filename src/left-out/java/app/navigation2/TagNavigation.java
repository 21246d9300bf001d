package app.navigation2;

import android.view.View;

import app.channels.RootNode;

import java.util.Map;

/**
 * Coroutine block that opens a screen filtered by one tag, using the navigator's root node.
 */
public final class TagNavigation extends jb.j implements sb.n_2 {
    public final ContentNavigator navigator;
    public final String tag;
    public final View view;

    public TagNavigation(ContentNavigator contentNavigator, View view, String str, hb.c_2 continuation) {
        super(2, continuation);
        this.navigator = contentNavigator;
        this.view = view;
        this.tag = str;
    }

    @Override
    public final hb.c_2 h(hb.c_2 continuation, Object obj) {
        View view = this.view;
        String tag = this.tag;
        return new TagNavigation(this.navigator, view, tag, continuation);
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        TagNavigation block = (TagNavigation) h((hb.c_2) obj2, (Lc.z_2) obj);
        db.A_2 unit = db.A_2.a;
        block.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        ib.a_2 suspended = ib.a_2.COROUTINE_SUSPENDED;
        db.A_2 unit = db.A_2.a;
        com.bumptech.glide.e_2.I(obj);
        RootNode node = this.navigator.navigation;
        // The map has exactly one entry, keyed "tag"; a null tag is stored as given.
        Map map = eb.D_2.a0(new db.k("tag", this.tag));
        // Reads the root node at run time, so it reflects the navigator's state when the block
        // runs.
        ContentNavigator.openScreenWithParams(this.view, map, node);
        return unit;
    }
}
