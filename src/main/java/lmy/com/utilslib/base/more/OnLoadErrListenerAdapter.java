/*
 * LoadMoreDataClass calls this to repeat the request when no success listener has been set yet.
 */
package lmy.com.utilslib.base.more;

/**
 * 请求失败后点击重试时调用
 */
public abstract class OnLoadErrListenerAdapter {
    protected abstract void superRequestData();
}
