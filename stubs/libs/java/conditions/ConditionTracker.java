// Stand-in for a library tracker the first commit names only by scrambled names (conditions.ConditionTracker with
// conditions.ConditionKeys): PlatformDownloadFileWork records the DEFAULT key before each direct image download. No
// class on the class path has this shape, so this one keeps a count per recorded key and does nothing else.
package conditions;

import java.util.EnumMap;
import java.util.Map;

public final class ConditionTracker {
	private static final ConditionTracker INSTANCE = new ConditionTracker();

	private final Map<ConditionKeys, Integer> counts = new EnumMap<>(ConditionKeys.class);

	public static ConditionTracker getInstance() {
		return INSTANCE;
	}

	public synchronized void record(ConditionKeys key) {
		counts.merge(key, 1, Integer::sum);
	}
}
