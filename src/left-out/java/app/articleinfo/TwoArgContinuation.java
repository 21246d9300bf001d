package app.articleinfo;

public final class TwoArgContinuation extends jb.c_2 {

    public Object result;
    public int label;
    public final ArticleInfoRepository owner;

    public TwoArgContinuation(final ArticleInfoRepository owner, final jb.c_2 lambda) {
        super(lambda);
        this.owner = owner;
    }

    /**
     * Resumes fetchReactions with this object's saved state. The sign bit on label marks the call
     * as a resumption.
     */
    @Override
    public final Object k(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchReactions(null, 0, this);
    }
}
