package app.magazine.paging;

import app.settings.DateConverter;
import app.util.FlowUtils;

import app.article.ui.ContentConverter;

import dispatch.PageDispatcher;

import androidx.paging.DataSource;
import paging.PageResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Page callback with two modes: mode 0 passes results to a DateConverter at the start position,
 * mode 1 sends them through a PageDispatcher.
 */
public final class PageInsertCallback extends ContentConverter {
    public final int mode;
    public final Object source;
    public final int startPosition;

    public PageInsertCallback(DateConverter dateConverter, int i) {
        super(21);
        this.mode = 0;
        this.source = dateConverter;
        this.startPosition = i;
    }

    public PageInsertCallback(DataSource dataSource, int i, int i2, Executor executor, FlowUtils flowUtils) {
        super(21);
        this.mode = 1;
        this.source = new PageDispatcher(dataSource, i, executor, flowUtils);
        this.startPosition = i2;
    }

    @Override
    public final void onPageResult(List dataList) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dataList, "data");
                ((DateConverter) this.source).onResult(this.startPosition, dataList);
                return;
            default:
                PageDispatcher pageDispatcher = (PageDispatcher) this.source;
                // Once the dispatcher is closed, results are dropped without error.
                if (!pageDispatcher.isClosed()) {
                    pageDispatcher.dispatch(new PageResult(0, 0, this.startPosition, dataList));
                    return;
                }
                return;
        }
    }
}
