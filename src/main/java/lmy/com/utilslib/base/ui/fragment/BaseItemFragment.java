/*
 * Tracks whether a fragment in a pager or a show/hide container is really visible by combining the
 * user-visible hint, the hidden flag and whether the view exists. All three callbacks feed
 * changeVisible, which fires onFragmentFirstVisible once per view and onFragmentVisibleChange only
 * on real changes.
 */
package lmy.com.utilslib.base.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 页签中的 Fragment：第一次可见时回调 onFragmentFirstVisible，可见性变化时回调 onFragmentVisibleChange
 */
public abstract class BaseItemFragment extends AbsFragment {
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;
    private boolean viewCreated;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (getUserVisibleHint() && !isHidden()) {
            changeVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; in that case onViewCreated reads it instead.
        if (viewCreated) {
            changeVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewCreated) {
            changeVisible(!hidden);
        }
    }

    private void changeVisible(boolean visible) {
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        // Example: shown, hidden, then shown again gives first-visible once and three change
        // calls: true, false, true.
        if (visible != isFragmentVisible) {
            isFragmentVisible = visible;
            onFragmentVisibleChange(visible);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Reset so that a recreated view gets its first-visible callback again.
        isFirstVisible = true;
        isFragmentVisible = false;
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
