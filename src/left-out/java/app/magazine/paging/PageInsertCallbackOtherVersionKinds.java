package app.magazine.paging;

import app.util.FlowUtils;

import dispatch.PageDispatcher;

import androidx.paging.DataSource;
import paging.PageResult;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * PageInsertCallback's kind 1 (mode 1), which nothing in this version constructs: it hands a page on through
 * the legacy PagedList's internal page dispatcher (PageResult and its receiver are paging internals). Moved out
 * verbatim from PageInsertCallback (its constructor and its switch's default case); kept out of the build,
 * never compiled.
 */
final class PageInsertCallbackOtherVersionKinds {
    static final class PageInsertCallback {
        public int mode;
        public Object source;
        public int startPosition;

        private void PageInsertCallbackSuper(int classId) {
        }

    public PageInsertCallback(DataSource dataSource, int i, int i2, Executor executor, FlowUtils flowUtils) {
        PageInsertCallbackSuper(21);
        this.mode = 1;
        this.source = new PageDispatcher(dataSource, i, executor, flowUtils);
        this.startPosition = i2;
    }

        /** The former default case of onPageResult (mode 1). */
        private void kind1(List dataList) {
            switch (this.mode) {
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
}
