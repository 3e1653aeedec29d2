/*
 * Binds the rating widgets of a ReviewFragment in the ButterKnife manner: the constructor finds
 * each view by id in source and assigns it to the fragment field, and unbind clears those fields
 * again. Each rated item pairs a MaterialRatingBar with a text view, plus one total text view.
 */
package details.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.model_housing_details.R;

import android.widget.TextView;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewFragment_ViewBinding implements Unbinder {
  private ReviewFragment target;

  @UiThread
  public ReviewFragment_ViewBinding(ReviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the string
    // names the field for that error.
    target.ratingSection = Utils.findRequiredViewAsType(source, R.id.rating_section, "field 'ratingSection'", MaterialRatingBar.class);
    target.ratingSectionText = Utils.findRequiredViewAsType(source, R.id.rating_section_text, "field 'ratingSectionText'", TextView.class);
    target.ratingPrice = Utils.findRequiredViewAsType(source, R.id.rating_price, "field 'ratingPrice'", MaterialRatingBar.class);
    target.ratingPriceText = Utils.findRequiredViewAsType(source, R.id.rating_price_text, "field 'ratingPriceText'", TextView.class);
    target.ratingTraffic = Utils.findRequiredViewAsType(source, R.id.rating_traffic, "field 'ratingTraffic'", MaterialRatingBar.class);
    target.ratingTrafficText = Utils.findRequiredViewAsType(source, R.id.rating_traffic_text, "field 'ratingTrafficText'", TextView.class);
    target.ratingMc = Utils.findRequiredViewAsType(source, R.id.rating_mc, "field 'ratingMc'", MaterialRatingBar.class);
    target.ratingMcText = Utils.findRequiredViewAsType(source, R.id.rating_mc_text, "field 'ratingMcText'", TextView.class);
    target.ratingSc = Utils.findRequiredViewAsType(source, R.id.rating_sc, "field 'ratingSc'", MaterialRatingBar.class);
    target.ratingScText = Utils.findRequiredViewAsType(source, R.id.rating_sc_text, "field 'ratingScText'", TextView.class);
    target.totalScText = Utils.findRequiredViewAsType(source, R.id.total_sc_text, "field 'totalScText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the unbound layout.
    target.ratingSection = null;
    target.ratingSectionText = null;
    target.ratingPrice = null;
    target.ratingPriceText = null;
    target.ratingTraffic = null;
    target.ratingTrafficText = null;
    target.ratingMc = null;
    target.ratingMcText = null;
    target.ratingSc = null;
    target.ratingScText = null;
    target.totalScText = null;
  }
}
