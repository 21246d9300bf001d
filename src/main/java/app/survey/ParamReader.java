/*
 * Lazily reads one value out of a params map each time invoke() is called, with kind choosing
 * which key to read and how to convert it. Survey questions wrap it in a Lazy, for example
 * ChoiceQuestion with kinds 3 and 4. Every read goes through ConditionKeys.lookup with dotted
 * paths enabled, followed by a typed cast. Depending on kind, absent values become null, false, 0
 * or an empty string. getArray is a separate static helper that maps each element of a list-valued
 * key through a converter.
 */
package app.survey;

import android.util.Size;

import app.conditions.ConditionKeys;

import app.events.StringUtils;

import app.forms.view.AudioTrack;

import app.settings.DateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ParamReader implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Map params;

    /**
     * The list under key in params (a dotted path when dotted is set), each element handed through
     * convert; null when the key holds no list. ArticleMentionNotification reads its "comments"
     * ids so.
     */
    public static <T> List<T> getArray(String key, Map params, boolean dotted, kotlin.jvm.functions.Function1<Object, ? extends T> convert) {
        // A missing key or a non-list value returns null rather than an empty list.
        List values = (List) ConditionKeys.lookup(key, params, dotted).cast(List.class, false);
        if (values == null) {
            return null;
        }
        // The result is pre-sized, and every element is converted in order, nulls included, so the
        // output has as many entries as the input.
        ArrayList<T> result = new ArrayList<>(values.size());
        for (Object value : values) {
            result.add(convert.invoke(value));
        }
        return result;
    }

    public ParamReader(int i10, Map map) {
        this.kind = i10;
        this.params = map;
    }

    /**
     * The reader over params with no kind chosen, as ProfileCollectionFeature (profileCollections) builds it:
     * kind -1 is none of the numbered reads, so invoke() takes the default branch.
     */
    public ParamReader(Map map) {
        this(-1, map);
    }

    @Override // sb.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 read the same "answers" list.
                return (List) ConditionKeys.lookup("answers", this.params, true).cast(List.class, false);
            case 1: {
                Double maxSelected = (Double) ConditionKeys.lookup("maxSelected", this.params, true).cast(Double.class, true);
                // Numeric params arrive as Double and are truncated, so 3.0 and 3.9 both give 3.
                // An absent maxSelected stays null.
                return maxSelected != null ? Integer.valueOf((int) maxSelected.doubleValue()) : null;
            }
            case 2: {
                Double minSelected = (Double) ConditionKeys.lookup("minSelected", this.params, true).cast(Double.class, true);
                // Unlike maxSelected, an absent minSelected defaults to 0.
                return minSelected != null ? Integer.valueOf((int) minSelected.doubleValue()) : Integer.valueOf(0);
            }
            case 3:
                return (List) ConditionKeys.lookup("answers", this.params, true).cast(List.class, false);
            case 4: {
                Boolean multiline = (Boolean) ConditionKeys.lookup("multiline", this.params, true).cast(Boolean.class, false);
                // An absent or non-boolean flag reads as false, so this kind never returns null.
                return Boolean.valueOf(multiline != null ? multiline.booleanValue() : false);
            }
            case 5:
                return (Map) ConditionKeys.lookup("params", this.params, true).cast(Map.class, true);
            case 6:
                return (List) ConditionKeys.lookup("canCreateConversationWithProfileMatchingFilters", this.params, true).cast(List.class, false);
            case 7: {
                List list = (List) ConditionKeys.lookup("size", this.params, true).cast(List.class, true);
                // Only a list of exactly two numbers becomes a Size, so [640.0, 480.0] gives
                // Size(640, 480). Other lengths give null, and non-Number elements throw
                // ClassCastException.
                if (list != null && !list.isEmpty() && list.size() == 2) {
                    return new Size(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }
                return null;
            }
            case 8: {
                Map portrait = (Map) ConditionKeys.lookup("portrait", this.params, true).cast(Map.class, true);
                // Each orientation map is converted by DateConverter.fromMap, and a missing key
                // gives null.
                return portrait != null ? DateConverter.fromMap(portrait) : null;
            }
            case 9: {
                Map landscape = (Map) ConditionKeys.lookup("landscape", this.params, true).cast(Map.class, true);
                return landscape != null ? DateConverter.fromMap(landscape) : null;
            }
            case 10: {
                Map map4 = this.params;
                Map targeting = null;
                // Any Throwable from the lookup or the cast is swallowed, so a bad "targeting"
                // value reads as null.
                try {
                    targeting = (Map) ConditionKeys.lookup("targeting", map4, true).cast(Map.class, true);
                } catch (Throwable unused) {
                }
                return targeting;
            }
            case 11: {
                List data = (List) ConditionKeys.lookup("data", this.params, true).cast(List.class, true);
                ArrayList arrayList = null;
                // A missing "data" key returns null, while a present but empty list returns an
                // empty list.
                if (data != null) {
                    arrayList = new ArrayList();
                    for (Map map5 : (Iterable<Map>) data) {
                        String title = (String) ConditionKeys.lookup("title", map5, true).cast(String.class, true);
                        AudioTrack track;
                        // A track needs both a title and a url, and entries missing either are
                        // dropped. The title is normalized, and mimeType may be null.
                        if (title != null) {
                            String normalizedTitle = StringUtils.normalize(title);
                            String url = (String) ConditionKeys.lookup("url", map5, true).cast(String.class, true);
                            if (url != null) {
                                String mimeType = (String) ConditionKeys.lookup("mimeType", map5, true).cast(String.class, true);
                                track = new AudioTrack(normalizedTitle, url, mimeType);
                            } else {
                                track = null;
                            }
                        } else {
                            track = null;
                        }
                        if (track != null) {
                            arrayList.add(track);
                        }
                    }
                }
                return arrayList;
            }
            case 12:
                // Kinds 12 and 13 read the same "author" map.
                return (Map) ConditionKeys.lookup("author", this.params, true).cast(Map.class, false);
            case 13:
                return (Map) ConditionKeys.lookup("author", this.params, true).cast(Map.class, false);
            case 14:
                // The dotted path reads the author map nested under "latest".
                return (Map) ConditionKeys.lookup("latest.author", this.params, true).cast(Map.class, false);
            default: {
                String comment = (String) ConditionKeys.lookup("comment", this.params, true).cast(String.class, false);
                // The default kind, including -1 from the one-argument constructor, returns ""
                // when the comment is absent, never null.
                return comment == null ? "" : comment;
            }
        }
    }
}
