/*
 * Reuses the inherited report list unchanged, except that the house-type hook returns 2.
 */
package com.telletra.reporthistory.oldhouse;

import com.telletra.reporthistory.newhouse.NewHouseReportListFragment;

/**
 * 我的二手房报备
 */
public class OldHouseReportListFragment extends NewHouseReportListFragment {

    @Override
    protected int houseType() {
        return 2;
    }
}
