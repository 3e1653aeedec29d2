/*
 * Shows a full-screen, swipeable gallery of the image paths passed in through the router, opening
 * at a given index and keeping a "current/total" counter in step with the visible page. onCreate
 * sets the window flags, inflates the layout, binds the views and injects the extras, then builds
 * one PhotoFragment per path and hands the list to a pager adapter.
 */
package com.vallerex.network.child.photoview;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallerex.network.child.R;
import com.vallerex.network.child.R2;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/branch/larger")
public class LargerImageActivity extends AppCompatActivity {


    @BindView(R2.id.viewpager)
    FixedViewPager viewpager;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @Autowired
    ArrayList<String> imgPath;
    @Autowired(name = "id")
    int id;

    private List<PhotoFragment> fragmentList = new ArrayList<>();
    private MyPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title-bar feature has to be requested before any content is set, so this runs ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_larger_img);
        ButterKnife.bind(this);
        // Fills imgPath and the zero-based start index id from the route's extras; it must run
        // before initPage, which reads both.
        ARouter.getInstance().inject(this);
        initPage();
    }

    private void initPage() {
        // id is zero-based, so the label adds one: id 2 with five paths reads "3/5". The label is
        // set here because the page listener is only added after setCurrentItem.
        tvNum.setText((id + 1) + "/" + imgPath.size());
        for (String path : imgPath) {
            fragmentList.add(PhotoFragment.newInstance(path));
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList);
        // 设置适配器
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(id);
        // 页面滑动的监听事件
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // 页面被选中
            @Override
            public void onPageSelected(final int arg0) {
                tvNum.setText((arg0 + 1) + "/" + imgPath.size());
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
}
