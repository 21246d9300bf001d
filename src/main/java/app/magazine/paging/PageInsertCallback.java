/*
 * Page callback that passes a loaded page to a DateConverter along with the start position fixed
 * at construction.
 */
package app.magazine.paging;

import app.settings.DateConverter;

import paging.ContentConverter;



import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PageInsertCallback extends ContentConverter {
    /**
     * The only constructor sets mode to 0, so only the first switch branch runs; any other mode
     * would do nothing.
     */
    public final int mode;
    public final Object source;
    public final int startPosition;

    public PageInsertCallback(DateConverter dateConverter, int i) {
        super(21);
        this.mode = 0;
        this.source = dateConverter;
        this.startPosition = i;
    }

    @Override
    public final void onPageResult(List dataList) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dataList, "data");
                ((DateConverter) this.source).onResult(this.startPosition, dataList);
                return;
        }
    }
}
