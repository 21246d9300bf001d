package paging;

import androidx.paging.PositionalDataSource;

import java.util.List;

/**
 * The positional data source's load-range callback (PositionalDataSource.LoadRangeCallback) under the name the
 * magazine's paging callbacks extend (MixinInsertCallback, PageInsertCallback): the loaded page arrives in
 * onPageResult. The int R8 passes to the merged base is the merged class id and selects nothing.
 */
public abstract class ContentConverter extends PositionalDataSource.LoadRangeCallback {
    public ContentConverter(int classId) {
    }

    /** The loaded page, in position order from the requested start. */
    public abstract void onPageResult(List list);

    @Override
    public final void onResult(List list) {
        onPageResult(list);
    }
}
