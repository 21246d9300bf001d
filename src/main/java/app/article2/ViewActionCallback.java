/*
 * A click callback for a drop-down menu item. It always runs the supplied onClick first and then
 * opens a screen for the cell from the captured View. Variant 0 opens the post editor; any other
 * value calls AppNavigator.openWithParams.
 */
package app.article2;

import android.view.View;
import app.channels.ArticleCell;
import app.channels.ContextNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import navigation.AppNavigator;

public final class ViewActionCallback implements Function0 {
    public final int variant;
    public final Function0<Unit> onClick;
    public final ArticleCell viewModel;
    public final View view;

    public ViewActionCallback(Function0<Unit> function0, ArticleCell articleCell, View view, int i) {
        this.variant = i;
        this.onClick = function0;
        this.viewModel = articleCell;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        ArticleCell thisAdapter = this.viewModel;
        Unit unit = Unit.INSTANCE;
        Function0<Unit> function0 = this.onClick;
        switch (i) {
            case 0: {
                // The callback runs before navigation, so it has already run even if opening the
                // screen throws.
                function0.invoke();
                ContextNode node = thisAdapter;
                // getClass() throws NullPointerException if the cell is null, before any
                // navigation starts.
                node.getClass();
                View view = this.view;
                // Throws if the captured View is null.
                Intrinsics.checkNotNullParameter(view, "view");
                node.getAccess().openPostEditor(view, null, node); // edit item: the post editor (to_post_editor), the profile-prompting call of this form nothing else makes
                return unit;
            }
            default: {
                function0.invoke();
                ContextNode node = thisAdapter;
                node.getClass();
                View view2 = this.view;
                Intrinsics.checkNotNullParameter(view2, "view");
                // Passes the cell's access object, the View and the cell itself.
                AppNavigator.openWithParams(node.getAccess(), view2, node);
                return unit;
            }
        }
    }
}
