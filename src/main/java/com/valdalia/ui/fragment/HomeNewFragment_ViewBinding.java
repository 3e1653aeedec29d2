/*
 * Connects HomeNewFragment's view fields to the inflated layout and releases them. The constructor
 * finds each id in the given root and casts it to the field's type, and a missing view or wrong
 * type makes findRequiredViewAsType throw with the field's name. unbind nulls every field and may
 * succeed only once.
 */
package com.valdalia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdalia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeNewFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, and null marks that the bindings are cleared.
     */
    private HomeNewFragment target;

    @UiThread
    public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
        this.target = target;

        // Each lookup and cast happens here, so any later use of a field sees an existing view of
        // the declared type.
        target.searcLeftButton = Utils.findRequiredViewAsType(source, R.id.search_left_button, "field 'searcLeftButton'", TextView.class);
        target.searcRightButton = Utils.findRequiredViewAsType(source, R.id.search_right_button, "field 'searcRightButton'", TextView.class);
        target.mHomePageTopLl = Utils.findRequiredViewAsType(source, R.id.home_page_top_ll, "field 'mHomePageTopLl'", LinearLayout.class);
        target.homeSwipe = Utils.findRequiredViewAsType(source, R.id.home_swipe, "field 'homeSwipe'", SmartRefreshLayout.class);
        target.searchLlView = Utils.findRequiredViewAsType(source, R.id.search_ll_view, "field 'searchLlView'", FrameLayout.class);
        target.searchEdt = Utils.findRequiredViewAsType(source, R.id.et_home_search, "field 'searchEdt'", EditText.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
        target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_page_menu_recycle_view, "field 'menuRecyclerView'", RecyclerView.class);
        target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_page_tab_recycle_view, "field 'tabRecyclerView'", RecyclerView.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_page_list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNewFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so this binding no longer points at the fragment.
        this.target = null;

        // Nulling the fields leaves no view references in the fragment after unbind.
        target.searcLeftButton = null;
        target.searcRightButton = null;
        target.mHomePageTopLl = null;
        target.homeSwipe = null;
        target.searchLlView = null;
        target.searchEdt = null;
        target.bannerView = null;
        target.menuRecyclerView = null;
        target.tabRecyclerView = null;
        target.listRecyclerView = null;
    }
}
