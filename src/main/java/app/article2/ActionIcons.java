/*
 * Draws one of three fixed action icons in a composition, chosen by the instance's kind: 0 draws
 * the flag through IconKt.ThemedIcon, 1 draws the edit vector and any other value draws the delete
 * vector. Each branch first checks whether the composer may skip the group, and emits its icon
 * only when it may not. The edit and delete vectors are built from path nodes on first use. They
 * are then kept in static stores on ProfileCollectionTypeConverters and
 * ContentConverter.Companion, so later compositions reuse them.
 */
package app.article2;

import A0.J_2;

import X.f0_2;

import app.article.ui.ContentConverter;

import app.registry.ProfileCollectionTypeConverters;

import icons.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.style.IconType;

import u0.I_2;
import androidx.compose.runtime.Composer;

public final class ActionIcons implements Function2 {
    /**
     * Shared instances for kinds 0, 1 and 2; ComposableIcons wraps each of them once.
     */
    public static final ActionIcons flag = new ActionIcons(0);
    public static final ActionIcons edit = new ActionIcons(1);
    public static final ActionIcons delete = new ActionIcons(2);

    /**
     * Selects the branch in invoke; the switch sends every value other than 0 and 1 to the delete
     * branch, so a kind of 7 would also draw the delete icon.
     */
    public final int kind;

    public ActionIcons(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument must be the Composer and the second the changed mask boxed as a Number; a
     * wrong type in either slot fails with a ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int $changed = ((Number) obj2).intValue();
                // Skips re-emitting when the low two bits of the mask equal 2 and the composer
                // allows skipping: a mask of 2 or 6 gives 2 and may skip, while 0, 1 or 3 always
                // draws.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                } else {
                    // The flag has no local cache; its drawing is left to IconKt.ThemedIcon with
                    // the flag type and constant arguments.
                    IconKt.ThemedIcon(IconType.FLAG, null, null, 0L, $composer, 54, 12);
                    break;
                }
            }
            case 1: {
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                } else {
                    // The edit icon is built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector editIcon = ProfileCollectionTypeConverters.editIcon; // A0.f_2: the ImageVector typealias
                    // A null store means the vector has not been built yet; once it is stored,
                    // this check fails on later calls and the path commands below are not run
                    // again.
                    if (editIcon == null) {
                        String str = "Outlined.Edit";
                        float defaultWidth = 24.0f;
                        float defaultHeight = 24.0f;
                        float defaultViewportWidth = 24.0f;
                        float defaultViewportHeight = 24.0f;
                        long tintColor = 0;
                        A0.e_2 builder = new A0.e_2(str, defaultWidth, defaultHeight, defaultViewportWidth, defaultViewportHeight, tintColor, 0, false, 96);
                        int fillType = J_2.a;
                        I_2 solidColor = new I_2(u0.Color.b); // Color.Black
                        A0.g_2 path = new A0.g_2(0);
                        path.l(14.06f, 9.02f);
                        path.k(0.92f, 0.92f);
                        path.j(5.92f, 19.0f);
                        path.j(5.0f, 19.0f);
                        path.n(-0.92f);
                        path.k(9.06f, -9.06f);
                        path.l(17.66f, 3.0f);
                        path.e(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f);
                        path.k(-1.83f, 1.83f);
                        path.k(3.75f, 3.75f);
                        path.k(1.83f, -1.83f);
                        path.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.k(-2.34f, -2.34f);
                        path.e(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f);
                        path.c();
                        path.l(14.06f, 6.19f);
                        path.j(3.0f, 17.25f);
                        path.j(3.0f, 21.0f);
                        path.i(3.75f);
                        path.j(17.81f, 9.94f);
                        path.k(-3.75f, -3.75f);
                        path.c();
                        // The finished node list of path goes into the builder with the solid
                        // colour made above, and builder.b() then gives the vector.
                        A0.e_2.a(builder, path.a, solidColor);
                        editIcon = builder.b();
                        // Storing the result here is what lets the null check above skip the build
                        // on the next composition.
                        ProfileCollectionTypeConverters.editIcon = editIcon;
                    }
                    // Both the cached vector and a freshly built one reach this single call,
                    // together with the string "edit".
                    f0_2.a(editIcon, "edit", null, 0L, $composer, 0x30, 0xc);
                    break;
                }
            }
            // Reached for kind 2 and for every other kind besides 0 and 1; it repeats the skip
            // check and then uses the delete cache.
            default: {
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                } else {
                    // The delete icon is built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector deleteIcon = ContentConverter.Companion.getSharedStore(); // guess: the companion's one icon cache
                    // This is the same lazy build as the edit branch, but the delete vector is
                    // read from and written to ContentConverter.Companion rather than a field of
                    // ProfileCollectionTypeConverters.
                    if (deleteIcon == null) {
                        String str2 = "Outlined.Delete";
                        float defaultWidth2 = 24.0f;
                        float defaultHeight2 = 24.0f;
                        float defaultViewportWidth2 = 24.0f;
                        float defaultViewportHeight2 = 24.0f;
                        long tintColor2 = 0;
                        A0.e_2 builder = new A0.e_2(str2, defaultWidth2, defaultHeight2, defaultViewportWidth2, defaultViewportHeight2, tintColor2, 0, false, 96);
                        int fillType2 = J_2.a;
                        I_2 solidColor2 = new I_2(u0.Color.b);
                        A0.g_2 path = new A0.g_2(0);
                        path.l(16.0f, 9.0f);
                        path.n(10.0f);
                        path.h(8.0f);
                        // Nodes appended straight to path.a land in the same list the builder
                        // later receives, so they keep their place among the nodes added by the
                        // calls on path.
                        path.a.add(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(9.0f)); // A0.B_2
                        path.i(8.0f);
                        path.a.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-1.5f, -6.0f)); // A0.w_2
                        path.i(-5.0f);
                        path.k(-1.0f, 1.0f);
                        path.h(5.0f);
                        path.n(2.0f);
                        path.i(14.0f);
                        path.a.add(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(4.0f));
                        path.i(-3.5f);
                        path.k(-1.0f, -1.0f);
                        path.c();
                        path.l(18.0f, 7.0f);
                        path.h(6.0f);
                        path.n(12.0f);
                        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.i(8.0f);
                        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.a.add(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(7.0f));
                        path.c();
                        A0.e_2.a(builder, path.a, solidColor2);
                        deleteIcon = builder.b();
                        ContentConverter.Companion.setSharedStore(deleteIcon);
                    }
                    f0_2.a(deleteIcon, "delete", null, 0L, $composer, 0x30, 0xc);
                    break;
                }
            }
        }
        return unit;
    }

}
