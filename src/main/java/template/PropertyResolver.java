/*
 * Contract for resolving an attribute on a template target, given call arguments, evaluation
 * contexts, and the file and line used in error reports.
 */
package template;

import io.pebbletemplates.pebble.attributes.ResolvedAttribute;

import io.pebbletemplates.pebble.node.ArgumentsNode;

import io.pebbletemplates.pebble.template.EvaluationContextImpl;

public interface PropertyResolver {
    ResolvedAttribute resolve(Object target, Object attribute, Object[] arguments, ArgumentsNode evaluationContext, EvaluationContextImpl executionContext, String fileName, int lineNumber);
}
