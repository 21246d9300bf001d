package solver;

/**
 * A row of the linear system that uses a variable (ConstraintLayout's ArrayRow as the
 * SolverVariable copy here calls it): told when the variable gets a final value, and when a row it
 * refers to is replaced by its definition.
 */
public interface RowClient {
    void setVariable(SystemContext system, SolverVariable variable, boolean removeFromDefinition);

    void updateVariable(SystemContext system, RowClient definition, boolean removeFromDefinition);
}
