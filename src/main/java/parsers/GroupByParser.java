package parsers;

import app.agenda.GroupBy;

/** FeedSettings' name for GroupBy's lookup by config string. */
public final class GroupByParser {
    private GroupByParser() {
    }

    /** The grouping the string names, or null. */
    public static GroupBy parse(String value) {
        return GroupBy.findByValue(value);
    }
}
