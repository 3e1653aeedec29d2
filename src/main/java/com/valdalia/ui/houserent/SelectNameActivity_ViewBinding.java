/*
 * Connects the views of a SelectNameActivity layout to the activity's fields and sends clicks on
 * three of them to activity methods. The constructor looks up each view by id, assigns it to the
 * target, and keeps the three clickable views in its own fields. unbind() undoes this and may be
 * called only once per binding, since a second call throws.
 */
package com.valdalia.ui.houserent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdalia.R;

public class SelectNameActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null marks the binding as already cleared.
     */
    private SelectNameActivity target;

    /**
     * Kept only so unbind() can remove the back view's click listener.
     */
    private View view2131493070;

    private View view2131493071;

    private View view2131493069;

    @UiThread
    public SelectNameActivity_ViewBinding(SelectNameActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectNameActivity_ViewBinding(final SelectNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
        // another type; the quoted text names the field in that message.
        target.rl = Utils.findRequiredViewAsType(source, R.id.de_activity_house_screen_rl, "field 'rl'", RelativeLayout.class);
        // One lookup serves both the field and the click handler, so both refer to the same view
        // instance.
        view = Utils.findRequiredView(source, R.id.de_activity_house_screen_back, "field 'backImg' and method 'goBack'");
        target.backImg = Utils.castView(view, R.id.de_activity_house_screen_back, "field 'backImg'", ImageView.class);
        view2131493070 = view;
        // Butter Knife's debouncing listener ignores a click that arrives before the previous
        // click has finished being handled, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.de_activity_house_screen_title, "field 'titleText'", TextView.class);
        target.screenET = Utils.findRequiredViewAsType(source, R.id.de_activity_house_screen_et, "field 'screenET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.de_activity_house_screen_cancel_tv, "field 'cancelTv' and method 'clearEditText'");
        target.cancelTv = Utils.castView(view, R.id.de_activity_house_screen_cancel_tv, "field 'cancelTv'", TextView.class);
        view2131493071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearEditText();
            }
        });
        target.screenRv = Utils.findRequiredViewAsType(source, R.id.de_activity_house_screen_rv, "field 'screenRv'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.de_activity_house_screen_swipe_ref, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // castView requires the view with this id to be a LinearLayout, otherwise binding fails
        // with an exception.
        view = Utils.findRequiredView(source, R.id.de_activity_house_add_tv, "field 'mAddHouseLl' and method 'addHouse'");
        target.mAddHouseLl = Utils.castView(view, R.id.de_activity_house_add_tv, "field 'mAddHouseLl'", LinearLayout.class);
        view2131493069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addHouse();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectNameActivity target = this.target;
        // Reads and clears target first, so a repeated unbind() fails here before touching any
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to its views after unbinding.
        target.rl = null;
        target.backImg = null;
        target.titleText = null;
        target.screenET = null;
        target.cancelTv = null;
        target.screenRv = null;
        target.swipeRefreshLayout = null;
        target.mAddHouseLl = null;

        // The listeners capture target, so they are detached to break that reference as well as to
        // stop further clicks reaching the activity.
        view2131493070.setOnClickListener(null);
        view2131493070 = null;
        view2131493071.setOnClickListener(null);
        view2131493071 = null;
        view2131493069.setOnClickListener(null);
        view2131493069 = null;
    }
}
