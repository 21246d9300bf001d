package ranges;

import androidx.paging.PositionalDataSource;

/**
 * A range of list positions to load: the first position and how many (MixinDataSource.loadRange shifts it past
 * the mixins before it, MixinInsertCallback places each mixin relative to its start). It is the positional data
 * source's load-range request, with the field names the paging code reads.
 */
public class Range extends PositionalDataSource.LoadRangeParams {
    public final int start;
    public final int count;

    public Range(int start, int count) {
        super(start, count);
        this.start = start;
        this.count = count;
    }
}
