/*
 * Binds the poster screen's views into GeneratePosterActivity fields and wires the share control
 * to the activity's share method. unbind undoes both. The constructor looks up each view by id
 * under the source view and fails if one is missing or of the wrong type. It keeps the share view
 * so that unbind can detach its listener. unbind may run only once per binding, and a second call
 * throws.
 */
package details.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GeneratePosterActivity_ViewBinding implements Unbinder {
  private GeneratePosterActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the share view.
   */
  private View posterShareTv;

  @UiThread
  public GeneratePosterActivity_ViewBinding(GeneratePosterActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneratePosterActivity_ViewBinding(final GeneratePosterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted "field ..." text names the field in that error.
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.poster_building_logo_img, "field 'logoImg'", ImageView.class);
    target.logoBgImg = Utils.findRequiredViewAsType(source, R.id.poster_building_logo_bg, "field 'logoBgImg'", ImageView.class);
    target.logoLy = Utils.findRequiredViewAsType(source, R.id.poster_building_ly, "field 'logoLy'", LinearLayout.class);
    target.shareLy = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareLy'", LinearLayout.class);
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.poster_user_photo, "field 'userPhoto'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.poster_user_name, "field 'userName'", TextView.class);
    target.buildingName = Utils.findRequiredViewAsType(source, R.id.poster_building_name, "field 'buildingName'", TextView.class);
    target.houseTyepName = Utils.findRequiredViewAsType(source, R.id.house_type_name, "field 'houseTyepName'", TextView.class);
    target.houseAreaName = Utils.findRequiredViewAsType(source, R.id.house_type_area, "field 'houseAreaName'", TextView.class);
    target.housePriceName = Utils.findRequiredViewAsType(source, R.id.house_type_price, "field 'housePriceName'", TextView.class);
    target.houseBrightName = Utils.findRequiredViewAsType(source, R.id.poster_building_bright, "field 'houseBrightName'", TextView.class);
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.poster_qr_code_img, "field 'qrCodeImg'", ImageView.class);
    target.houseTypeLy = Utils.findRequiredViewAsType(source, R.id.house_type_ly, "field 'houseTypeLy'", LinearLayout.class);
    target.housePriceLy = Utils.findRequiredViewAsType(source, R.id.house_price_ly, "field 'housePriceLy'", LinearLayout.class);
    target.houseAreaLy = Utils.findRequiredViewAsType(source, R.id.house_area_ly, "field 'houseAreaLy'", LinearLayout.class);
    // findRequiredView throws if poster_share_tv is missing, and the error names the share method.
    view = Utils.findRequiredView(source, R.id.poster_share_tv, "method 'share'");
    posterShareTv = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls share once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneratePosterActivity target = this.target;
    // Clearing target before the fields makes any later unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImg = null;
    target.logoBgImg = null;
    target.logoLy = null;
    target.shareLy = null;
    target.userPhoto = null;
    target.userName = null;
    target.buildingName = null;
    target.houseTyepName = null;
    target.houseAreaName = null;
    target.housePriceName = null;
    target.houseBrightName = null;
    target.qrCodeImg = null;
    target.houseTypeLy = null;
    target.housePriceLy = null;
    target.houseAreaLy = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep.
    posterShareTv.setOnClickListener(null);
    posterShareTv = null;
  }
}
