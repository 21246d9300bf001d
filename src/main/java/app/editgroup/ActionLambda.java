/*
 * Provides five composable icon bodies, one per classId, each exposed as a shared instance built
 * once in the static block. Cases 0 and 3 both draw the back icon through u0_2.a, case 1 draws a
 * save icon and case 4 an edit icon, and case 2 draws the profile-picture icon described as
 * setting the group image. ToolbarSingletons and ButtonSingletons wrap these instances as
 * ComposableLambda values. The tints come from the content color read through A_2.a.
 */
package app.editgroup;

import R.A_2;
import R.u0_2;

import widgets.ThemeIcons;
import app.style.IconType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionLambda implements Function2 {
    public static final ActionLambda backButton;
    public static final ActionLambda save;
    public static final ActionLambda setGroupImage;
    public static final ActionLambda backButtonAlt;
    public static final ActionLambda edit;
    /**
     * Fixed for each instance: 0 to 3 select their own case, while 4, like any other value, falls
     * to the edit icon default.
     */
    public final int classId;

    public ActionLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips the body when the low two bits of the changed int equal 2 and the composer
                // can skip.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The string is the icon's content description. Case 3 emits the same call,
                    // yet the two are separate instances wrapped under different keys by
                    // ToolbarSingletons and ButtonSingletons.
                    u0_2.a(Q6.a_2.x(), "back button", null, R.ContentColors.f(composer.consume(A_2.a)), composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconType iconType = IconType.SAVE;
                    long tint = R.ContentColors.f(composer.consume(A_2.a));
                    // Save and edit pass 24 to the modifier and use the resolved content color as
                    // the tint.
                    ThemeIcons.Icon(iconType, "save", androidx.compose.foundation.layout.c_2.m(n0.o_2.a, 24), tint, composer, 438, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike save and edit, this passes null and 0L for the modifier and tint.
                    ThemeIcons.Icon(IconType.PROFILE_PICTURE, "set group image", null, 0L, composer, 54, 12);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    u0_2.a(Q6.a_2.x(), "back button", null, R.ContentColors.f(composer.consume(A_2.a)), composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconType iconType = IconType.EDIT;
                    long tint = R.ContentColors.f(composer.consume(A_2.a));
                    ThemeIcons.Icon(iconType, "edit", androidx.compose.foundation.layout.c_2.m(n0.o_2.a, 24), tint, composer, 438, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

    static {
        // The singleton classes read these fields in their own static initializers, so this block
        // must have run first, which class loading guarantees.
        ActionLambda actionLambda = new ActionLambda(0);
        backButton = actionLambda;
        ActionLambda actionLambda2 = new ActionLambda(1);
        save = actionLambda2;
        ActionLambda actionLambda3 = new ActionLambda(2);
        setGroupImage = actionLambda3;
        ActionLambda actionLambda4 = new ActionLambda(3);
        backButtonAlt = actionLambda4;
        ActionLambda actionLambda5 = new ActionLambda(4);
        edit = actionLambda5;
    }
}
