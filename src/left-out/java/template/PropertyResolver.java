package template;

import values.PollType;

import evaluation.EvaluationContext;

import execution.ExecutionContext;

/**
 * fileName and lineNumber only locate errors in the template source.
 */
public interface PropertyResolver {
    PollType resolve(Object target, Object attribute, Object[] arguments, EvaluationContext evaluationContext, ExecutionContext executionContext, String fileName, int lineNumber);
}
