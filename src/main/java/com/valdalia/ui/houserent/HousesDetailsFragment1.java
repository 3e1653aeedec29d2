/*
 * Shows a screen of tappable rows and receives the item the user picks on another screen. Tapping
 * the llXiaoQuMingZi row opens SelectNameActivity. That screen posts the chosen
 * SecondHouseListBean on the default EventBus, and getTopData receives it on the main thread. The
 * fragment registers with the bus when its layout id is requested and unregisters in onDestroy, so
 * it gets events only between those two calls.
 */
package com.valdalia.ui.houserent;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valdalia.R;
import com.valdalia.R2;

import lmy.com.utilslib.bean.SecondHouseListBean;
import lmy.com.utilslib.huselist.MyBaseFragment;
import lmy.com.utilslib.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HousesDetailsFragment1 extends MyBaseFragment {


    Unbinder unbinder;
    @BindView(R2.id.tvMingZi)
    TextView tvMingZi;
    @BindView(R2.id.ivMingZi)
    ImageView ivMingZi;
    @BindView(R2.id.llXiaoQuMingZi)
    LinearLayout llXiaoQuMingZi;
    @BindView(R2.id.tvMenPai)
    TextView tvMenPai;
    @BindView(R2.id.ivMenPai)
    ImageView ivMenPai;
    @BindView(R2.id.llXiaoQuMenPai)
    LinearLayout llXiaoQuMenPai;
    @BindView(R2.id.tvHuXing)
    TextView tvHuXing;
    @BindView(R2.id.ivHuXing)
    ImageView ivHuXing;
    @BindView(R2.id.llXiaoQuHuXing)
    LinearLayout llXiaoQuHuXing;
    @BindView(R2.id.tvMianJi)
    TextView tvMianJi;
    @BindView(R2.id.ivMianJi)
    ImageView ivMianJi;
    @BindView(R2.id.llXiaoQuMianJi)
    LinearLayout llXiaoQuMianJi;
    @BindView(R2.id.tvZuJin)
    TextView tvZuJin;
    @BindView(R2.id.ivZuJin)
    ImageView ivZuJin;
    @BindView(R2.id.llXiaoQuZuJin)
    LinearLayout llXiaoQuZuJin;
    @BindView(R2.id.tvXingQing)
    TextView tvXingQing;
    @BindView(R2.id.ivXiangQing)
    ImageView ivXiangQing;
    @BindView(R2.id.llXiaoQuXiangQing)
    LinearLayout llXiaoQuXiangQing;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.ivTime)
    ImageView ivTime;
    @BindView(R2.id.llXiaoQuTime)
    LinearLayout llXiaoQuTime;
    @BindView(R2.id.tvMaiDian)
    TextView tvMaiDian;
    @BindView(R2.id.ivMaiDian)
    ImageView ivMaiDian;
    @BindView(R2.id.llXiaoQuMaiDian)
    LinearLayout llXiaoQuMaiDian;
    Intent intent;

    @Override
    public int getLayoutId() {
        // EventBus throws if the same subscriber registers twice, so this check lets getLayoutId
        // be called more than once without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this);
        }
        return R.layout.home_house_fragment1;
    }

    @Override
    public void init() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check lets onDestroy run without error even if getLayoutId never registered this
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().unregister(this);
        }

    }

    @OnClick(R2.id.llXiaoQuMingZi)
    public void onLlXiaoQuMingZiClicked() {
        // The intent carries no houseType extra, so SelectNameActivity reads 0 and keeps the title
        // from its layout.
        intent = new Intent(activity, SelectNameActivity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.llXiaoQuMenPai)
    public void onLlXiaoQuMenPaiClicked() {
    }

    @OnClick(R2.id.llXiaoQuHuXing)
    public void onLlXiaoQuHuXingClicked() {
    }

    @OnClick(R2.id.llXiaoQuMianJi)
    public void onLlXiaoQuMianJiClicked() {
    }

    @OnClick(R2.id.llXiaoQuZuJin)
    public void onLlXiaoQuZuJinClicked() {
    }

    @OnClick(R2.id.llXiaoQuXiangQing)
    public void onLlXiaoQuXiangQingClicked() {
    }

    @OnClick(R2.id.llXiaoQuTime)
    public void onLlXiaoQuTimeClicked() {
    }

    @OnClick(R2.id.llXiaoQuMaiDian)
    public void onLlXiaoQuMaiDianClicked() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTopData(SecondHouseListBean bean) {
        // Runs for any SecondHouseListBean posted on the default bus while this fragment is
        // registered; it only shows the name in a toast and logs it, and touches no view.
        ToastUtils.showLongToast(bean.getName());
        Log.e("小区名字", bean.getName());
    }
}
