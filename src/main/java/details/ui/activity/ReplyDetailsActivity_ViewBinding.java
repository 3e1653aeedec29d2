/*
 * Butter Knife binding for ReplyDetailsActivity. The constructor fills the activity's six view
 * fields and attaches click listeners that call back() and reply(), and it keeps the two clicked
 * views in its own fields. unbind nulls the activity's fields and detaches both listeners, and it
 * may run only once.
 */
package details.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyDetailsActivity_ViewBinding implements Unbinder {
  private ReplyDetailsActivity target;

  private View view2131494621;

  private View view2131494622;

  @UiThread
  public ReplyDetailsActivity_ViewBinding(ReplyDetailsActivity target) {
    // When no other root is given, the lookups search the whole decor view of the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyDetailsActivity_ViewBinding(final ReplyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so
    // the layout and these fields must stay in step.
    target.houseFraRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'houseFraRecycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.reply_detail_content, "field 'content'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.reply_detail_user_name, "field 'userName'", TextView.class);
    target.userTime = Utils.findRequiredViewAsType(source, R.id.reply_detail_time, "field 'userTime'", TextView.class);
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.reply_detail_user_photo, "field 'userPhoto'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.reply_detail_back, "method 'back'");
    // The clicked view is kept only so that unbind can remove its listener later.
    view2131494621 = view;
    // The debouncing listener keeps rapid repeated taps from calling back() more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_detail_comment_tv, "method 'reply'");
    view2131494622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyDetailsActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseFraRecycleView = null;
    target.swipeRefreshLayout = null;
    target.content = null;
    target.userName = null;
    target.userTime = null;
    target.userPhoto = null;

    // Removing the listeners drops their references to the activity, which they captured as
    // target.
    view2131494621.setOnClickListener(null);
    view2131494621 = null;
    view2131494622.setOnClickListener(null);
    view2131494622 = null;
  }
}
