/*
 * Butter Knife binding for ProjectContactActivity: the constructor finds the tab strip and the
 * pager in the view tree and stores them in the activity's fields, and unbind clears them again.
 */
package details.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.model_housing_details.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ProjectContactActivity_ViewBinding implements Unbinder {
  private ProjectContactActivity target;

  @UiThread
  public ProjectContactActivity_ViewBinding(ProjectContactActivity target) {
    // When no source view is given, the lookups search the whole decor view of the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectContactActivity_ViewBinding(ProjectContactActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // named type.
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.project_smart_ly, "field 'smartTabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.project_smart_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectContactActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartTabLayout = null;
    target.viewPager = null;
  }
}
