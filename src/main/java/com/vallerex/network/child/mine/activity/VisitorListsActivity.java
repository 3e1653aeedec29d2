/*
 * Shows three lists of visitors (all, today, last seven days) in a ViewPager under a row of three
 * tab labels, with a bottom line that slides under the selected tab. init() registers a broadcast
 * receiver for the visitor refresh action, measures the screen to place the line, wires label
 * clicks to pages and builds the pager; onDestroy() unregisters the receiver. A broadcast carrying
 * the counts num1, num2 and num3 rewrites the three labels. InitWidth() fills position_one and
 * position_two, and the page listener reads them with currIndex to animate the line from the old
 * tab to the new one.
 */
package com.vallerex.network.child.mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;
import com.vallerex.network.child.R2;
import com.vallerex.network.child.mine.adapter.MyFragmentPagerAdapter;
import com.vallerex.network.child.mine.fragment.VisitorFragment;
import com.vallerex.network.child.presenter.VisitorListPresenter;
import com.vallerex.network.child.view.VisitorListView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;

/**
 * Acts as its own VisitorListView, so the presenter built in createPresent() reaches it through
 * onContext(), bindLifecycle() and onLoadError().
 */
public class VisitorListsActivity extends  BaseMvpTitleActivity<VisitorListView,VisitorListPresenter<VisitorListView>> implements VisitorListView {

    @BindView(R2.id.visitors_viewPager)
    ViewPager mPager;
    @BindView(R2.id.all_the_visitors_tv)
    TextView allVisitorsTv;
    @BindView(R2.id.today_visitors_tv)
    TextView todayvisitorsTv;
    @BindView(R2.id.other_visitors_tv)
    TextView otherVisitorsTv;
    @BindView(R2.id.iv_bottom_line)
    ImageView ivBottomLine;

    private Resources resources;
    private ArrayList<Fragment> fragmentsList;
    private int currIndex = 0;//当前页卡编号
    private int bottomLineWidth; //底部横线宽度
    private float offset = 0;//图片移动距离
    /**
     * Left edge, in pixels, of the second tab: one third of the screen width. position_two is the
     * third tab's left edge, at two thirds. Both are used as translation deltas from the line's
     * starting x, which is offset.
     */
    private int position_one;
    private int position_two;
    private ImmersionBar immersionBar;
    /**
     * The same instance is registered in init() and unregistered in onDestroy().
     */
    private NoticeReceiver mReceiver;
    IntentFilter intentFilter;
    /**
     * Rewrites the three tab labels from the int extras num1 (all), num2 (today) and num3 (seven
     * days) of a refresh broadcast.
     */
    public class NoticeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Each count follows the same rule: above 99 the label gets a "99+" suffix without
            // parentheses, 1 to 99 is shown in parentheses, and 0, a missing extra or a negative
            // value leaves the bare label. For example num1 = 150 gives the label plus "99+", and
            // num1 = 7 gives the label plus "(7)".
            if(intent.getIntExtra("num1",0)>0){
                if(intent.getIntExtra("num1",0)>99){
                    allVisitorsTv.setText("全部访客"+"99+");
                }else{
                    allVisitorsTv.setText("全部访客"+"("+intent.getIntExtra("num1",0)+")");
                }

            }else{
                allVisitorsTv.setText("全部访客");
            }
            if(intent.getIntExtra("num2",0)>0){
                if(intent.getIntExtra("num2",0)>99){
                    todayvisitorsTv.setText("今日访客"+"99+");
                }else{
                    todayvisitorsTv.setText("今日访客"+"("+intent.getIntExtra("num2",0)+")");
                }

            }else{
                todayvisitorsTv.setText("今日访客");
            }
            if(intent.getIntExtra("num3",0)>0){
                if(intent.getIntExtra("num3",0)>99){
                    otherVisitorsTv.setText("7日访客"+"99+");
                }else{
                    otherVisitorsTv.setText("7日访客"+"("+intent.getIntExtra("num3",0)+")");
                }

            }else{
                otherVisitorsTv.setText("7日访客");
            }

        }

    }
    @Override
    protected int getContentView() {
        return R.layout.child_visitor_lists_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mReceiver = new NoticeReceiver();
        intentFilter = new IntentFilter();
        // Senders must broadcast exactly this action string for the labels to update.
        intentFilter.addAction("fjj.net.visitor.refresh");
        // This registration is paired with the unregisterReceiver call in onDestroy().
        registerReceiver(mReceiver,intentFilter);
        // InitWidth() runs before the pager listener is attached, because onPageSelected() reads
        // position_one and position_two.
        InitWidth();
        InitTextView();
        InitViewPager();
    }

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        setTitleText("我的访客");

        // The toolbar is handed to ImmersionBar before init() applies the status bar styling.
        ImmersionBar.setTitleBar(this,toolbar);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    protected VisitorListPresenter<VisitorListView> createPresent() {
        return new VisitorListPresenter<>(this);
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Streams bound with this transformer end when the activity reaches DESTROY.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onLoadError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in init(). Without this the activity would stay
        // registered after it is destroyed.
        unregisterReceiver(mReceiver);
    }


    private void InitWidth() {
        bottomLineWidth = ivBottomLine.getLayoutParams().width;
        System.out.println("当前view宽度="+bottomLineWidth);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        System.out.println("当前屏幕宽度="+screenW);
        // Centres the line within the first third of the screen. With screenW = 1080 and
        // bottomLineWidth = 100, offset = (360 - 100) / 2 = 130, so the line spans x 130 to 230
        // under the first label.
        offset = (int) ((screenW / 3.0 - bottomLineWidth) / 2.0);
        System.out.println("应该左移宽度="+offset);
        // setX fixes the resting spot. The later TranslateAnimations move the line relative to it,
        // so tab 2 puts the line at 130 + 360 = 490.
        ivBottomLine.setX(offset);;
        position_one = (int) (screenW / 3.0);
        // Integer division truncates before the multiply. For screenW = 1081, position_two = 360 *
        // 2 = 720 and position_one = (int) 360.33 = 360.
        position_two = screenW / 3 * 2;
    }

    /*
     * 设置头标点击监听
     */
    private void InitTextView() {
        allVisitorsTv.setOnClickListener(new MyOnClickListener(0));
        todayvisitorsTv.setOnClickListener(new MyOnClickListener(1));
        otherVisitorsTv.setOnClickListener(new MyOnClickListener(2));
    }

    private void InitViewPager() {

        fragmentsList = new ArrayList<>();
        Bundle allBundle = new Bundle();
        // Each fragment's "tag" argument equals its pager position: 0 all, 1 today, 2 seven days.
        // The same indices are used in InitTextView() and onPageSelected().
        allBundle.putInt("tag", 0);
        VisitorFragment allVisitorFragment = new VisitorFragment();
        allVisitorFragment.setArguments(allBundle);
        Bundle todayBundle = new Bundle();
        todayBundle.putInt("tag", 1);
        VisitorFragment todayVisitorFragment = new VisitorFragment();
        todayVisitorFragment.setArguments(todayBundle);
        Bundle otherBundle = new Bundle();
        otherBundle.putInt("tag", 2);
        VisitorFragment otherVisitorFragment = new VisitorFragment();
        otherVisitorFragment.setArguments(otherBundle);

        // The add order fixes each fragment's pager position.
        fragmentsList.add(allVisitorFragment);
        fragmentsList.add(todayVisitorFragment);
        fragmentsList.add(otherVisitorFragment);
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager() , fragmentsList));
        mPager.setCurrentItem(0);
        // Item 0 is selected before the listener is attached, so no animation runs for the first
        // page and currIndex keeps its starting 0.
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }
    /*
  * 头标点击监听
  */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        /**
         * i is the pager position this label jumps to.
         */
        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            mPager.setCurrentItem(index);
        }

    }
    /*
     * 页卡切换监听
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /*页面滑动*/
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            Animation animation = null;
            // Each case builds a slide from the previous tab's x to the new tab's x, both relative
            // to offset. For example, going from page 2 to page 1 animates from position_two to
            // position_one.
            switch (i) {
                case 0:
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(position_one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(position_two, 0, 0, 0);
                    }

                    break;
                case 1:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, position_one, 0, 0);

                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(position_two, position_one, 0, 0);
                    }


                    break;
                case 2:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, position_two, 0, 0);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(position_one, position_two, 0, 0);
                    }


                    break;

            }

            // currIndex is updated only after the switch, because the start point depends on the
            // old value.
            currIndex = i;
            animation.setFillAfter(true);//true:图片停留在动画结束位置
            // The slide lasts 300 ms.
            animation.setDuration(300);
            ivBottomLine.startAnimation(animation);

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }


}
