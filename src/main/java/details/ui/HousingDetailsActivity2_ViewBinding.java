/*
 * Connects HousingDetailsActivity2's layout views to its fields and click handler. The constructor
 * looks up each required view by id, casts it into the matching field, and attaches click
 * listeners that forward to onViewClicked. unbind undoes all of this.
 */
package details.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;

import lmy.com.utilslib.view.ObservableScrollView;

public class HousingDetailsActivity2_ViewBinding implements Unbinder {
    /**
     * This becomes null after unbind, which is how a second unbind call is detected.
     */
    private HousingDetailsActivity2 target;

    /**
     * Keeps the six clickable views so unbind can detach their listeners. Two of them,
     * create_poster_tv and click_for_qu_tv, have no field in the activity.
     */
    private View view2131495050;
    private View view2131493357;
    private View view2131494038;
    private View view2131494669;
    private View view2131493461;
    private View view2131493333;

    @UiThread
    public HousingDetailsActivity2_ViewBinding(HousingDetailsActivity2 target) {
        // Uses the window's decor view as the root to search for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HousingDetailsActivity2_ViewBinding(final HousingDetailsActivity2 target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted field name if the id is missing from the layout or the view is
        // not of the expected type.
        target.deTabLayout = Utils.findRequiredViewAsType(source, R.id.de_tab_layout, "field 'deTabLayout'", TabLayout.class);
        target.deTitle = Utils.findRequiredViewAsType(source, R.id.de_title, "field 'deTitle'", FrameLayout.class);
        target.deTitleLl = Utils.findRequiredViewAsType(source, R.id.de_title_ll, "field 'deTitleLl'", LinearLayout.class);
        target.addLin = Utils.findRequiredViewAsType(source, R.id.add_lin, "field 'addLin'", LinearLayout.class);
        target.deScroll = Utils.findRequiredViewAsType(source, R.id.de_scroll, "field 'deScroll'", ObservableScrollView.class);
        // This view is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.subscription_tv, "field 'subscribe' and method 'onViewClicked'");
        target.subscribe = Utils.castView(view, R.id.subscription_tv, "field 'subscribe'", TextView.class);
        view2131495050 = view;
        // Every click listener routes to the same onViewClicked, which tells the buttons apart by
        // view id. The debouncing listener ignores repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collection_tv, "field 'collection' and method 'onViewClicked'");
        target.collection = Utils.castView(view, R.id.collection_tv, "field 'collection'", TextView.class);
        view2131493357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.moreLy = Utils.findRequiredViewAsType(source, R.id.create_poster_ly, "field 'moreLy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.join_online_store_tv, "field 'onlineStore' and method 'onViewClicked'");
        target.onlineStore = Utils.castView(view, R.id.join_online_store_tv, "field 'onlineStore'", TextView.class);
        view2131494038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reporting_customer_tv, "field 'customerTv' and method 'onViewClicked'");
        target.customerTv = Utils.castView(view, R.id.reporting_customer_tv, "field 'customerTv'", TextView.class);
        view2131494669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound only for the click, with no field assigned.
        view = Utils.findRequiredView(source, R.id.create_poster_tv, "method 'onViewClicked'");
        view2131493461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_for_qu_tv, "method 'onViewClicked'");
        view2131493333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HousingDetailsActivity2 target = this.target;
        // A second call fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each view field in the activity.
        target.deTabLayout = null;
        target.deTitle = null;
        target.deTitleLl = null;
        target.addLin = null;
        target.deScroll = null;
        target.subscribe = null;
        target.collection = null;
        target.moreLy = null;
        target.onlineStore = null;
        target.customerTv = null;

        // Each listener is detached before its reference is dropped, so the views no longer point
        // back to the activity.
        view2131495050.setOnClickListener(null);
        view2131495050 = null;
        view2131493357.setOnClickListener(null);
        view2131493357 = null;
        view2131494038.setOnClickListener(null);
        view2131494038 = null;
        view2131494669.setOnClickListener(null);
        view2131494669 = null;
        view2131493461.setOnClickListener(null);
        view2131493461 = null;
        view2131493333.setOnClickListener(null);
        view2131493333 = null;
    }
}
