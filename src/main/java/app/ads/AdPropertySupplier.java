/*
 * Supplies AdItem's derived lazy values, each chosen by variant: 0 takes the ad info's action and
 * passes it to e_2.K, 1 reports whether the params map's type is "inline", and any other variant
 * turns the params page into a zero-based index.
 */
package app.ads;

import app.conditions.ConditionKeys;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class AdPropertySupplier implements Function0 {
    public final int variant;

    public final AdItem item;

    public AdPropertySupplier(AdItem adItem, int i) {
        this.variant = i;
        this.item = adItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AdInfo adInfo = (AdInfo) this.item.info.getValue();
                if (adInfo != null) {
                    String str = adInfo.action;
                    if (str != null) {
                        // A non-null result is returned at once; a null info, action or result
                        // falls through to the second attempt below.
                        okhttp3.HttpUrl parsed = com.bumptech.glide.e_2.K(str);
                        if (parsed != null) {
                            return parsed;
                        }
                    }
                }
                // The second attempt rereads the same info and repeats the same call, so its
                // result, null included, is the final answer.
                AdInfo adInfo2 = (AdInfo) this.item.info.getValue();
                if (adInfo2 == null) {
                    return null;
                }
                String str2 = adInfo2.action;
                if (str2 == null) {
                    return null;
                }
                return com.bumptech.glide.e_2.K(str2);
            case 1:
                Map map = (Map) this.item.params.getValue();
                String str3 = null;
                if (map != null) {
                    str3 = (String) ConditionKeys.get("type", map, true).getAs(String.class, true);
                }
                // areEqual accepts null, so a missing params map or type gives false rather than
                // throwing.
                return Boolean.valueOf(Intrinsics.areEqual(str3, "inline"));
            default:
                Map map2 = (Map) this.item.params.getValue();
                Integer number = null;
                if (map2 != null) {
                    Integer page = ConditionKeys.get("page", map2, true).getInt();
                    if (page != null) {
                        // The stored page counts from one: page 3 gives index 2.
                        number = Integer.valueOf(page.intValue() - 1);
                    }
                }
                if (number == null) {
                    return null;
                }
                int intValue = number.intValue();
                // Page 0 gives -1, clamped here to 0, so the index is never negative; a missing
                // map or page gives null instead.
                return Integer.valueOf(intValue < 0 ? 0 : intValue);
        }
    }
}
