package app.config2;

import java.util.Map;

import app.channels.ContextNode;
import app.conditions.ConditionKeys;

public abstract class ConfigRule {
    public final Map include;
    public final Map exclude;
    public final Map config;
    public final String id;
    /** The rule's "matches" map: what the rule selects (IndexViewModel, the plugin routes and the magazine build their queries from it). */
    public final Map matches;

    /**
     * id, include and exclude are read from the same condition map; any of them may be absent, and
     * a null id makes the rule be skipped during resolution.
     */
    public ConfigRule(Map condition) {
        this.config = condition;
        this.id = (String) ConditionKeys.getValue("id", condition, true);
        this.include = (Map) ConditionKeys.getValue("include", condition, true);
        this.exclude = (Map) ConditionKeys.getValue("exclude", condition, true);
        this.matches = (Map) ConditionKeys.getValue("matches", condition, true);
    }

    public abstract boolean matches(ContextNode contextNode);
}
