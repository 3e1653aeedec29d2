/*
 * Wraps each screen's layout in a shared title-bar layout. setContentView inflates the base layout
 * once, puts the page layout into its content container and looks up the title-bar views. onBound
 * then sets the title from setTextTitle and configures the toolbar. nextErrPager swaps the page
 * for an error view that reloads through initData.
 */
package lmy.com.utilslib.base.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import lmy.com.utilslib.R;

/**
 * 带标题栏的页面：页面布局放在标题栏下方
 */
public abstract class BaseTitleActivity extends BaseActivity {
    protected Toolbar toolbar;
    protected View toolbarLl;
    protected ImageView back;
    protected TextView rightTv;
    private TextView titleTv;

    @Override
    public void setContentView(int layoutResID) {
        // The base layout may already have been set by getViewStub, called from getContentView;
        // setting it again would replace the views already prepared there.
        if (findViewById(R.id.base_content) == null) {
            super.setContentView(R.layout.base_title_activity);
        }
        ViewGroup content = findViewById(R.id.base_content);
        // Attached under base_content, so the page becomes that container's child, which
        // nextErrPager relies on.
        LayoutInflater.from(this).inflate(layoutResID, content, true);
        toolbarLl = findViewById(R.id.toolbar_ll);
        toolbar = findViewById(R.id.toolbar);
        back = findViewById(R.id.back);
        rightTv = findViewById(R.id.right_tv);
        titleTv = findViewById(R.id.title_tv);
        // tvTitle is the same view as titleTv, exposed to subclasses.
        tvTitle = titleTv;
    }

    @Override
    void onBound() {
        // setTextTitle returns an empty string by default, so a subclass overrides it to show a
        // title.
        titleTv.setText(setTextTitle());
        initTitleBar();
    }

    /** 默认：返回键关闭页面 */
    protected void initTitleBar() {
        // The toolbar becomes the action bar with its own title hidden, so only title_tv shows
        // text.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected String setTextTitle() {
        return "";
    }

    public void setTitleText(String title) {
        titleTv.setText(title);
    }

    protected TextView tvTitle;

    /** 标题栏中间的占位（如搜索框），可在 getContentView 中使用 */
    public ViewStub getViewStub() {
        if (findViewById(R.id.base_content) == null) {
            super.setContentView(R.layout.base_title_activity);
        }
        return findViewById(R.id.title_view_stub);
    }

    /** 加载失败：内容换成错误页，点击后重新加载 */
    public void nextErrPager() {
        final ViewGroup content = findViewById(R.id.base_content);
        // Child 0 is taken as the page layout that setContentView inflated into this container.
        final View page = content.getChildAt(0);
        final View err = LayoutInflater.from(this).inflate(R.layout.load_err_view, content, false);
        page.setVisibility(View.GONE);
        content.addView(err);
        err.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.removeView(err);
                page.setVisibility(View.VISIBLE);
                // Reloads by calling initData; the error view is removed first, so a later failure
                // can add it again.
                initData();
            }
        });
    }
}
