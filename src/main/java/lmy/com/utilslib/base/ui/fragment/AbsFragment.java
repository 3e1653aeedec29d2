/*
 * Package-private base shared by the fragment classes here. onCreateView inflates getFragmentView,
 * binds ButterKnife views to it and calls the onBound hook before onViewCreated runs in
 * subclasses. It also holds shortcuts for starting activities and for opening ARouter web pages,
 * and it unbinds views in onDestroyView.
 */
package lmy.com.utilslib.base.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 各 Fragment 基类共有的部分：加载布局、绑定控件、页面跳转
 */
abstract class AbsFragment extends RxFragment {
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Taken when the view is created, which happens while the fragment is attached to its host
        // activity.
        mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getFragmentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        onBound();
        return view;
    }

    /** 控件绑定之后：创建 Presenter */
    void onBound() {
    }

    protected abstract int getFragmentView();

    public void startNextActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void startNextActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startNextActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mContext, cls), requestCode);
    }

    /** 打开 H5 页面 */
    public void startH5Activity(String url) {
        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", url).navigation();
    }

    public void startH5Activity(String url, String title) {
        ARouter.getInstance().build("/app/web/view").withString("pagerUrl", url).withString("pagerTitle", title).navigation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound with the view because the fragment can outlive its view and create a
        // new one later.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
