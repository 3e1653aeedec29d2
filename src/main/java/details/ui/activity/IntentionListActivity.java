/*
 * Shows a list screen under a title bar with a back button, filling a RecyclerView through
 * IntentionListAdapter and opening an add screen from a button. The base class supplies the layout
 * via getContentView; initTitleBar and init then set up the bar and the list. initData does
 * nothing here.
 */
package details.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.model_housing_details.R;
import com.model_housing_details.R2;

import details.adapter.kotlin.IntentionListAdapter;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;

@Route(path = "/details/intention")
public class IntentionListActivity extends BaseTitleActivity {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private IntentionListAdapter mIntentionListAdapter;
    private ImmersionBar immersionBar;

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        // The title is hidden and the back button is wired only when the support action bar exists
        // after setSupportActionBar.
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
        setTitleText("客户详情");
        // setTitleBar pads the toolbar by the status bar height so it sits below the status bar
        // that ImmersionBar takes over.
        ImmersionBar.setTitleBar(this,toolbar);
        this.immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    protected int getContentView() {
        return R.layout.de_activity_intention;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The list holds five identical "11" strings, so five rows appear; the empty layout set
        // below shows only when the adapter's data is empty.
        List<String> list = new ArrayList<>();
        list.add("11");
        list.add("11");
        list.add("11");
        list.add("11");
        list.add("11");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mIntentionListAdapter = new IntentionListAdapter(list);
        mRecyclerView.setAdapter(mIntentionListAdapter);
        // The RecyclerView is passed as parent so the empty layout can be inflated with its layout
        // params.
        mIntentionListAdapter.setEmptyView(R.layout.de_recycler_empty_view,mRecyclerView);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R2.id.mLiAddIntention)
    public void addIntention(){
        // Navigation goes by route string, so the add screen must be registered under exactly this
        // path.
        ARouter.getInstance().build("/details/add_intention").navigation();
    }
}
