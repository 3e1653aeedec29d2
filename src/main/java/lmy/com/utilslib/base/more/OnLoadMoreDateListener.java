/*
 * Callbacks that LoadMoreDataClass runs after a successful page: it picks onNewData or onAddData
 * from the page number and compares dataSize with 20.
 */
package lmy.com.utilslib.base.more;

/**
 * 一次请求成功后交给 LoadMoreDataClass：第一页调用 onNewData，以后的页调用 onAddData
 */
public abstract class OnLoadMoreDateListener {
    /** 重新请求当前页 */
    protected abstract void superRequestData();

    protected abstract void onNewData();

    protected abstract void onAddData();

    /** 本页的条数 */
    protected abstract int dataSize();
}
