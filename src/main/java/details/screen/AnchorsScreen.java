/*
 * Links a tab strip to a list of section views inside an observable scroll view. Selecting a tab
 * smooth-scrolls so that its section sits just below the title bar. Each scroll change selects the
 * tab of the last section whose top has passed that line and reports a title-bar alpha to an
 * optional listener. The fromScroll flag is set only around the scroll-driven tab select, so that
 * select does not trigger a second scroll.
 */
package details.screen;

import android.support.design.widget.TabLayout;
import android.view.View;

import java.util.List;

import lmy.com.utilslib.view.ObservableScrollView;

/**
 * 详情页的锚点：页签与栏目一一对应，点页签滚到栏目，滚动时选中当前栏目的页签，并按滚动距离给出标题栏透明度
 */
public class AnchorsScreen implements ObservableScrollView.ScrollViewListener, TabLayout.OnTabSelectedListener {
    private final ObservableScrollView scrollView;
    private final TabLayout tabLayout;
    private final List<View> viewList;
    private final int titleHeight;
    private OnAcjorsScreenListener listener;
    private boolean fromScroll;

    public AnchorsScreen(ObservableScrollView scrollView, TabLayout tabLayout, List<View> viewList, int titleHeight) {
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.viewList = viewList;
        this.titleHeight = titleHeight;
        scrollView.setScrollViewListener(this);
        tabLayout.addOnTabSelectedListener(this);
    }

    public void setOnAcjorsScreenListener(OnAcjorsScreenListener listener) {
        this.listener = listener;
        // Runs the scroll handler once with the current offset, so the new listener gets an
        // initial alpha and the tab matches the position without waiting for a scroll.
        onScrollChanged(scrollView, 0, scrollView.getScrollY(), 0, 0);
    }

    @Override
    public void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy) {
        if (listener != null) {
            // 第一栏滚过标题栏时标题栏完全不透明
            int fade = viewList.isEmpty() ? 1 : Math.max(1, viewList.get(0).getHeight() - titleHeight);
            // Example: a 600 px first section and a 100 px title give fade 500, so y=250 gives
            // alpha 127 and any y of 500 or more stays at 255; max(1, …) prevents division by zero
            // before layout or when the first section is shorter than the title.
            listener.setTitleAlpha(Math.min(255, y * 255 / fade));
        }
        int current = 0;
        // Keeps the last index whose top, less the title height, is at or above the scroll line;
        // the tab-count bound keeps getTabAt within the existing tabs.
        for (int i = 0; i < viewList.size() && i < tabLayout.getTabCount(); i++) {
            if (viewList.get(i).getTop() - titleHeight <= y) {
                current = i;
            }
        }
        if (current != tabLayout.getSelectedTabPosition()) {
            // Marks this select as scroll-driven so onTabSelected does not scroll back to the
            // section's top.
            fromScroll = true;
            tabLayout.getTabAt(current).select();
            fromScroll = false;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (!fromScroll && tab.getPosition() < viewList.size()) {
            scrollView.smoothScrollTo(0, viewList.get(tab.getPosition()).getTop() - titleHeight);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onTabSelected(tab);
    }

    public interface OnAcjorsScreenListener {
        void setTitleAlpha(int alpha);
    }
}
