/*
 * Builds a vertical layout: a white tab row, a one-pixel divider and a container frame.
 * setDropDownMenu then fills these with one equal-width tab per title, the caller's content view,
 * a translucent mask over it, and a frame holding all popup views on top. The field current holds
 * the open tab index, or -1 when closed. Only switchMenu and closeMenu change it, together with
 * the mask, the popup frame and the tab colours. They also notify the optional CloseOpenState
 * listener on open and on close.
 */
package lmy.com.utilslib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉筛选菜单：一排标题，点一个标题在内容上方展开它的选项，再点标题或点遮罩收起
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private final FrameLayout popupMenuViews;
    private final View maskView;
    /**
     * -1 means closed; any other value is the index of the tab whose popup is shown.
     */
    private int current = -1;
    private CloseOpenState closeOpenState;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setBackgroundColor(Color.WHITE);
        // The 44 dp tab-row height is converted to pixels by hand with the display density.
        addView(tabMenuView, LayoutParams.MATCH_PARENT, (int) (44 * getResources().getDisplayMetrics().density));
        View line = new View(context);
        line.setBackgroundColor(0xFFEEEEEE);
        addView(line, LayoutParams.MATCH_PARENT, 1);
        containerView = new FrameLayout(context);
        addView(containerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The mask and popupMenuViews are created here but added to the hierarchy only in
        // setDropDownMenu.
        maskView = new View(context);
        maskView.setBackgroundColor(0x88000000);
        maskView.setVisibility(GONE);
        // Tapping the dimmed area over the content closes the menu.
        maskView.setOnClickListener(v -> closeMenu());
        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setVisibility(GONE);
    }

    /**
     * Call once. The mask and the popup frame get a parent here, and adding them again throws
     * IllegalStateException. Tab i opens popup i, so tabTexts and popupViews must be in the same
     * order.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i) + " ▾");
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            tab.setTextColor(0xFF333333);
            tab.setOnClickListener(v -> switchMenu(index));
            // Width 0 with weight 1 splits the row evenly among the tabs.
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        containerView.addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The mask is added after the content so it draws over it, and the popup frame added last
        // draws over the mask, because a FrameLayout draws later children on top.
        containerView.addView(maskView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        for (View popup : popupViews) {
            popup.setVisibility(GONE);
            popupMenuViews.addView(popup, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        containerView.addView(popupMenuViews, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void switchMenu(int index) {
        // Tapping the tab that is already open closes the menu.
        if (index == current) {
            closeMenu();
            return;
        }
        // Read before current changes, so open() fires only when going from closed to open.
        // Switching straight from one tab to another does not fire it again. Tapping tab 0, then
        // tab 1, then tab 1 gives one open() and then one close().
        boolean wasClosed = current == -1;
        current = index;
        // Only the chosen popup is shown and its tab turns blue; every other popup is hidden and
        // its tab reset to dark grey.
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
            ((TextView) tabMenuView.getChildAt(i)).setTextColor(i == index ? 0xFF2F71F6 : 0xFF333333);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        if (wasClosed && closeOpenState != null) {
            closeOpenState.open();
        }
    }

    public void closeMenu() {
        // Closing an already closed menu does nothing and sends no close().
        if (current == -1) {
            return;
        }
        ((TextView) tabMenuView.getChildAt(current)).setTextColor(0xFF333333);
        // Cleared only after the tab colour is reset, because that reset needs the old index.
        current = -1;
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        if (closeOpenState != null) {
            closeOpenState.close();
        }
    }

    /** 本菜单没有搜索框，标题下直接是内容 */
    public void setGoneSearchView(boolean gone) {
    }

    public void setOnOpenClose(CloseOpenState closeOpenState) {
        this.closeOpenState = closeOpenState;
    }

    public interface CloseOpenState {
        void open();

        void close();
    }
}
