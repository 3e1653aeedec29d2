/*
 * Binds the fragment's views by resource id and attaches click listeners that forward to its
 * otherClickListener and tabListener, then undoes all of it in unbind. The constructor fills each
 * annotated field of the target, and ButterKnife's required lookups throw if a view is absent from
 * the layout. The seven clickable views are also kept here so that unbind can detach their
 * listeners. The binding is good for one unbind; a second call throws.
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

public class RentHouseListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private RentHouseListFragment target;

  /**
   * Views with click listeners are kept so unbind can remove the listeners.
   */
  private View backView;

  private View promoteView;

  private View mineView;

  private View companyView;

  private View teaWorkView;

  private View refreshView;

  private View addView;

  /**
   * Must be called on the UI thread, with source being the fragment's inflated root that holds
   * every bound id.
   */
  @UiThread
  public RentHouseListFragment_ViewBinding(final RentHouseListFragment target, View source) {
    this.target = target;

    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.house_manage_title_rl, "field 'mRlTitle'", RelativeLayout.class);
    View view;
    // The description string names the field and the method and appears in the exception if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.house_manage_back_img, "field 'mImgBack' and method 'otherClickListener'");
    // castView checks that the found view is an ImageView and fails with the same description if
    // not.
    target.mImgBack = Utils.castView(view, R.id.house_manage_back_img, "field 'mImgBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that come in right after another one, so fast double
    // taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherClickListener(p0);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.house_manage_screen_et, "field 'mEditText'", EditText.class);
    target.mImgClear = Utils.findRequiredViewAsType(source, R.id.house_manage_screen_clear_img, "field 'mImgClear'", ImageView.class);
    target.mImgSort = Utils.findRequiredViewAsType(source, R.id.house_manage_house_list_sort_img, "field 'mImgSort'", ImageView.class);
    // All four tabs share tabListener, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.house_manage_promote_ll, "field 'mLlPromote' and method 'tabListener'");
    target.mLlPromote = Utils.castView(view, R.id.house_manage_promote_ll, "field 'mLlPromote'", LinearLayout.class);
    promoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabListener(p0);
      }
    });
    target.mTvPromote = Utils.findRequiredViewAsType(source, R.id.house_manage_promote_tv, "field 'mTvPromote'", TextView.class);
    // The tab underline views are bound as plain View, so no cast is needed.
    target.mViewPromote = Utils.findRequiredView(source, R.id.house_manage_promote_line, "field 'mViewPromote'");
    view = Utils.findRequiredView(source, R.id.house_manage_mine_ll, "field 'mLlMine' and method 'tabListener'");
    target.mLlMine = Utils.castView(view, R.id.house_manage_mine_ll, "field 'mLlMine'", LinearLayout.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabListener(p0);
      }
    });
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.house_manage_mine_tv, "field 'mTvMine'", TextView.class);
    target.mViewMine = Utils.findRequiredView(source, R.id.house_manage_mine_line, "field 'mViewMine'");
    view = Utils.findRequiredView(source, R.id.house_manage_company_ll, "field 'mLlCompany' and method 'tabListener'");
    target.mLlCompany = Utils.castView(view, R.id.house_manage_company_ll, "field 'mLlCompany'", LinearLayout.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabListener(p0);
      }
    });
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.house_manage_company_tv, "field 'mTvCompany'", TextView.class);
    target.mViewCompany = Utils.findRequiredView(source, R.id.house_manage_company_line, "field 'mViewCompany'");
    view = Utils.findRequiredView(source, R.id.house_manage_teawork_ll, "field 'mLlTeaWork' and method 'tabListener'");
    target.mLlTeaWork = Utils.castView(view, R.id.house_manage_teawork_ll, "field 'mLlTeaWork'", LinearLayout.class);
    teaWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabListener(p0);
      }
    });
    target.mTvTeaWork = Utils.findRequiredViewAsType(source, R.id.house_manage_teawork_tv, "field 'mTvTeaWork'", TextView.class);
    target.mViewTeaWork = Utils.findRequiredView(source, R.id.house_manage_teawork_line, "field 'mViewTeaWork'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.house_manage_house_swipe_ref, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_manage_house_list_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh and add buttons share otherClickListener with the back image.
    view = Utils.findRequiredView(source, R.id.house_manage_house_one_button_refresh, "field 'mTvOnButtonRefresh' and method 'otherClickListener'");
    target.mTvOnButtonRefresh = Utils.castView(view, R.id.house_manage_house_one_button_refresh, "field 'mTvOnButtonRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_manage_house_one_button_add, "field 'mTvOnButtonAdd' and method 'otherClickListener'");
    target.mTvOnButtonAdd = Utils.castView(view, R.id.house_manage_house_one_button_add, "field 'mTvOnButtonAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and set to null before any cleanup, so a repeat call fails
    // the null check.
    RentHouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to a view tree that may be destroyed
    // while the fragment lives on.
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

    // Removing the listeners stops the views from reaching the target through the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    promoteView.setOnClickListener(null);
    promoteView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    teaWorkView.setOnClickListener(null);
    teaWorkView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
