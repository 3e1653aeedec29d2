/*
 * Registers the only route of the "report" group, /report/REPORT_HOUSE_ACTIVITY, to the
 * ReportHistory activity. The uppercase segment is part of the key and must be matched exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.telletra.reporthistory.ReportHistory;

import java.util.Map;

public class ARouter$$Group$$report implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/report/REPORT_HOUSE_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, ReportHistory.class, "/report/REPORT_HOUSE_ACTIVITY", "report", null, -1, -2147483648));
  }
}
