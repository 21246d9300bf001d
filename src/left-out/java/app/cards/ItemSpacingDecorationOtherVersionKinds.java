package app.cards;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.datepicker.k;
import com.google.android.material.datepicker.u_2;
import com.google.android.material.datepicker.w_2;
import androidx.recyclerview.widget.GridLayoutManager;
import android.graphics.Canvas;

/**
 * What nothing in this version constructs of ItemSpacingDecoration: mode 1, Material's date picker grid decoration
 * (its constructor takes the picker's internal calendar, com.google.android.material.datepicker.k, and reads its
 * package-private adapter w_2 and helpers u_2). Only mode 0 is built (ObjectFactory 10, the cards carousel). Moved here
 * verbatim; kept out of the build, never compiled.
 */
final class ItemSpacingDecorationOtherVersionKinds {
    static final class ItemSpacingDecoration {  // under the class they were moved from, so the file parses
        int mode;

        public void g(Canvas canvas, RecyclerView recyclerView) {
            switch (this.mode) {
                case 1:
                    // The grid branch runs only when both adapter and layout manager have the expected
                    // types; otherwise nothing is drawn.
                    if ((recyclerView.getAdapter() instanceof w_2) && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                        w_2 adapter = (w_2) recyclerView.getAdapter();
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        throw null;
                    }
                    return;
            }
        }

        public ItemSpacingDecoration(k calendar) {
            this.mode = 1;
            u_2.c(null);
            u_2.c(null);
        }
    }
}
