/*
 * Computes one of two profile values from the comment notification's getData2() map, chosen by
 * variant. Variant 0 yields firstName and lastName joined by a space. Any other variant yields the
 * profileImageUrl string. The map is fetched again for each lookup. A null map gives no names, or
 * a null URL.
 */
package app.comments;

import kotlin.collections.ArraysKt;
import collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.util.Map;
import app.conditions.ConditionKeys;

public final class OwnerProfileFactory implements Function0 {
    public final int variant;
    public final CommentNotification factoryData;

    public OwnerProfileFactory(CommentNotification commentNotification, int variant) {
        this.variant = variant;
        this.factoryData = commentNotification;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the name. Any other value, 1 or higher or negative, falls through to the
        // image URL.
        switch (this.variant) {
            case 0:
                Map mapInner = this.factoryData.getData2();
                String substring = null;
                if (mapInner != null) {
                    substring = (String) ConditionKeys.lookup("firstName", mapInner, true).valueAs(String.class, true);
                }

                Map lastNameMap = this.factoryData.getData2();
                // Null names are dropped before the join. For example, firstName "Ada" with no
                // lastName gives "Ada", with no stray separator.
                return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{substring,
                        lastNameMap != null
                                ? (String) ConditionKeys.lookup("lastName", lastNameMap, true).valueAs(String.class, true)
                                : null}), " ", null, null, null, 62);
            default:
                Map profileMap = this.factoryData.getData2();
                if (profileMap != null) {
                    return (String) ConditionKeys.lookup("profileImageUrl", profileMap, true).valueAs(String.class, false);
                }

                return null;
        }
    }
}
