package app.feed.ui;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;
import autofill.AutofillHost;
import holder.ObjectHolder;
import kotlin.Unit;
import node.AutofillTarget;
import platform.HostView;

/*
 * ItemLambda's kinds that nothing in this version constructs (a grep of every ItemLambda constructor call in
 * src/ and stubs/ builds kinds 0 and 1 only, in ContentRenderer's agenda list), moved out verbatim because they
 * are compose-ui's Android autofill internals (AutofillHost, AutofillTarget, HostView exist nowhere). Kept out of
 * the build, never compiled; ItemLambda's kind 1 now also takes the default.
 */
final class ItemLambdaOtherVersionKinds {
    private ItemLambdaOtherVersionKinds() {}

    /** The old default: the autofill bounds callback, requesting autofill for the target's id in the given rect. */
    private static Object autofillBounds(Object items, Object screen, Object obj, Object obj2, Object obj3, Object obj4) {
                int left = ((Number) obj).intValue();
                int top = ((Number) obj2).intValue();
                int right = ((Number) obj3).intValue();
                int bottom = ((Number) obj4).intValue();
                AutofillHost autofillHost = (AutofillHost) items;
                // bounds is one shared Rect overwritten on every call, so the value passed to
                // requestAutofill is only valid for this request.
                autofillHost.bounds.set(left, top, right, bottom);
                ObjectHolder managerHolder = autofillHost.managerHolder;
                HostView view = autofillHost.view;
                int id = ((AutofillTarget) screen).id;
                Rect bounds = autofillHost.bounds;
                ((AutofillManager) managerHolder.value).requestAutofill(view, id, bounds);
                return Unit.INSTANCE;
    }
}
