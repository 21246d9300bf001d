/*
 * Decides whether a remote-config condition holds for the user's profile, and fills placeholder
 * filter values from that profile. A condition arrives as an InfoProperty holding either a map or
 * a string key into remoteConfig.configEntries. evaluateCondition reads the condition's user
 * block, or its profile block when there is no user block, and checks loggedIn, has, hasNot, any,
 * equals and birthday in that order. It returns false at the first failed check and true when
 * nothing fails. evaluate and evaluateNullable supply the saved person from userRepository, and
 * matchesUserValue is the preference-then-attribute match shared by has, hasNot and any.
 */
package app.config;

import app.config2.ConfigResolver;
import messaging.ServiceMonitor;
import app.profile.ProfileStore;
import app.profiles.ProfileSource;
import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

import Ic.n_2;

import eb.C_2;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RemoteConditionEvaluator {
    public final ConfigResolver remoteConfig;
    /**
     * Invoked only when a condition carries loggedIn; a null result, or any Boolean differing from
     * the requirement, fails the condition.
     */
    public final kotlin.jvm.functions.Function0 loggedInProvider;
    /**
     * Supplies the saved person to evaluate, and the live profile, falling back to the saved
     * person, to resolveProfileValues.
     */
    public final ServiceMonitor userRepository;

    public RemoteConditionEvaluator(ConfigResolver remoteConfig, kotlin.jvm.functions.Function0 loggedInProvider,
            ServiceMonitor userRepository) {
        this.remoteConfig = remoteConfig;
        this.loggedInProvider = loggedInProvider;
        this.userRepository = userRepository;
    }

    /**
     * Returns true when value matches the key's preference, and otherwise when it matches the
     * key's attribute. A list-valued property matches if it contains value; any other property is
     * read as a String and compared with tb.k.b. With preference ["a","b"], value "b" returns true
     * without reading the attribute, while for value "c" the attribute decides.
     */
    public static boolean matchesUserValue(ProfileSource person, String value, String key) {
        InfoProperty preference = person.getPreference(key);
        List list = (List) preference.getAs(List.class, false);
        if (list != null ? !list.contains(value) : !tb.k.b(preference.getAs(String.class, true), value)) {
            InfoProperty attribute = person.getAttribute(key);
            List attributeList = (List) attribute.getAs(List.class, false);
            if (attributeList != null ? !attributeList.contains(value)
                    : !tb.k.b(attribute.getAs(String.class, true), value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A user with no saved person passes every condition; otherwise the saved person is checked
     * with evaluateCondition.
     */
    public final boolean evaluate(InfoProperty rcStringName) {
        ProfileStore person = userRepository.getSavedPerson();
        if (person != null) {
            return evaluateCondition(person, rcStringName);
        }
        return true;
    }

    public final boolean evaluateCondition(ProfileSource person, InfoProperty rcStringName) {
        // A missing condition, a key naming no config entry, and a map with no user or profile
        // block all count as satisfied.
        if (rcStringName.isNull()) {
            return true;
        }
        Map conditionMap = (Map) rcStringName.getAs(Map.class, false);
        if (conditionMap == null) {
            // A non-map value is used as a key, looked up on each call in the current
            // configEntries value, which may itself be null.
            String key = (String) rcStringName.getAs(String.class, true);
            if (key != null) {
                Map entries = (Map) remoteConfig.configEntries.getValue();
                conditionMap = entries != null ? (Map) entries.get(key) : null;
            }
            if (conditionMap == null) {
                return true;
            }
        }
        // The user block takes precedence; the profile block is read only when the user block
        // yields no map.
        Map conditionsObj = (Map) ConditionKeys.lookup("user", conditionMap, true).getAs(Map.class, true);
        if (conditionsObj == null) {
            conditionsObj = (Map) ConditionKeys.lookup("profile", conditionMap, true).getAs(Map.class, true);
        }
        if (conditionsObj == null) {
            return true;
        }

        Boolean requiredLoggedIn =
                (Boolean) ConditionKeys.lookup("loggedIn", conditionsObj, true).getAs(Boolean.class, true);
        if (requiredLoggedIn != null) {
            Boolean loggedIn = (Boolean) loggedInProvider.invoke();
            if (!requiredLoggedIn.equals(loggedIn)) {
                return false;
            }
        }

        // Every key under has must hold: each listed string must match through matchesUserValue,
        // and a non-list entry is then checked as a Boolean, a Double or a String, in that order.
        Map hasMap = (Map) ConditionKeys.lookup("has", conditionsObj, true).getAs(Map.class, true);
        if (hasMap != null) {
            for (String key : (Set<String>) hasMap.keySet()) {
                Object listValue = ConditionKeys.lookup(key, hasMap, true).getAs(List.class, true);
                List stringList = listValue instanceof List ? (List) listValue : null;
                // An empty list is treated like no list, so "tags": [] places no requirement.
                if (stringList == null || stringList.isEmpty()) {
                    stringList = null;
                }
                if (stringList != null && !stringList.isEmpty()) {
                    for (Object value : stringList) {
                        if (!matchesUserValue(person, (String) value, key)) {
                            return false;
                        }
                    }
                }
                // A boolean or number entry must equal the profile value for this key
                Boolean bool = ConditionKeys.lookup(key, hasMap, true).asBoolean();
                // A matching boolean or number entry moves on to the next key and the later
                // hasNot, any, equals and birthday checks.
                if (bool != null) {
                    Object profileValue = person.getProfileValue(key);
                    // Only a Boolean profile value is compared as is; any other profile value is
                    // replaced by null before tb.k.b sees it.
                    if (!tb.k.b(profileValue instanceof Boolean ? (Boolean) profileValue : null, bool)) {
                        return false;
                    }
                    continue;
                }
                Double number = (Double) ConditionKeys.lookup(key, hasMap, true).getAs(Double.class, false);
                if (number != null) {
                    double doubleValue = number.doubleValue();
                    Object profileValue = person.getProfileValue(key);
                    // A profile number stored as another type, such as Integer, is replaced by
                    // null before tb.k.a compares it with doubleValue.
                    if (!tb.k.a(profileValue instanceof Double ? (Double) profileValue : null, doubleValue)) {
                        return false;
                    }
                    continue;
                }
                // A plain string uses the same preference-then-attribute match as list items.
                String string = (String) ConditionKeys.lookup(key, hasMap, true).getAs(String.class, false);
                if (string != null && !matchesUserValue(person, string, key)) {
                    return false;
                }
            }
        }

        // hasNot inverts has: the condition fails as soon as any listed string, or any Boolean,
        // number or string entry, matches the user.
        Map hasNotMap = (Map) ConditionKeys.lookup("hasNot", conditionsObj, true).getAs(Map.class, true);
        if (hasNotMap != null) {
            for (String key : (Set<String>) hasNotMap.keySet()) {
                Object listValue = ConditionKeys.lookup(key, hasNotMap, true).getAs(List.class, true);
                List stringList = listValue instanceof List ? (List) listValue : null;
                if (stringList == null || stringList.isEmpty()) {
                    stringList = null;
                }
                if (stringList != null && !stringList.isEmpty()) {
                    for (Object value : stringList) {
                        if (matchesUserValue(person, (String) value, key)) {
                            return false;
                        }
                    }
                }
                Boolean bool = ConditionKeys.lookup(key, hasNotMap, true).asBoolean();
                boolean matched;
                // A boolean or number entry that matches fails the condition; otherwise the check
                // continues to the next key.
                if (bool != null) {
                    Object profileValue = person.getProfileValue(key);
                    matched = tb.k.b(profileValue instanceof Boolean ? (Boolean) profileValue : null, bool);
                } else {
                    Double number =
                            (Double) ConditionKeys.lookup(key, hasNotMap, true).getAs(Double.class, false);
                    // An entry that is neither Boolean nor number fails the condition only if it
                    // is a matching string; otherwise it moves to the next key without reaching
                    // the matched test.
                    if (number == null) {
                        String string =
                                (String) ConditionKeys.lookup(key, hasNotMap, true).getAs(String.class, false);
                        if (string != null && matchesUserValue(person, string, key)) {
                            return false;
                        }
                        continue;
                    }
                    double doubleValue = number.doubleValue();
                    Object profileValue = person.getProfileValue(key);
                    matched = tb.k.a(profileValue instanceof Double ? (Double) profileValue : null, doubleValue);
                }
                if (matched) {
                    return false;
                }
            }
        }

        // Under any, each key with a non-empty list needs at least one matching item, so
        // {"country": ["DE","AT"]} passes when the country preference or attribute is "AT";
        // non-list or empty entries are ignored here.
        Map anyMap = (Map) ConditionKeys.lookup("any", conditionsObj, true).getAs(Map.class, true);
        if (anyMap != null) {
            for (String key : (Set<String>) anyMap.keySet()) {
                Object listValue = ConditionKeys.lookup(key, anyMap, true).getAs(List.class, true);
                List stringList = listValue instanceof List ? (List) listValue : null;
                if (stringList == null || stringList.isEmpty()) {
                    stringList = null;
                }
                if (stringList != null) {
                    if (stringList.isEmpty()) {
                        return false;
                    }
                    boolean anyMatch = false;
                    Iterator iterator = stringList.iterator();
                    while (iterator.hasNext()) {
                        if (matchesUserValue(person, (String) iterator.next(), key)) {
                            anyMatch = true;
                            break;
                        }
                    }
                    if (!anyMatch) {
                        return false;
                    }
                }
            }
        }

        // equals compares against the preference when preferenceExists(key) is true and against
        // the attribute otherwise, never both, and unlike has it does not search list-valued
        // properties; the Boolean, Double and String checks each run when their typed value is
        // non-null.
        Map equalsMap = (Map) ConditionKeys.lookup("equals", conditionsObj, true).getAs(Map.class, true);
        if (equalsMap != null) {
            for (String key : (Set<String>) equalsMap.keySet()) {
                Boolean bool = ConditionKeys.lookup(key, equalsMap, true).asBoolean();
                // equals {"beta": true} with no beta preference fails unless the attribute's
                // asBoolean result passes tb.k.b against true.
                if (bool != null && (person.preferenceExists(key)
                        && !tb.k.b(person.getPreference(key).asBoolean(), bool)
                        || !person.preferenceExists(key) && !tb.k.b(person.getAttribute(key).asBoolean(), bool))) {
                    return false;
                }
                Double number = (Double) ConditionKeys.lookup(key, equalsMap, true).getAs(Double.class, false);
                if (number != null) {
                    double doubleValue = number.doubleValue();
                    if (person.preferenceExists(key)
                            && !tb.k.a((Double) person.getPreference(key).getAs(Double.class, true), doubleValue)
                            || !person.preferenceExists(key)
                            && !tb.k.a((Double) person.getAttribute(key).getAs(Double.class, true), doubleValue)) {
                        return false;
                    }
                }
                String string = (String) ConditionKeys.lookup(key, equalsMap, true).getAs(String.class, false);
                if (string != null && (person.preferenceExists(key)
                        && !tb.k.b(person.getPreference(key).getAs(String.class, true), string)
                        || !person.preferenceExists(key)
                        && !tb.k.b(person.getAttribute(key).getAs(String.class, true), string))) {
                    return false;
                }
            }
        }

        // With no birthday key, the condition has passed every earlier check and holds.
        Boolean birthdayBool = ConditionKeys.lookup("birthday", conditionsObj, true).asBoolean();
        if (birthdayBool == null) {
            return true;
        }
        boolean wantsBirthday = birthdayBool;
        // A person without a birthday fails even birthday:false. Otherwise the condition holds
        // when wantsBirthday equals UrlPolicy.isSameDay(now, birthday), so birthday:false on any
        // other day gives false == false and passes.
        if (person.getBirthday() != null) {
            Date date = new Date();
            Date birthday = person.getBirthday();
            if (wantsBirthday == UrlPolicy.isSameDay(date, birthday)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tri-state variant: a Boolean property is returned as is, and a non-map value with no string
     * key, or with a key naming no config entry, yields null. Anything else goes through evaluate,
     * so a user with no saved person gets true.
     */
    public final Boolean evaluateNullable(InfoProperty rcStringName) {
        Boolean bool = rcStringName.asBoolean();
        if (bool != null) {
            return bool;
        }
        if ((Map) rcStringName.getAs(Map.class, false) == null) {
            String key = (String) rcStringName.getAs(String.class, true);
            if (key == null) {
                return null;
            }
            Map entries = (Map) remoteConfig.configEntries.getValue();
            if ((entries != null ? (Map) entries.get(key) : null) == null) {
                return null;
            }
        }
        return evaluate(rcStringName);
    }

    /**
     * Returns the C_2.k0 result for params, with placeholder values in each nested filter map
     * replaced from the profile; top-level values that are not maps stay unchanged. A filter value
     * is a placeholder when it is a String and n_2.j1 with "$" returns 0.
     */
    public final LinkedHashMap resolveProfileValues(Map params) {
        LinkedHashMap resolvedParams = C_2.k0(params);
        for (Map.Entry entry : (Set<Map.Entry>) resolvedParams.entrySet()) {
            Object value = entry.getValue();
            if (value == null || !Map.class.isInstance(value)) {
                value = null;
            }
            Map paramsMap = (Map) value;
            if (paramsMap != null) {
                LinkedHashMap paramsMapMutable = C_2.k0(paramsMap);
                // The equals group gets the plain profile value, or "" when there is none; other
                // groups prefer getProfileMergedStringList, then the profile value, then "".
                boolean isEquals = tb.k.b((String) entry.getKey(), "equals");
                if (isEquals) {
                    for (Map.Entry filter : (Set<Map.Entry>) paramsMapMutable.entrySet()) {
                        String filterKey = (String) filter.getKey();
                        Object filterValue = filter.getValue();
                        if (filterValue instanceof String && n_2.j1((String) filterValue, "$", 0, false, 6) == 0) {
                            // The live profile value is preferred and the saved person is the
                            // fallback; with neither, every placeholder becomes "".
                            ProfileStore personVal = (ProfileStore) userRepository.profile().getValue();
                            if (personVal == null) {
                                personVal = userRepository.getSavedPerson();
                            }
                            Object profileValue;
                            if (personVal == null || (profileValue = personVal.getProfileValue(filterKey)) == null) {
                                profileValue = "";
                            }
                            // Both puts replace values of keys already present, so the maps walked
                            // by the enclosing loops gain no new keys during iteration.
                            paramsMapMutable.put(filterKey, profileValue);
                            resolvedParams.put(entry.getKey(), paramsMapMutable);
                        }
                    }
                    continue;
                }
                for (Map.Entry filter : (Set<Map.Entry>) paramsMapMutable.entrySet()) {
                    String filterKey = (String) filter.getKey();
                    Object filterValue = filter.getValue();
                    if (filterValue instanceof String && n_2.j1((String) filterValue, "$", 0, false, 6) == 0) {
                        ProfileStore personVal = (ProfileStore) userRepository.profile().getValue();
                        if (personVal == null) {
                            personVal = userRepository.getSavedPerson();
                        }
                        Object resolved;
                        // With has {"tags": "$x"}, tags becomes the person's merged string list
                        // when that is non-null, otherwise getProfileValue("tags"), or "" when
                        // that is null too.
                        if (personVal == null
                                || (resolved = personVal.getProfileMergedStringList(filterKey)) == null) {
                            if (personVal != null) {
                                resolved = personVal.getProfileValue(filterKey);
                            } else {
                                resolved = null;
                            }
                            if (resolved == null) {
                                resolved = "";
                            }
                        }
                        paramsMapMutable.put(filterKey, resolved);
                        resolvedParams.put(entry.getKey(), paramsMapMutable);
                    }
                }
            }
        }
        return resolvedParams;
    }
}
