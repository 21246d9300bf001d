// Stand-in for the key type of the tracker in ConditionTracker.java (same unidentified library): the one key the app records.
package conditions;

public enum ConditionKeys {
	DEFAULT
}
