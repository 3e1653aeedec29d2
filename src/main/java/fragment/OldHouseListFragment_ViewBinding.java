/*
 * Binds each view field of the fragment to the layout view with the matching id, and attaches
 * click handlers. The back, refresh and add buttons call otherClickListener, and the four tab
 * containers call tabListener. Utils.findRequiredView throws when an id is absent, and the quoted
 * field description names the field in that error. unbind reverses everything: it clears the
 * fragment's fields, detaches the click listeners and drops the stored views, and it can run only
 * once per binding.
 */
package fragment;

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

import com.telletra.housemodel.R;

public class OldHouseListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written by the constructor. unbind sets this to null to mark the
   * binding as cleared.
   */
  private OldHouseListFragment target;

  /**
   * This field and the six after it keep each view that received a click listener, so that unbind
   * can detach the listener later.
   */
  private View view2131493868;

  private View view2131493900;

  private View view2131493897;

  private View view2131493870;

  private View view2131493905;

  private View view2131493889;

  private View view2131493888;

  /**
   * Runs on the UI thread after the layout is inflated into source. Each field is looked up and
   * cast in turn, and a missing view or a wrong type throws before the fragment can use it.
   */
  @UiThread
  public OldHouseListFragment_ViewBinding(final OldHouseListFragment target, View source) {
    this.target = target;

    View view;
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.house_manage_title_rl, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.house_manage_back_img, "field 'mImgBack' and method 'otherClickListener'");
    target.mImgBack = Utils.castView(view, R.id.house_manage_back_img, "field 'mImgBack'", ImageView.class);
    view2131493868 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its re-enable
    // post runs on the main thread. A quick double tap therefore calls otherClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.otherClickListener(clicked);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.house_manage_screen_et, "field 'mEditText'", EditText.class);
    target.mImgClear = Utils.findRequiredViewAsType(source, R.id.house_manage_screen_clear_img, "field 'mImgClear'", ImageView.class);
    target.mImgSort = Utils.findRequiredViewAsType(source, R.id.house_manage_house_list_sort_img, "field 'mImgSort'", ImageView.class);
    // All four tab containers route to the same tabListener, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.house_manage_promote_ll, "field 'mLlPromote' and method 'tabListener'");
    target.mLlPromote = Utils.castView(view, R.id.house_manage_promote_ll, "field 'mLlPromote'", LinearLayout.class);
    view2131493900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabListener(clicked);
      }
    });
    target.mTvPromote = Utils.findRequiredViewAsType(source, R.id.house_manage_promote_tv, "field 'mTvPromote'", TextView.class);
    target.mViewPromote = Utils.findRequiredView(source, R.id.house_manage_promote_line, "field 'mViewPromote'");
    view = Utils.findRequiredView(source, R.id.house_manage_mine_ll, "field 'mLlMine' and method 'tabListener'");
    target.mLlMine = Utils.castView(view, R.id.house_manage_mine_ll, "field 'mLlMine'", LinearLayout.class);
    view2131493897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabListener(clicked);
      }
    });
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.house_manage_mine_tv, "field 'mTvMine'", TextView.class);
    target.mViewMine = Utils.findRequiredView(source, R.id.house_manage_mine_line, "field 'mViewMine'");
    view = Utils.findRequiredView(source, R.id.house_manage_company_ll, "field 'mLlCompany' and method 'tabListener'");
    target.mLlCompany = Utils.castView(view, R.id.house_manage_company_ll, "field 'mLlCompany'", LinearLayout.class);
    view2131493870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabListener(clicked);
      }
    });
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.house_manage_company_tv, "field 'mTvCompany'", TextView.class);
    target.mViewCompany = Utils.findRequiredView(source, R.id.house_manage_company_line, "field 'mViewCompany'");
    view = Utils.findRequiredView(source, R.id.house_manage_teawork_ll, "field 'mLlTeaWork' and method 'tabListener'");
    target.mLlTeaWork = Utils.castView(view, R.id.house_manage_teawork_ll, "field 'mLlTeaWork'", LinearLayout.class);
    view2131493905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabListener(clicked);
      }
    });
    target.mTvTeaWork = Utils.findRequiredViewAsType(source, R.id.house_manage_teawork_tv, "field 'mTvTeaWork'", TextView.class);
    target.mViewTeaWork = Utils.findRequiredView(source, R.id.house_manage_teawork_line, "field 'mViewTeaWork'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.house_manage_house_swipe_ref, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_manage_house_list_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh and add buttons share otherClickListener with the back button, which dispatches
    // on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.house_manage_house_one_button_refresh, "field 'mTvOnButtonRefresh' and method 'otherClickListener'");
    target.mTvOnButtonRefresh = Utils.castView(view, R.id.house_manage_house_one_button_refresh, "field 'mTvOnButtonRefresh'", TextView.class);
    view2131493889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.otherClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_manage_house_one_button_add, "field 'mTvOnButtonAdd' and method 'otherClickListener'");
    target.mTvOnButtonAdd = Utils.castView(view, R.id.house_manage_house_one_button_add, "field 'mTvOnButtonAdd'", TextView.class);
    view2131493888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.otherClickListener(clicked);
      }
    });
  }

  /**
   * target is read and nulled first, so a second call throws instead of touching the fragment
   * again. The fragment's view fields are then set to null so it stops referencing views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OldHouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitle = null;
    target.mImgBack = null;
    target.mEditText = null;
    target.mImgClear = null;
    target.mImgSort = null;
    target.mLlPromote = null;
    target.mTvPromote = null;
    target.mViewPromote = null;
    target.mLlMine = null;
    target.mTvMine = null;
    target.mViewMine = null;
    target.mLlCompany = null;
    target.mTvCompany = null;
    target.mViewCompany = null;
    target.mLlTeaWork = null;
    target.mTvTeaWork = null;
    target.mViewTeaWork = null;
    target.swipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvOnButtonRefresh = null;
    target.mTvOnButtonAdd = null;

    // Each listener's anonymous class holds the fragment, so listeners are removed from the stored
    // views before those references are dropped.
    view2131493868.setOnClickListener(null);
    view2131493868 = null;
    view2131493900.setOnClickListener(null);
    view2131493900 = null;
    view2131493897.setOnClickListener(null);
    view2131493897 = null;
    view2131493870.setOnClickListener(null);
    view2131493870 = null;
    view2131493905.setOnClickListener(null);
    view2131493905 = null;
    view2131493889.setOnClickListener(null);
    view2131493889 = null;
    view2131493888.setOnClickListener(null);
    view2131493888 = null;
  }
}
