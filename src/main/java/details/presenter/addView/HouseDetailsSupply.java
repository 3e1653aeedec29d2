/*
 * Builds the sections of a building details page as views, hands each back to the caller and
 * records the anchor sections in viewList. addBannerView has to run first: it stores the
 * BuildingInfo that addTimeView, addMoreClickView, addLookHouseView, addFloorInfo and addMapNearby
 * read without a null check. Most sections share one row layout built by row, and their tap
 * actions call back into the view interface or open other screens. addBottomViewPagerView creates
 * the list adapter that addRecycleVeiw attaches and that tab switches refill, so it must be called
 * before addRecycleVeiw.
 */
package details.presenter.addView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.model_housing_details.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import details.adapter.HouseDetailsAdapter;
import details.ui.activity.ProjectContactActivity;
import details.ui.fragment.ReviewFragment;
import details.view.IDetailsView;
import lmy.com.utilslib.bean.kotlin.details.ActivityBulid;
import lmy.com.utilslib.bean.kotlin.details.BuildScore;
import lmy.com.utilslib.bean.kotlin.details.BuildType;
import lmy.com.utilslib.bean.kotlin.details.BuildingInfo;
import lmy.com.utilslib.bean.kotlin.details.BuildingModelType;
import lmy.com.utilslib.bean.kotlin.details.Coupon;
import lmy.com.utilslib.bean.kotlin.details.DetailsNewsBean;
import lmy.com.utilslib.bean.kotlin.details.PriceAndBuildChild;
import lmy.com.utilslib.bean.kotlin.details.PriceListAndBuildList;
import lmy.com.utilslib.glide.GlideImageLoader;

/**
 * 楼盘详情页的各栏目；viewList 为锚点页签对应的栏目：楼盘、动态、户型、点评
 */
public class HouseDetailsSupply {
    private final IDetailsView mView;
    private final Context mContext;
    /**
     * Filled only by addBannerView, addDynamicView, addAllHouseType and addReviewView, in the
     * order the caller runs them. getViewList hands out this same list, not a copy.
     */
    private final List<View> viewList = new ArrayList<>();
    private BuildingInfo info;
    /**
     * Count shown in the dynamic section title. It must be set before addDynamicView runs, and
     * null shows as 0.
     */
    private Long newsNum;
    /**
     * Read only when the 更多信息 action is tapped, so a value set after addMoreClickView still takes
     * effect.
     */
    private String webViewUrl;
    /**
     * Created by addBottomViewPagerView, attached by addRecycleVeiw and given new data on each tab
     * switch.
     */
    private HouseDetailsAdapter buildAdapter;

    public HouseDetailsSupply(IDetailsView mView) {
        this.mView = mView;
        // The context is taken once from the view. addReviewView casts it to FragmentActivity, so
        // it must be such an activity.
        this.mContext = mView.onContext();
    }

    public List<View> getViewList() {
        return viewList;
    }

    public void setNewsNum(Long newsNum) {
        this.newsNum = newsNum;
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }

    /** 一个栏目：标题、右侧操作、内容 */
    private View row(String title, CharSequence content, String more, View.OnClickListener onMore) {
        // Inflated with the view's container as parent but not attached, so the layout params fit
        // that container while the caller chooses where the row goes.
        View row = LayoutInflater.from(mContext).inflate(R.layout.de_details_row, mView.linearLayou(), false);
        ((TextView) row.findViewById(R.id.de_row_title)).setText(title);
        TextView contentTv = row.findViewById(R.id.de_row_content);
        contentTv.setText(content);
        // Null or empty content hides the text line, so rows built with null content show the
        // title plus whatever is later put into de_row_box.
        contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        TextView moreTv = row.findViewById(R.id.de_row_more);
        moreTv.setText(more);
        moreTv.setOnClickListener(onMore);
        // Only a null label hides the action; the listener is set either way.
        moreTv.setVisibility(more == null ? View.GONE : View.VISIBLE);
        return row;
    }

    private static View gone(View row, boolean gone) {
        row.setVisibility(gone ? View.GONE : View.VISIBLE);
        return row;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    public View addBannerView(BuildingInfo buildingInfo) {
        info = buildingInfo;
        View view = LayoutInflater.from(mContext).inflate(R.layout.de_details_banner, mView.linearLayou(), false);
        // With no pictures the banner gets a one-item list holding the logo, so it always has an
        // entry to show.
        List<String> pics = info.getPics() == null || info.getPics().isEmpty()
                ? Collections.singletonList(info.getLogo()) : info.getPics();
        ((Banner) view.findViewById(R.id.de_banner)).setImages(pics).setImageLoader(new GlideImageLoader()).start();
        ((TextView) view.findViewById(R.id.de_banner_name)).setText(info.getName());
        ((TextView) view.findViewById(R.id.de_banner_price)).setText("均价 " + text(info.getPrice()) + " 元/㎡");
        ((TextView) view.findViewById(R.id.de_banner_info)).setText(text(info.getBuildingType()) + "  " + text(info.getRoomType())
                + "  建面 " + text(info.getRoomArea()) + "㎡");
        viewList.add(view);
        return view;
    }

    public View addIntroductionView(List<BuildType> buildTypeList) {
        StringBuilder content = new StringBuilder();
        if (buildTypeList != null) {
            for (BuildType type : buildTypeList) {
                // Entries are joined by newlines, with none before the first. For example, name
                // 住宅, price 15000 and area 90 give 住宅  均价 15000 元/㎡  建面 90㎡.
                content.append(content.length() > 0 ? "\n" : "").append(text(type.getTypeName())).append("  均价 ")
                        .append(text(type.getPrice())).append(" 元/㎡  建面 ").append(text(type.getArea())).append("㎡");
            }
        }
        // A null or empty type list leaves the content empty, which hides the whole row.
        return gone(row("楼盘类型", content, null, null), content.length() == 0);
    }

    public View addTimeView() {
        // Missing times leave the labels with blank values; this row is never hidden.
        return row("开盘交房", "开盘时间：" + text(info.getOpenTime()) + "\n交房时间：" + text(info.getDeliverTime()), null, null);
    }

    public View addMoreClickView() {
        return row("楼盘信息", "地址：" + text(info.getAddress()), "更多信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/web/view")
                        .withString("pagerUrl", webViewUrl)
                        .withString("pagerTitle", info.getName())
                        .navigation();
            }
        });
    }

    public View addNoticeView() {
        return row("变价通知 开盘通知", "订阅楼盘的优惠、开盘与动态消息", "订阅", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.ondeOfferData();
            }
        });
    }

    public View addCouponView(Coupon coupon) {
        // Hidden when there is no coupon or its count is below 1; e.g. a count of 3 shows the
        // title followed by 共3张.
        boolean none = coupon == null || coupon.getNum() < 1;
        return gone(row("优惠券", none ? null : coupon.getTitle() + "  共" + coupon.getNum() + "张", "领取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onCouponData();
            }
        }), none);
    }

    public View addDtView(ActivityBulid activity) {
        boolean none = activity == null || TextUtils.isEmpty(activity.getTitle());
        return gone(row("优惠活动", none ? null : activity.getTitle() + "\n" + text(activity.getContent()), null, null), none);
    }

    /** 项目联系人：点栏目看总代、分销公司的联系人，点拨打打售楼处电话 */
    public View addLookHouseView() {
        View row = row("项目联系人", "售楼处电话：" + text(info.getPhone()), "拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getPhone())));
            }
        });
        // Tapping anywhere on the row opens the contacts screen, while taps on the action text go
        // to the action's own listener.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids are sent in string form, e.g. an id of 12 arrives as "12".
                mContext.startActivity(new Intent(mContext, ProjectContactActivity.class)
                        .putExtra("buildingGroupId", info.getId() + "")
                        .putExtra("fid", info.getDeveloperId() + ""));
            }
        });
        return row;
    }

    public View addDynamicView(DetailsNewsBean news) {
        // Without news the section still shows, with 暂无动态. Otherwise title, content and time take
        // one line each.
        String content = news == null ? "暂无动态"
                : text(news.getTitle()) + "\n" + text(news.getContent()) + "\n" + text(news.getCreateTime());
        View view = row("楼盘动态(" + (newsNum == null ? 0 : newsNum) + ")", content, null, null);
        viewList.add(view);
        return view;
    }

    public View addAllHouseType(List<BuildingModelType> types, String size) {
        // This row has no text content; it shows its title and the horizontal house type list
        // placed in its box.
        View view = row("户型(" + text(size) + ")", null, null, null);
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Each card shows picture, name, and area with price, e.g. area 89 and price 200万 give
        // 建面89㎡  200万.
        recyclerView.setAdapter(new BaseQuickAdapter<BuildingModelType, BaseViewHolder>(R.layout.de_item_house_type, types) {
            @Override
            protected void convert(BaseViewHolder helper, BuildingModelType item) {
                Glide.with(mContext).load(item.getPic()).into((ImageView) helper.getView(R.id.de_house_type_pic));
                helper.setText(R.id.de_house_type_name, item.getName())
                        .setText(R.id.de_house_type_info, "建面" + text(item.getArea()) + "㎡  " + text(item.getPrice()));
            }
        });
        ((FrameLayout) view.findViewById(R.id.de_row_box)).addView(recyclerView);
        viewList.add(view);
        return view;
    }

    public View addFloorInfo() {
        return row("楼栋信息", "开发商：" + text(info.getDeveloperName()) + "\n物业类型：" + text(info.getBuildingType())
                + "\n主力户型：" + text(info.getRoomType()), null, null);
    }

    public View addMapNearby() {
        return row("位置及周边", text(info.getAddress()), null, null);
    }

    public View addEstateCommission() {
        return row("佣金方案", "本楼盘的佣金方案与结佣规则", "查看", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onEstateCommissionData();
            }
        });
    }

    public View addReviewView(BuildScore score) {
        View view = row("楼盘点评", null, null, null);
        viewList.add(view);
        // With no score the review row is still recorded in viewList, but it is hidden and gets no
        // fragment.
        if (score == null) {
            return gone(view, true);
        }
        FrameLayout box = view.findViewById(R.id.de_row_box);
        // Every row inflates the same de_row_box id. A fresh id makes the fragment manager place
        // the fragment in this box and not in another row's.
        box.setId(View.generateViewId());
        Bundle args = new Bundle();
        args.putString("scoreNum", score.getScoreNum());
        args.putString("priceScore", score.getPriceScore());
        args.putString("sectionScore", score.getSectionScore());
        args.putString("trafficScore", score.getTrafficScore());
        args.putString("matchingScore", score.getMatchingScore());
        args.putString("environmentScore", score.getEnvironmentScore());
        // The fragment is added with commitAllowingStateLoss. That does not throw after the
        // activity has saved its state, but the add can then be lost on restore.
        ReviewFragment fragment = new ReviewFragment();
        fragment.setArguments(args);
        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().add(box.getId(), fragment).commitAllowingStateLoss();
        return view;
    }

    /** 同价位、周边楼盘的页签，切换 addRecycleVeiw 列表中的楼盘 */
    public View addBottomViewPagerView(final List<PriceListAndBuildList> lists) {
        // Starts with a copy of the first list, or with no data when there are no lists. Copying
        // keeps adapter changes out of the lists kept for tab switching.
        buildAdapter = new HouseDetailsAdapter(lists.isEmpty() ? null : new ArrayList<PriceAndBuildChild>(lists.get(0).getList()));
        TabLayout tabLayout = new TabLayout(mContext);
        // One tab is added per list, in list order, so a tab's position indexes lists directly.
        for (PriceListAndBuildList list : lists) {
            tabLayout.addTab(tabLayout.newTab().setText(list.getTitle()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, selecting the tab at position 1 replaces the rows with a copy of
                // lists.get(1).
                buildAdapter.setNewData(new ArrayList<PriceAndBuildChild>(lists.get(tab.getPosition()).getList()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return tabLayout;
    }

    public View addRecycleVeiw() {
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off, so inside a scrolling parent the list moves with the page
        // rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(buildAdapter);
        BaseQuickAdapter.OnItemClickListener open = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, so after a tab switch the position refers to
                // the list now shown.
                PriceAndBuildChild build = buildAdapter.getData().get(position);
                ARouter.getInstance().build("/details/property")
                        .withInt("id", build.getId())
                        .withString("housesTitle", build.getName())
                        .navigation();
            }
        };
        buildAdapter.setOnItemClickListener(open);
        // Child view clicks do the same as row clicks and open the building details route with the
        // item's id and name.
        buildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                open.onItemClick(adapter, view, position);
            }
        });
        return recyclerView;
    }
}
