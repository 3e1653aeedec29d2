/*
 * Registers the "walletHousing" group: /walletHousing/housing opens WalletActivity and
 * /walletHousing/prepaid opens PrepaidActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.zalvizo.ui.PrepaidActivity;
import com.zalvizo.ui.WalletActivity;

import java.util.Map;

public class ARouter$$Group$$walletHousing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Neither route declares parameter types (the fifth argument is null), and both use priority
    // -1 and extra -2147483648.
    atlas.put("/walletHousing/housing", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/walletHousing/housing", "walletHousing", null, -1, -2147483648));
    atlas.put("/walletHousing/prepaid", RouteMeta.build(RouteType.ACTIVITY, PrepaidActivity.class, "/walletHousing/prepaid", "walletHousing", null, -1, -2147483648));
  }
}
