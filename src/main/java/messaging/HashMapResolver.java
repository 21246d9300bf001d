/*
 * A ListProvider that also resolves a source against a values HashMap, a Pebble template, an
 * evaluation context and flags.
 */
package messaging;

import io.pebbletemplates.pebble.template.EvaluationContext;
import io.pebbletemplates.pebble.template.PebbleTemplate;

import java.util.HashMap;

public interface HashMapResolver extends ListProvider {
   Object resolve(Object source, HashMap values, PebbleTemplate scope, EvaluationContext attributes, int flags);
}
