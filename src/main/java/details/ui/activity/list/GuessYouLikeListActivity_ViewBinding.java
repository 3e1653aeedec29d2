/*
 * Fills the view fields of a GuessYouLikeListActivity from its layout and clears them again on
 * unbind. Each lookup is required, so a missing view, or one of the wrong class, fails at bind
 * time with the quoted field name in the message.
 */
package details.ui.activity.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.model_housing_details.R;

public class GuessYouLikeListActivity_ViewBinding implements Unbinder {
  private GuessYouLikeListActivity target;

  @UiThread
  public GuessYouLikeListActivity_ViewBinding(GuessYouLikeListActivity target) {
    // Uses the window's whole view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuessYouLikeListActivity_ViewBinding(GuessYouLikeListActivity target, View source) {
    this.target = target;

    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.house_info_title_rl, "field 'mRlTitle'", RelativeLayout.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.house_info_title_back_img, "field 'mImgBack'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.de_community_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.de_community_list_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.house_info_title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessYouLikeListActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields makes any later unbind hit the check above.
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.mRlTitle = null;
    target.mImgBack = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.mTitleTv = null;
  }
}
