/*
 * Resolves a template attribute as a key of a Map target through a shared stateless instance.
 * Non-numeric keys are looked up as given. Numeric attributes are first converted to the boxed
 * type of the map's keys, because Long 3 and Integer 3 are not equal map keys.
 */
package template;

import io.pebbletemplates.pebble.attributes.ResolvedAttribute;

import io.pebbletemplates.pebble.node.ArgumentsNode;

import io.pebbletemplates.pebble.template.EvaluationContextImpl;

import io.pebbletemplates.pebble.error.PebbleException;

import java.util.Map;

public final class MapPropertyResolver implements PropertyResolver {
    public static final MapPropertyResolver INSTANCE = new MapPropertyResolver();

    @Override
    public final ResolvedAttribute resolve(Object target, Object attribute, Object[] arguments, ArgumentsNode evaluationContext, EvaluationContextImpl executionContext, String fileName, int lineNumber) {
        Object key;
        Map map = (Map) target;
        // Returns early for an empty map, which also guards the first-key read below.
        if (map.isEmpty()) {
            return new ResolvedAttribute(null);
        }
        // A null or non-numeric attribute is used as the key unchanged.
        if (attribute == null || !Number.class.isAssignableFrom(attribute.getClass())) {
            key = attribute;
        } else {
            // numeric keys are converted to the type of the map's keys
            Number number = (Number) attribute;
            // Only the first key's class is consulted, and a null first key would throw
            // NullPointerException here. Example: Integer 3 on a map with Long keys becomes 3L.
            Class<?> keyType = map.keySet().iterator().next().getClass();
            if (keyType == Long.class) {
                key = Long.valueOf(number.longValue());
            } else if (keyType == Integer.class) {
                key = Integer.valueOf(number.intValue());
            } else if (keyType == Double.class) {
                key = Double.valueOf(number.doubleValue());
            } else if (keyType == Float.class) {
                key = Float.valueOf(number.floatValue());
            } else if (keyType == Short.class) {
                key = Short.valueOf(number.shortValue());
            } else if (keyType == Byte.class) {
                key = Byte.valueOf(number.byteValue());
            } else {
                // A numeric attribute on a map with keys of some other type, such as String,
                // throws instead of returning null.
                throw new PebbleException(null, String.format("type %s not supported for key %s", keyType, number), lineNumber, fileName);
            }
        }
        return new ResolvedAttribute(map.get(key));
    }
}
