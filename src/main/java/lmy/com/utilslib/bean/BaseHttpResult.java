/*
 * Common server response carrying a code, a message and typed content.
 */
package lmy.com.utilslib.bean;

/**
 * 服务器返回的统一结构：code 为 1 表示成功，content 为数据
 */
public class BaseHttpResult<T> {
    public int code;
    public String msg;
    public T content;

    /**
     * Only code 1 counts as success; an unset code stays 0 and fails.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    @Override
    public String toString() {
        return "BaseHttpResult{code=" + code + ", msg='" + msg + "', content=" + content + "}";
    }
}
