package app.profiles;

public final class ProfileRefreshContinuation extends jb.c_2 {

    public ProfileRepository owner;
    public jb.j scope;
    public Object value;
    public int label;
    public final ProfileRepository repository;

    public ProfileRefreshContinuation(final ProfileRepository repository, final jb.c_2 lambda) {
        super(lambda);
        this.repository = repository;
    }

    /**
     * Resumes runLocked with this continuation. The sign bit on label marks the call as a
     * resumption rather than a fresh start.
     */
    @Override
    public final Object k(final Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return repository.runLocked(null, this);
    }
}
