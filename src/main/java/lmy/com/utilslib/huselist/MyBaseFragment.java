/*
 * Base fragment: onCreateView inflates getLayoutId without attaching it and binds ButterKnife
 * views to it. Once the view exists, onViewCreated runs init and then requestData. Bindings are
 * released in onDestroyView, so each view recreation binds again and re-runs both hooks.
 */
package lmy.com.utilslib.huselist;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 列表页 Fragment 基类：加载布局、绑定控件，再依次调用 init 与 requestData
 */
public abstract class MyBaseFragment extends RxFragment {
    protected Activity activity;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Captured each time the view is created, so it holds the host activity at that moment.
        activity = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before requestData so listeners and adapters exist when data arrives.
        init();
        requestData();
    }

    public abstract int getLayoutId();

    public abstract void init();

    public abstract void requestData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
