/*
 * Binds three InviteFindActivity fields: a DiscreteScrollView picker, a text view and a title
 * layout. It routes clicks on the back, copy and share views to the activity's bottomButtonClick,
 * which tells them apart by the view passed in. unbind clears the fields and detaches the three
 * click listeners, and it may run only once.
 */
package details.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class InviteFindActivity_ViewBinding implements Unbinder {
  private InviteFindActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners; the activity holds no
   * field for them.
   */
  private View viewBack;

  private View viewCopy;

  private View viewShare;

  @UiThread
  public InviteFindActivity_ViewBinding(InviteFindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFindActivity_ViewBinding(final InviteFindActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field's name if the id is absent or the view has another type,
    // so a layout change shows up at bind time rather than as a later null.
    target.itemPicker = Utils.findRequiredViewAsType(source, R.id.item_picker, "field 'itemPicker'", DiscreteScrollView.class);
    target.mTvContext = Utils.findRequiredViewAsType(source, R.id.m_tv_context, "field 'mTvContext'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.m_rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.invite_find_back_img, "method 'bottomButtonClick'");
    viewBack = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_invite_text_tv, "method 'bottomButtonClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_invite_img_tv, "method 'bottomButtonClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPicker = null;
    target.mTvContext = null;
    target.mRlTitle = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
