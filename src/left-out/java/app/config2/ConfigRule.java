package app.config2;

import java.util.Map;

import app.channels.ContextNode;
import app.conditions.ConditionKeys;

public abstract class ConfigRule {
    public final Map include;
    public final Map exclude;
    public final Map config;
    public final String id;

    /**
     * id, include and exclude are read from the same condition map; any of them may be absent, and
     * a null id makes the rule be skipped during resolution.
     */
    public ConfigRule(Map condition) {
        this.config = condition;
        this.id = (String) ConditionKeys.getValue("id", condition, true);
        this.include = (Map) ConditionKeys.getValue("include", condition, true);
        this.exclude = (Map) ConditionKeys.getValue("exclude", condition, true);
    }

    public abstract boolean matches(ContextNode contextNode);
}
