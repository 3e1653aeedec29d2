/*
 * Holds visitor counts for all time, today and this week as ints, and gives the visitor rows the
 * same shape as MineListBean rows.
 */
package lmy.com.utilslib.bean.child;

import java.util.List;

/**
 * 我的访客：三个页签的人数与当前页签的访客
 */
public class VisitorBean {
    private int allNum;
    private int todayNum;
    private int weekNum;
    private List<MineListBean> list;

    public int getAllNum() {
        return allNum;
    }

    public int getTodayNum() {
        return todayNum;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public List<MineListBean> getList() {
        return list;
    }
}
