/*
 * Base for screens. onCreate sets the layout from getContentView, binds ButterKnife views, then
 * runs the onBound hook, init and initData in that order, so subclasses can rely on bound views in
 * all three. It also offers shortcuts to start activities and to open a web page through ARouter,
 * and it unbinds views in onDestroy.
 */
package lmy.com.utilslib.base.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：设置布局、绑定控件，再依次调用 init 与 initData
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must come before ButterKnife.bind, which looks up views in the layout set here;
        // subclasses that override setContentView are reached through this call.
        setContentView(getContentView());
        unbinder = ButterKnife.bind(this);
        onBound();
        init(savedInstanceState);
        initData();
    }

    /** 控件绑定之后、init 之前：创建 Presenter、设置标题栏 */
    void onBound() {
    }

    protected abstract int getContentView();

    protected abstract void init(Bundle savedInstanceState);

    protected void initData() {
    }

    /**
     * Returns the string extra for the key, or null when the intent has none.
     */
    public String getIntents(String key) {
        return getIntent().getStringExtra(key);
    }

    public void startNextActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startNextActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startNextActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /** 打开 H5 页面 */
    public void startH5Activity(String url) {
        // Routes to the path /app/web/view and passes the URL as pagerUrl; the two-argument form
        // below also adds pagerTitle.
        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", url).navigation();
    }

    public void startH5Activity(String url, String title) {
        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", url).withString("pagerTitle", title).navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate stopped before binding, and it is cleared after unbinding,
        // so a repeat call does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
