/*
 * Sets up a horizontal list screen: the base class takes the layout id, init gives the bound
 * recycler view a horizontal linear layout, and initData fills an in-memory list with fifteen
 * empty strings.
 */
package com.valdalia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.valdalia.R;
import com.valdalia.R2;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.view.ScrolledRecycleView;

public class DemoActivity extends BaseActivity {

    @BindView(R2.id.recycler_view)
    ScrolledRecycleView recyclerView;
    private List<String> list = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.home_demo_recycle;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Horizontal and not reversed, so items run left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void initData() {
        for(int i = 0; i < 15; i ++) {
            list.add("");
        }
    }
}
