/*
 * A ListProvider that also resolves a values Map with a Pebble template, an evaluation context and
 * flags.
 */
package messaging;

import io.pebbletemplates.pebble.template.EvaluationContext;
import io.pebbletemplates.pebble.template.PebbleTemplate;

import java.util.Map;

public interface MapResolver extends ListProvider {
   Object resolveMap(Map values, PebbleTemplate scope, EvaluationContext attributes, int flags);
}
