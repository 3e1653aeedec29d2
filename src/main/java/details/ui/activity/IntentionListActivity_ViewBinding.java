/*
 * Binds IntentionListActivity's RecyclerView field and sends clicks on the add control to
 * addIntention; unbind reverses both. The add view is held in view2131494126 only so its listener
 * can be removed later. Calling unbind twice throws.
 */
package details.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;

public class IntentionListActivity_ViewBinding implements Unbinder {
  private IntentionListActivity target;

  private View view2131494126;

  @UiThread
  public IntentionListActivity_ViewBinding(IntentionListActivity target) {
    // Searches ids from the window's decor view, the root of the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntentionListActivity_ViewBinding(final IntentionListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView throws if mLiAddIntention is missing; the quoted text names addIntention in
    // that error.
    view = Utils.findRequiredView(source, R.id.mLiAddIntention, "method 'addIntention'");
    view2131494126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addIntention();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntentionListActivity target = this.target;
    // target is nulled just below, so a repeated unbind fails here rather than touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Detaching the listener releases the activity that the anonymous listener captured.
    view2131494126.setOnClickListener(null);
    view2131494126 = null;
  }
}
