/*
 * Connects a RentHouseShowActivity to the views of a layout. The constructors look up each view by
 * resource id, store it in the matching activity field, and attach debounced click listeners that
 * pass every tap to the activity's setTopButtonListener or setBottomButtonListener along with the
 * tapped view. Thirteen clickable views are also kept in this object's own fields so that unbind
 * can remove their listeners later. Construction must happen after the layout is in place, and
 * unbind may run only once. After unbind, every bound field on the activity and every kept view
 * reference is null.
 */
package details.ui.activity.second;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import lmy.com.utilslib.view.NoScrollGridView;

/**
 * Holds the activity and the clickable views from binding until unbind. As an Unbinder, it lets
 * the activity release all of these bindings through a single call.
 */
public class RentHouseShowActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Unbind sets it to null and checks for null to
     * detect a second call.
     */
    private RentHouseShowActivity target;

    /**
     * Each of these thirteen fields keeps a view that gets a click listener during construction,
     * including three views that have no field on the activity. They are read only by unbind,
     * which sets each listener back to null.
     */
    private View view8be4;
    private View view41b3;
    private View view6be6;
    private View view8fd0;
    private View view78be;
    private View view41af;
    private View view515e;
    private View viewd62d;
    private View view155c;
    private View view71c9;
    private View viewabc4;
    private View view442d;
    private View viewb264;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window. The
     * activity's content view must already be set, or the first required id will be missing and
     * construction throws.
     */
    @UiThread
    public RentHouseShowActivity_ViewBinding(RentHouseShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view as source, so the lookups can run against a view other than the
     * window. Every lookup below is required: an id absent from source, or a view of a different
     * type, ends construction with an exception whose message quotes the description string, such
     * as field 'mTitleRl'. The target parameter is final so the anonymous click listeners can call
     * back into it.
     */
    @UiThread
    public RentHouseShowActivity_ViewBinding(final RentHouseShowActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener. The raw view is fetched
        // once, cast into the activity field, saved in one of the viewXXXX fields and then given
        // its listener.
        View view;
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.de_business_title_rl, "field 'mTitleRl'", RelativeLayout.class);
        // The description names both the field and the method, so a lookup failure reports both
        // bindings that depend on this id.
        view = Utils.findRequiredView(source, R.id.de_business_back_img, "field 'mBackImg' and method 'setTopButtonListener'");
        // castView checks the view that was already found against ImageView, so a type mismatch
        // throws here rather than later when the field is used.
        target.mBackImg = Utils.castView(view, R.id.de_business_back_img, "field 'mBackImg'", ImageView.class);
        // Saved so that unbind can detach this listener even after the activity field has been
        // cleared.
        view8be4 = view;
        // The debouncing base class ignores rapid repeat clicks and passes the clicked view to
        // doClick. For example, a tap on the back image calls setTopButtonListener with that
        // ImageView, and the activity has to tell its buttons apart by that view, for instance by
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTopButtonListener(p0);
            }
        });
        // Shares setTopButtonListener with the back image, so adding a new view to this handler
        // means the activity must branch on one more view.
        view = Utils.findRequiredView(source, R.id.de_business_share_img, "field 'mShareImg' and method 'setTopButtonListener'");
        target.mShareImg = Utils.castView(view, R.id.de_business_share_img, "field 'mShareImg'", ImageView.class);
        view41b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTopButtonListener(p0);
            }
        });
        // From here down to the address image, views are bound as fields only, with no listener
        // and no saved reference. Unbind only needs to null these fields.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.business_house_scrollview, "field 'mScrollView'", NestedScrollView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.business_house_banner, "field 'mBanner'", Banner.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.business_house_details_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.business_house_details_content, "field 'mTvContent'", TextView.class);
        target.mTvTypeLabel = Utils.findRequiredViewAsType(source, R.id.business_house_details_label_type, "field 'mTvTypeLabel'", TextView.class);
        // The three tvLiangDian views each have their own id and are bound one by one. A layout
        // that drops any one of them fails at this line.
        target.tvLiangDian1 = Utils.findRequiredViewAsType(source, R.id.tvLiangDian1, "field 'tvLiangDian1'", TextView.class);
        target.tvLiangDian2 = Utils.findRequiredViewAsType(source, R.id.tvLiangDian2, "field 'tvLiangDian2'", TextView.class);
        target.tvLiangDian3 = Utils.findRequiredViewAsType(source, R.id.tvLiangDian3, "field 'tvLiangDian3'", TextView.class);
        target.mTvLevelLabel = Utils.findRequiredViewAsType(source, R.id.business_house_details_label_level, "field 'mTvLevelLabel'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.business_house_details_price, "field 'mTvPrice'", TextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.business_house_details_total_price, "field 'mTvTotalPrice'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.business_house_details_area, "field 'mTvArea'", TextView.class);
        // These three LinearLayout sections are all required at the same time, so the layout must
        // contain every one of them whatever the activity later shows or hides.
        target.mBusinessDetailsLl = Utils.findRequiredViewAsType(source, R.id.business_details_ll, "field 'mBusinessDetailsLl'", LinearLayout.class);
        target.mShopsDetailsLl = Utils.findRequiredViewAsType(source, R.id.shops_details_ll, "field 'mShopsDetailsLl'", LinearLayout.class);
        target.mSecondHouseDetailsLl = Utils.findRequiredViewAsType(source, R.id.second_house_details_ll, "field 'mSecondHouseDetailsLl'", LinearLayout.class);
        target.mTvDoorModel = Utils.findRequiredViewAsType(source, R.id.secondhouse_house_type_content_tv, "field 'mTvDoorModel'", TextView.class);
        target.mTvFitment = Utils.findRequiredViewAsType(source, R.id.tvZhuZhaiZhuangXiu, "field 'mTvFitment'", TextView.class);
        target.mTvSeeHouseTime = Utils.findRequiredViewAsType(source, R.id.tvKanFangShiJian, "field 'mTvSeeHouseTime'", TextView.class);
        target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.tvZhuZhaiLouCeng, "field 'mTvFloor'", TextView.class);
        target.mTvToward = Utils.findRequiredViewAsType(source, R.id.secondhouse_house_toward_content_tv, "field 'mTvToward'", TextView.class);
        target.mTvHouseAge = Utils.findRequiredViewAsType(source, R.id.secondhouse_house_age_content_tv, "field 'mTvHouseAge'", TextView.class);
        // The address image is both a field and a click source. Its taps go to
        // setTopButtonListener, the same handler as the header buttons.
        view = Utils.findRequiredView(source, R.id.business_house_details_address_img, "field 'mImgAddress' and method 'setTopButtonListener'");
        target.mImgAddress = Utils.castView(view, R.id.business_house_details_address_img, "field 'mImgAddress'", ImageView.class);
        view6be6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTopButtonListener(p0);
            }
        });
        target.mTvHouseNewsTitleTv = Utils.findRequiredViewAsType(source, R.id.business_house_details_house_new_title_tv, "field 'mTvHouseNewsTitleTv'", TextView.class);
        // A whole LinearLayout is made clickable here. Taps inside it that no child view consumes
        // reach setTopButtonListener with the layout itself as the argument.
        view = Utils.findRequiredView(source, R.id.business_house_details_house_new_ll, "field 'mLlHouseNews' and method 'setTopButtonListener'");
        target.mLlHouseNews = Utils.castView(view, R.id.business_house_details_house_new_ll, "field 'mLlHouseNews'", LinearLayout.class);
        view8fd0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTopButtonListener(p0);
            }
        });
        target.mTvHouseNewsTitle = Utils.findRequiredViewAsType(source, R.id.business_house_details_house_new_title, "field 'mTvHouseNewsTitle'", TextView.class);
        target.mTvHouseNewsContent = Utils.findRequiredViewAsType(source, R.id.business_house_details_house_new_content, "field 'mTvHouseNewsContent'", TextView.class);
        // This is another run of field-only bindings. None of these text views gets a listener, so
        // none of them appears among the saved views.
        target.mTvSellTitle = Utils.findRequiredViewAsType(source, R.id.business_house_detail_sell_point_tv, "field 'mTvSellTitle'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.business_house_detail_remark_tv, "field 'mTvRemark'", TextView.class);
        target.mTvPropertyFree = Utils.findRequiredViewAsType(source, R.id.shops_house_property_fee_content_tv, "field 'mTvPropertyFree'", TextView.class);
        target.mTvResidueTime = Utils.findRequiredViewAsType(source, R.id.shops_house_residue_time_content_tv, "field 'mTvResidueTime'", TextView.class);
        target.mTvWidth = Utils.findRequiredViewAsType(source, R.id.shops_house_width_content_tv, "field 'mTvWidth'", TextView.class);
        target.mTvDeep = Utils.findRequiredViewAsType(source, R.id.shops_house_deep_content_tv, "field 'mTvDeep'", TextView.class);
        target.mTvDivision = Utils.findRequiredViewAsType(source, R.id.shops_house_division_content_tv, "field 'mTvDivision'", TextView.class);
        target.mTvShopsBusinessArea = Utils.findRequiredViewAsType(source, R.id.shops_house_business_area_content_tv, "field 'mTvShopsBusinessArea'", TextView.class);
        target.mTvReturns = Utils.findRequiredViewAsType(source, R.id.shops_house_returns_content_tv, "field 'mTvReturns'", TextView.class);
        target.mTvRental = Utils.findRequiredViewAsType(source, R.id.shops_house_rental_content_tv, "field 'mTvRental'", TextView.class);
        target.mTvShopFloor = Utils.findRequiredViewAsType(source, R.id.shops_house_floor_content_tv, "field 'mTvShopFloor'", TextView.class);
        target.mTvShopTotalFloor = Utils.findRequiredViewAsType(source, R.id.shops_house_height_content_tv, "field 'mTvShopTotalFloor'", TextView.class);
        target.mTvShopsType = Utils.findRequiredViewAsType(source, R.id.shops_house_type_content_tv, "field 'mTvShopsType'", TextView.class);
        target.mTvShopsFitment = Utils.findRequiredViewAsType(source, R.id.shops_house_decorate_content_tv, "field 'mTvShopsFitment'", TextView.class);
        target.mTvBusinessType = Utils.findRequiredViewAsType(source, R.id.business_house_type_content_tv, "field 'mTvBusinessType'", TextView.class);
        target.mTvDecorateType = Utils.findRequiredViewAsType(source, R.id.business_house_decorate_content_tv, "field 'mTvDecorateType'", TextView.class);
        target.mTvBusinessDivision = Utils.findRequiredViewAsType(source, R.id.business_house_division_content_tv, "field 'mTvBusinessDivision'", TextView.class);
        target.mTvBusinessPropertyFree = Utils.findRequiredViewAsType(source, R.id.business_house_property_fee_content_tv, "field 'mTvBusinessPropertyFree'", TextView.class);
        target.mTvBusinessFloor = Utils.findRequiredViewAsType(source, R.id.business_house_floor_content_tv, "field 'mTvBusinessFloor'", TextView.class);
        target.mTvBusinessTime = Utils.findRequiredViewAsType(source, R.id.business_house_time_content_tv, "field 'mTvBusinessTime'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.house_address_tv, "field 'mTvAddress'", TextView.class);
        target.mShopsAssortLl = Utils.findRequiredViewAsType(source, R.id.shops_assort_ll, "field 'mShopsAssortLl'", LinearLayout.class);
        // Only found and stored. Adapters and layout managers for this list and the following
        // RecyclerViews are left to the activity.
        target.mShopsAssortRecyclerView = Utils.findRequiredViewAsType(source, R.id.shops_assort_recyclerView, "field 'mShopsAssortRecyclerView'", RecyclerView.class);
        target.mSecondHouseFeatrueLl = Utils.findRequiredViewAsType(source, R.id.secondhouse_feature_ll, "field 'mSecondHouseFeatrueLl'", LinearLayout.class);
        target.mSecondHouseFeatureRv = Utils.findRequiredViewAsType(source, R.id.secondhouse_feature_recyclerView, "field 'mSecondHouseFeatureRv'", RecyclerView.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.business_house_user_photo, "field 'mImgHead'", CircleImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.business_house_detail_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvPersonLabel1 = Utils.findRequiredViewAsType(source, R.id.business_house_detail_person_label_1, "field 'mTvPersonLabel1'", TextView.class);
        target.tvZhuanRangFei = Utils.findRequiredViewAsType(source, R.id.tvZhuanRangFei, "field 'tvZhuanRangFei'", TextView.class);
        target.tvQiZuQi = Utils.findRequiredViewAsType(source, R.id.tvQiZuQi, "field 'tvQiZuQi'", TextView.class);
        target.tvZhuangTai = Utils.findRequiredViewAsType(source, R.id.tvZhuangTai, "field 'tvZhuangTai'", TextView.class);
        target.tvWuYeFei = Utils.findRequiredViewAsType(source, R.id.tvWuYeFei, "field 'tvWuYeFei'", TextView.class);
        target.tvZhuangXiu = Utils.findRequiredViewAsType(source, R.id.tvZhuangXiu, "field 'tvZhuangXiu'", TextView.class);
        target.tvMianKuan = Utils.findRequiredViewAsType(source, R.id.tvMianKuan, "field 'tvMianKuan'", TextView.class);
        target.tvShengYuZuQi = Utils.findRequiredViewAsType(source, R.id.tvShengYuZuQi, "field 'tvShengYuZuQi'", TextView.class);
        target.tvManZuQi = Utils.findRequiredViewAsType(source, R.id.tvManZuQi, "field 'tvManZuQi'", TextView.class);
        // Bound by ids spelled exactly like the fields, so renaming either side breaks the lookup
        // at construction time.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tvLouCeng = Utils.findRequiredViewAsType(source, R.id.tvLouCeng, "field 'tvLouCeng'", TextView.class);
        target.tvJinShen = Utils.findRequiredViewAsType(source, R.id.tvJinShen, "field 'tvJinShen'", TextView.class);
        target.tvZongCengGao = Utils.findRequiredViewAsType(source, R.id.tvZongCengGao, "field 'tvZongCengGao'", TextView.class);
        target.tvJingYingFanWei = Utils.findRequiredViewAsType(source, R.id.tvJingYingFanWei, "field 'tvJingYingFanWei'", TextView.class);
        target.tvFenGe = Utils.findRequiredViewAsType(source, R.id.tvFenGe, "field 'tvFenGe'", TextView.class);
        target.mTvPersonLabel2 = Utils.findRequiredViewAsType(source, R.id.business_house_detail_person_label_2, "field 'mTvPersonLabel2'", TextView.class);
        target.mTvPersonLabel3 = Utils.findRequiredViewAsType(source, R.id.business_house_detail_person_label_3, "field 'mTvPersonLabel3'", TextView.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.business_house_detail_company_name, "field 'mTvCompanyName'", TextView.class);
        // The same-estate layout is clickable as a whole and, like the header buttons, reports to
        // setTopButtonListener with the layout as the argument.
        view = Utils.findRequiredView(source, R.id.business_house_detail_same_estate_ll, "field 'mLlSameEstate' and method 'setTopButtonListener'");
        target.mLlSameEstate = Utils.castView(view, R.id.business_house_detail_same_estate_ll, "field 'mLlSameEstate'", LinearLayout.class);
        view41af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTopButtonListener(p0);
            }
        });
        target.mTvSameEstate = Utils.findRequiredViewAsType(source, R.id.business_house_detail_same_estate_tv, "field 'mTvSameEstate'", TextView.class);
        target.mLlGuessYouLike = Utils.findRequiredViewAsType(source, R.id.business_house_details_guess_you_like_ll, "field 'mLlGuessYouLike'", LinearLayout.class);
        target.mGuessYouLikeRv = Utils.findRequiredViewAsType(source, R.id.guess_you_like_rv, "field 'mGuessYouLikeRv'", RecyclerView.class);
        target.mImgBottomUserPhoto = Utils.findRequiredViewAsType(source, R.id.business_house_bottom_user_photo, "field 'mImgBottomUserPhoto'", ImageView.class);
        target.mTvBottomUserName = Utils.findRequiredViewAsType(source, R.id.business_house_bottom_user_name, "field 'mTvBottomUserName'", TextView.class);
        target.mTvBottomCompanyName = Utils.findRequiredViewAsType(source, R.id.business_house_bottom_company_name, "field 'mTvBottomCompanyName'", TextView.class);
        // The like image also reports to setTopButtonListener rather than the bottom handler, even
        // though it sits among the bottom-bar bindings.
        view = Utils.findRequiredView(source, R.id.business_house_bottom_like_img, "field 'mImgLike' and method 'setTopButtonListener'");
        target.mImgLike = Utils.castView(view, R.id.business_house_bottom_like_img, "field 'mImgLike'", ImageView.class);
        viewabc4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTopButtonListener(p0);
            }
        });
        // Two bottom containers are bound as plain fields. The bottom action views further down
        // are looked up by their own ids, not through these containers.
        target.mLlFatherBottom = Utils.findRequiredViewAsType(source, R.id.business_house_bottom_father_ll, "field 'mLlFatherBottom'", LinearLayout.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.business_house_bottom_ll, "field 'mLlBottom'", LinearLayout.class);
        target.LLZhuZhaiXiangQing = Utils.findRequiredViewAsType(source, R.id.LLZhuZhaiXiangQing, "field 'LLZhuZhaiXiangQing'", LinearLayout.class);
        target.LLZhuZhaiBG = Utils.findRequiredViewAsType(source, R.id.LLZhuZhaiBG, "field 'LLZhuZhaiBG'", LinearLayout.class);
        target.LLZhuZhai = Utils.findRequiredViewAsType(source, R.id.LLZhuZhai, "field 'LLZhuZhai'", LinearLayout.class);
        // Both grids are cast to NoScrollGridView, so the cast fails if the layout declares a
        // plain GridView for either id.
        target.gvGongGong = Utils.findRequiredViewAsType(source, R.id.gvGongGong, "field 'gvGongGong'", NoScrollGridView.class);
        target.gvDuLi = Utils.findRequiredViewAsType(source, R.id.gvDuLi, "field 'gvDuLi'", NoScrollGridView.class);
        // This is the first of four text views routed to setBottomButtonListener: message, right,
        // promote and editor. Their handler is separate from the top one, so the two groups can be
        // handled independently.
        view = Utils.findRequiredView(source, R.id.business_house_bottom_msg_tv, "field 'mTvBottomMsg' and method 'setBottomButtonListener'");
        target.mTvBottomMsg = Utils.castView(view, R.id.business_house_bottom_msg_tv, "field 'mTvBottomMsg'", TextView.class);
        view78be = view;
        // As with the top buttons, the tapped view is passed through unchanged, so the activity
        // distinguishes the four bottom views by that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBottomButtonListener(p0);
            }
        });
        // Saved as view442d. The names of the saved fields do not follow binding order, so match
        // each one by its assignment, not by its position.
        view = Utils.findRequiredView(source, R.id.business_house_bottom_right_tv, "field 'mTvBottomRight' and method 'setBottomButtonListener'");
        target.mTvBottomRight = Utils.castView(view, R.id.business_house_bottom_right_tv, "field 'mTvBottomRight'", TextView.class);
        view442d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBottomButtonListener(p0);
            }
        });
        // A second bottom container, followed by more field-only sections and text views without
        // listeners.
        target.mLlBottom2 = Utils.findRequiredViewAsType(source, R.id.business_house_bottom_ll2, "field 'mLlBottom2'", LinearLayout.class);
        target.LLGongGong = Utils.findRequiredViewAsType(source, R.id.LLGongGong, "field 'LLGongGong'", LinearLayout.class);
        target.LLDuLi = Utils.findRequiredViewAsType(source, R.id.LLDuLi, "field 'LLDuLi'", LinearLayout.class);
        target.LLDuLiYanSe = Utils.findRequiredViewAsType(source, R.id.LLDuLiYanSe, "field 'LLDuLiYanSe'", LinearLayout.class);
        target.llZuLin = Utils.findRequiredViewAsType(source, R.id.llZuLin, "field 'llZuLin'", LinearLayout.class);
        target.LLGongGongYanSe = Utils.findRequiredViewAsType(source, R.id.LLGongGongYanSe, "field 'LLGongGongYanSe'", LinearLayout.class);
        target.tvZhiFu = Utils.findRequiredViewAsType(source, R.id.tvZhiFu, "field 'tvZhiFu'", TextView.class);
        target.tvDuLi = Utils.findRequiredViewAsType(source, R.id.tvDuLi, "field 'tvDuLi'", TextView.class);
        target.tvGongGong = Utils.findRequiredViewAsType(source, R.id.tvGongGong, "field 'tvGongGong'", TextView.class);
        // Promote text, the third view routed to setBottomButtonListener.
        view = Utils.findRequiredView(source, R.id.business_house_bottom_promote_tv, "field 'mTvBottomPromote' and method 'setBottomButtonListener'");
        target.mTvBottomPromote = Utils.castView(view, R.id.business_house_bottom_promote_tv, "field 'mTvBottomPromote'", TextView.class);
        view515e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBottomButtonListener(p0);
            }
        });
        // Editor text, the last view routed to setBottomButtonListener.
        view = Utils.findRequiredView(source, R.id.business_house_bottom_editor_tv, "field 'mTvBottomEditor' and method 'setBottomButtonListener'");
        target.mTvBottomEditor = Utils.castView(view, R.id.business_house_bottom_editor_tv, "field 'mTvBottomEditor'", TextView.class);
        viewd62d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBottomButtonListener(p0);
            }
        });
        // No activity field matches this view, so only the listener is bound and the description
        // names only the method. The saved view155c is the only handle unbind has to this view.
        view = Utils.findRequiredView(source, R.id.business_house_feed_back, "method 'setTopButtonListener'");
        view155c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTopButtonListener(p0);
            }
        });
        // Another listener-only binding. Its taps go to setTopButtonListener, and the view is
        // reachable only through view71c9.
        view = Utils.findRequiredView(source, R.id.business_house_details_guess_you_like_tv, "method 'setTopButtonListener'");
        view71c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTopButtonListener(p0);
            }
        });
        // The last listener-only binding, also routed to setTopButtonListener. Without viewb264,
        // unbind could not remove its listener.
        view = Utils.findRequiredView(source, R.id.business_house_details_publish_tv, "method 'setTopButtonListener'");
        viewb264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTopButtonListener(p0);
            }
        });
    }

    /**
     * Releases the bindings in a fixed order. The activity's fields are set to null first, then
     * every saved view loses its listener, which also drops each listener's captured reference to
     * the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared so that the rest of the method can still
        // reach the activity's fields.
        RentHouseShowActivity target = this.target;
        // A second call finds null here and throws, so unbind works only once per binding object.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any field is reset, so the guard above takes effect even if a later step
        // throws.
        this.target = null;

        // Every activity field assigned in the constructor is reset here, including those that
        // also received listeners. After this, the activity must not use any of them.
        target.mTitleRl = null;
        target.mBackImg = null;
        target.mShareImg = null;
        target.mScrollView = null;
        target.mBanner = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvTypeLabel = null;
        target.tvLiangDian1 = null;
        target.tvLiangDian2 = null;
        target.tvLiangDian3 = null;
        target.mTvLevelLabel = null;
        target.mTvPrice = null;
        target.mTvTotalPrice = null;
        target.mTvArea = null;
        target.mBusinessDetailsLl = null;
        target.mShopsDetailsLl = null;
        target.mSecondHouseDetailsLl = null;
        target.mTvDoorModel = null;
        target.mTvFitment = null;
        target.mTvSeeHouseTime = null;
        target.mTvFloor = null;
        target.mTvToward = null;
        target.mTvHouseAge = null;
        target.mImgAddress = null;
        target.mTvHouseNewsTitleTv = null;
        target.mLlHouseNews = null;
        target.mTvHouseNewsTitle = null;
        target.mTvHouseNewsContent = null;
        target.mTvSellTitle = null;
        target.mTvRemark = null;
        target.mTvPropertyFree = null;
        target.mTvResidueTime = null;
        target.mTvWidth = null;
        target.mTvDeep = null;
        target.mTvDivision = null;
        target.mTvShopsBusinessArea = null;
        target.mTvReturns = null;
        target.mTvRental = null;
        target.mTvShopFloor = null;
        target.mTvShopTotalFloor = null;
        target.mTvShopsType = null;
        target.mTvShopsFitment = null;
        target.mTvBusinessType = null;
        target.mTvDecorateType = null;
        target.mTvBusinessDivision = null;
        target.mTvBusinessPropertyFree = null;
        target.mTvBusinessFloor = null;
        target.mTvBusinessTime = null;
        target.mTvAddress = null;
        target.mShopsAssortLl = null;
        target.mShopsAssortRecyclerView = null;
        target.mSecondHouseFeatrueLl = null;
        target.mSecondHouseFeatureRv = null;
        target.mImgHead = null;
        target.mTvUserName = null;
        target.mTvPersonLabel1 = null;
        target.tvZhuanRangFei = null;
        target.tvQiZuQi = null;
        target.tvZhuangTai = null;
        target.tvWuYeFei = null;
        target.tvZhuangXiu = null;
        target.tvMianKuan = null;
        target.tvShengYuZuQi = null;
        target.tvManZuQi = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tvLouCeng = null;
        target.tvJinShen = null;
        target.tvZongCengGao = null;
        target.tvJingYingFanWei = null;
        target.tvFenGe = null;
        target.mTvPersonLabel2 = null;
        target.mTvPersonLabel3 = null;
        target.mTvCompanyName = null;
        target.mLlSameEstate = null;
        target.mTvSameEstate = null;
        target.mLlGuessYouLike = null;
        target.mGuessYouLikeRv = null;
        target.mImgBottomUserPhoto = null;
        target.mTvBottomUserName = null;
        target.mTvBottomCompanyName = null;
        target.mImgLike = null;
        target.mLlFatherBottom = null;
        target.mLlBottom = null;
        target.LLZhuZhaiXiangQing = null;
        target.LLZhuZhaiBG = null;
        target.LLZhuZhai = null;
        target.gvGongGong = null;
        target.gvDuLi = null;
        target.mTvBottomMsg = null;
        target.mTvBottomRight = null;
        target.mLlBottom2 = null;
        target.LLGongGong = null;
        target.LLDuLi = null;
        target.LLDuLiYanSe = null;
        target.llZuLin = null;
        target.LLGongGongYanSe = null;
        target.tvZhiFu = null;
        target.tvDuLi = null;
        target.tvGongGong = null;
        target.mTvBottomPromote = null;
        target.mTvBottomEditor = null;

        // Listeners are removed through the thirteen saved views rather than through the activity
        // fields. Those fields are already null at this point, and three of the views never had a
        // field.
        view8be4.setOnClickListener(null);
        // Dropping the reference keeps this binding object from holding on to the view after
        // unbind.
        view8be4 = null;
        view41b3.setOnClickListener(null);
        view41b3 = null;
        view6be6.setOnClickListener(null);
        view6be6 = null;
        view8fd0.setOnClickListener(null);
        view8fd0 = null;
        view41af.setOnClickListener(null);
        view41af = null;
        // The like image is released here, between the top and bottom groups, mirroring where it
        // was bound.
        viewabc4.setOnClickListener(null);
        viewabc4 = null;
        // The four bottom-handler views are released next, in the same order in which they were
        // bound.
        view78be.setOnClickListener(null);
        view78be = null;
        view442d.setOnClickListener(null);
        view442d = null;
        view515e.setOnClickListener(null);
        view515e = null;
        viewd62d.setOnClickListener(null);
        viewd62d = null;
        // These last three are the listener-only bindings, which have no activity field to clear.
        view155c.setOnClickListener(null);
        view155c = null;
        view71c9.setOnClickListener(null);
        view71c9 = null;
        viewb264.setOnClickListener(null);
        viewb264 = null;
    }
}
