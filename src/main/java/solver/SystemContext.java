package solver;

/** The linear system a SolverVariable's rows belong to (ConstraintLayout's LinearSystem). */
public interface SystemContext {
}
