/*
 * Shows a building's rating in five categories plus a total score. When the fragment is first
 * visible, it reads each score as a string from the arguments and sets the matching star bar to
 * its numeric value. It also writes the same string followed by 分 (points) into the label beside
 * each bar. The total is shown only as text, with no bar.
 */
package details.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.model_housing_details.R;
import com.model_housing_details.R2;

import lmy.com.utilslib.base.ui.fragment.BaseItemFragment;
import lmy.com.utilslib.bean.kotlin.details.BuildScore;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewFragment extends BaseItemFragment{

    @BindView(R2.id.rating_section)
    MaterialRatingBar ratingSection;
    @BindView(R2.id.rating_section_text)
    TextView ratingSectionText;
    @BindView(R2.id.rating_price)
    MaterialRatingBar ratingPrice;
    @BindView(R2.id.rating_price_text)
    TextView ratingPriceText;
    @BindView(R2.id.rating_traffic)
    MaterialRatingBar ratingTraffic;
    @BindView(R2.id.rating_traffic_text)
    TextView ratingTrafficText;
    @BindView(R2.id.rating_mc)
    MaterialRatingBar ratingMc;
    @BindView(R2.id.rating_mc_text)
    TextView ratingMcText;
    @BindView(R2.id.rating_sc)
    MaterialRatingBar ratingSc;
    @BindView(R2.id.rating_sc_text)
    TextView ratingScText;
    @BindView(R2.id.total_sc_text)
    TextView totalScText;

    private BuildScore buildScore;

    /**
     * A public no-argument constructor lets the framework recreate the fragment, so data has to
     * come through the arguments rather than through constructor parameters.
     */
    public ReviewFragment(){

    }

    @Override
    protected int getFragmentView() {
        return R.layout.de_add_pager_evalute_stars;
    }

    /**
     * Stores the score object; the values on screen come from the arguments bundle, not from this
     * field.
     */
    public void setBuildScore(BuildScore buildScore){
        this.buildScore = buildScore;
    }

    @Override
    protected void onFragmentFirstVisible() {

        Bundle args = getArguments();
        // With no arguments, every bar and label keeps its layout default.
        if(args != null){
            totalScText.setText(args.getString("scoreNum") + "分");
            // Each score string is parsed with Float.parseFloat, so a missing key (null) throws
            // NullPointerException and a non-numeric string throws NumberFormatException. For
            // example, "4.5" sets the price bar to 4.5 and its label to "4.5分".
            ratingPrice.setRating(Float.parseFloat(args.getString("priceScore")));
            ratingPriceText.setText(args.getString("priceScore") + "分");

            ratingSection.setRating(Float.parseFloat(args.getString("sectionScore")));
            ratingSectionText.setText(args.getString("sectionScore") + "分");

            ratingTraffic.setRating(Float.parseFloat(args.getString("trafficScore")));
            ratingTrafficText.setText(args.getString("trafficScore") + "分");

            ratingMc.setRating(Float.parseFloat(args.getString("matchingScore")));
            ratingMcText.setText(args.getString("matchingScore") + "分");

            ratingSc.setRating(Float.parseFloat(args.getString("environmentScore")));
            ratingScText.setText(args.getString("environmentScore") + "分");
        }
    }
}
