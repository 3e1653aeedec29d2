/*
 * Binds house listing rows for a management list and switches the label, price and price unit
 * between rent mode (tag "rent") and the other mode. convert fills each recycled row from a
 * HouseManageListBean. It reads the adapter-wide currentType to pick the bottom buttons and, when
 * a tag is tapped, the page to open. The bottom buttons do nothing on their own: each one reports
 * the row's adapter position to the OnBottomClickListener, and the dynamic button first stores the
 * estate name and id with SPUtils. setCurrentType only stores the value, so rows already on screen
 * keep their buttons until they are bound again.
 */
package details.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.model_housing_details.R;

import details.adapter.kotlin.HouseItemLabelAdapter;

import java.util.Arrays;
import java.util.List;

import lmy.com.utilslib.bean.HouseManageListBean;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.view.AutoLineFeedLayoutManager;

public class HouseManageListAdapter extends BaseQuickAdapter<HouseManageListBean, BaseViewHolder> {

    /**
     * Mode shared by every row. 4 turns the bottom bar into a single cancel-cooperation button,
     * and 2 or 3 send tag taps to the management page. It stays 0 until setCurrentType is called.
     */
    private int currentType;
    /**
     * Compared against "rent" in convert. The one-argument constructor leaves it "", which selects
     * the non-rent branches.
     */
    String tag = "";

    /**
     *  tag : rent 租房
     */
    public HouseManageListAdapter(List<HouseManageListBean> data,String tag) {
        // tag must not be null, because convert calls tag.equals on every bind.
        super(R.layout.de_adapter_house_manage_list, data);
        this.tag = tag;
    }

    public HouseManageListAdapter(List<HouseManageListBean> data) {
        super(R.layout.de_adapter_house_manage_list, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, HouseManageListBean item) {
        // This bar is hidden on every bind, whatever the item holds.
        LinearLayout bottomLL = helper.getView(R.id.house_item_bottom_ll);
        bottomLL.setVisibility(View.GONE);

        // The promote icon is always shown: blue when the item is released, red otherwise.
        ImageView promoteImg = helper.getView(R.id.house_item_promote_img);
        promoteImg.setVisibility(View.VISIBLE);

        if (item.getIsRelease()) {
            promoteImg.setImageResource(R.drawable.weituiguang_icon_blue);
        } else {
           promoteImg.setImageResource(R.drawable.weituiguang_icon_red);
        }

        TextView mTvLBLabel = helper.getView(R.id.mTvLBLabel);
        // In rent mode, rentType "0" to "4" maps to a label. Any other value, including null,
        // hides the label.
        if(tag.equals("rent")){
            mTvLBLabel.setVisibility(Arrays.asList("0", "1", "2", "3", "4").contains(item.rentType) ? View.VISIBLE : View.GONE);
            if("0".equals(item.rentType)){
                mTvLBLabel.setText("全部");
            }
            if("1".equals(item.rentType)){
                mTvLBLabel.setText("整租");
            }
            if("2".equals(item.rentType)){
                mTvLBLabel.setText("合租");
            }
            if("3".equals(item.rentType)){
                mTvLBLabel.setText("商铺");
            }
            if("4".equals(item.rentType)){
                mTvLBLabel.setText("商务楼");
            }
        }else {
            // An empty buildingType still makes the label visible, with no text. Only null hides
            // it.
            if (item.getBuildingType() == null) {
                mTvLBLabel.setVisibility(View.GONE);
            } else {
                mTvLBLabel.setVisibility(View.VISIBLE);
                mTvLBLabel.setText(item.getBuildingType());
            }
        }

        helper.setText(R.id.mTvName, item.getEstateName());
        helper.setText(R.id.mTvContent, item.getContent());
        helper.setText(R.id.mTvTrait, item.getSaying());

        // Rent mode shows rentPrice with the monthly unit. The other mode shows the total price
        // with the unit 万.
        if(tag.equals("rent")){
            helper.setText(R.id.mTvPrice, "" + item.rentPrice);
            helper.setText(R.id.tvDanWei, "元/月");
        }else {
            helper.setText(R.id.mTvPrice, "" + item.getTotalPrice());
            helper.setText(R.id.tvDanWei, "万");
        }

        // Loads the logo center-cropped and falls back to a fixed drawable if loading fails. These
        // ids come from another module's R class.
        Glide.with(mContext).load(item.getLogo()).centerCrop().error(com.vallerex.network.child.R.drawable.forum_post_picd).into((ImageView) helper.getView(com.vallerex.network.child.R.id.mShowImg));
        if (!TextUtils.isEmpty(item.getCharacteristic())) {
            // "a-b-c" gives the tags [a, b, c]. Each bind creates a new label adapter and layout
            // manager for the row's tag list.
            List<String> tags = Arrays.asList(item.getCharacteristic().split("-"));
            HouseItemLabelAdapter adapter = new HouseItemLabelAdapter(tags);
            RecyclerView mRecyclerView = helper.getView(R.id.mLabelRecyclerView);
            mRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager(mContext, false));
            mRecyclerView.setAdapter(adapter);

            // currentType is read when the tap happens, not when the row was bound. Types 2 and 3
            // open the management page; every other value opens the show page (the rent one in
            // rent mode), as a row tap does.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (currentType == 2 || currentType == 3) {
                        // The tag is forwarded here so the management page gets the same mode this
                        // list was created with.
                        ARouter.getInstance().build("/details/house_manage").withInt("id", item.getId()).withInt("type", currentType).withString("tag", tag).navigation();
                    } else {
                        ARouter.getInstance().build(tag.equals("rent") ? "/details/rent" : "/details/business_house_show")
                                .withInt("showType", item.getType())
                                .withInt("releaseId", item.getReleaseId())
                                .withLong("houseId", item.getId())
                                .withInt("houseManageType", currentType)
                                .navigation();
                    }
                }
            });
        } else {
            // the reused view keeps no tags of the row it showed before
            ((RecyclerView) helper.getView(R.id.mLabelRecyclerView)).setAdapter(null);
        }

        TextView checkCooperationTV = helper.getView(R.id.de_adapter_house_check_cooperation);
        TextView soldOutTV = helper.getView(R.id.de_adapter_house_sold_out);
        TextView dynamicTV = helper.getView(R.id.de_adapter_house_dynamic);
        TextView refreshTV = helper.getView(R.id.de_adapter_house_refresh);
        // Type 4 overrides the release state. Every branch sets the text, colour, background and
        // visibility of all four buttons, because a recycled row still holds the last row's look.
        // INVISIBLE keeps each button's space, so the refresh button stays in place.
        if (currentType == 4) {
            checkCooperationTV.setVisibility(View.INVISIBLE);
            soldOutTV.setVisibility(View.INVISIBLE);
            dynamicTV.setVisibility(View.INVISIBLE);
            refreshTV.setVisibility(View.VISIBLE);
            refreshTV.setText("取消合作");
            refreshTV.setTextColor(mContext.getResources().getColor(R.color.color_2f71f6));
            refreshTV.setBackgroundResource(R.drawable.bg_709fff_corners_2dp_line);
        } else {
            if (item.getIsRelease()) {
                checkCooperationTV.setVisibility(View.VISIBLE);
                soldOutTV.setVisibility(View.VISIBLE);
                dynamicTV.setVisibility(View.VISIBLE);
                refreshTV.setVisibility(View.VISIBLE);
                refreshTV.setText("刷新");
                refreshTV.setTextColor(mContext.getResources().getColor(R.color.v3_white));
                refreshTV.setBackgroundResource(R.drawable.bg_709fff_corners_2dp);
            } else {
                checkCooperationTV.setVisibility(View.INVISIBLE);
                soldOutTV.setVisibility(View.INVISIBLE);
                dynamicTV.setVisibility(View.INVISIBLE);
                refreshTV.setVisibility(View.VISIBLE);
                refreshTV.setText("推广");
                refreshTV.setTextColor(mContext.getResources().getColor(R.color.color_2f71f6));
                refreshTV.setBackgroundResource(R.drawable.bg_709fff_corners_2dp_line);
            }
        }

        //查看合作人
        checkCooperationTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBottomClickListener != null) {
                    // The position is read when the tap happens, so it follows inserts and
                    // removals made after binding. The first argument is always 0. Listeners are
                    // set again on every bind and replace the ones of the recycled view.
                    mOnBottomClickListener.onBottomCooperationClick(0, helper.getAdapterPosition());
                }
            }
        });

        //售出
        soldOutTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBottomClickListener != null) {
                    mOnBottomClickListener.onBottomSoldOutClick(0, helper.getAdapterPosition());
                }
            }
        });

        //动态
        dynamicTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBottomClickListener != null) {
                    // These values are stored before the callback so the handler can read them.
                    // They are written only when a listener is set, and the id is stored as text.
                    SPUtils.putString("houses_name", item.getEstateName());
                    SPUtils.putString("houses_id", item.getId() + "");
                    mOnBottomClickListener.onBottomDynamicClick(0, helper.getAdapterPosition());
                }
            }
        });

        //刷新
        refreshTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBottomClickListener != null) {
                    // This one button shows 取消合作, 刷新 or 推广 depending on currentType and isRelease.
                    // The callback cannot tell which, so the listener has to check those values
                    // itself.
                    mOnBottomClickListener.onBottomLastClick(0, helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Rows are not refreshed here, so callers must notify the adapter for bound rows to show the
     * new type.
     */
    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    /**
     * While this is null, taps on the bottom buttons do nothing.
     */
    OnBottomClickListener mOnBottomClickListener;

    public void setOnBottomClickListener(OnBottomClickListener onBottomClickListener) {
        this.mOnBottomClickListener = onBottomClickListener;
    }

    /**
     * This adapter always passes 0 as type and passes the row's adapter position as position.
     */
    public interface OnBottomClickListener {
        /**
         * 点击查看合作人
         *
         */
        void onBottomCooperationClick(int type, int position);

        /**
         * 点击售出
         *
         */
        void onBottomSoldOutClick(int type, int position);

        /**
         * 点击动态
         */
        void onBottomDynamicClick(int type, int position);

        /**
         * 点击刷新
         */
        void onBottomLastClick(int type, int position);
    }
}
