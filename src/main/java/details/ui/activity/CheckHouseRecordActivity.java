/*
 * Shows a record list screen: initTitleBar sets up the toolbar, back button, title text and status
 * bar, and initData fills the list. The list gets five identical entries and a vertical linear
 * layout manager.
 */
package details.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.model_housing_details.R;
import com.model_housing_details.R2;

import details.adapter.kotlin.CheckHouseRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;

/**
 * 看房记录
 */
@Route(path = "/details/check_house_record")
public class CheckHouseRecordActivity extends BaseTitleActivity {
    @BindView(R2.id.cha_check_house_recyclerview)
    RecyclerView mCHRRecyclerView;
    private ImmersionBar immersionBar;
    private CheckHouseRecordAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_check_house_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        // The back button is shown and wired to finish only when a support action bar exists after
        // setSupportActionBar; the default title is hidden in favour of setTitleText.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        setTitleText("看房记录");
        // The toolbar is padded for the status bar before the immersion bar is initialised, so it
        // does not sit under the bar.
        ImmersionBar.setTitleBar(this, toolbar);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }
    @Override
    protected void initData() {
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        mAdapter = new CheckHouseRecordAdapter(list);
        // Without a layout manager the RecyclerView lays out no items, so one is set alongside the
        // adapter.
        mCHRRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCHRRecyclerView.setAdapter(mAdapter);
    }

}
