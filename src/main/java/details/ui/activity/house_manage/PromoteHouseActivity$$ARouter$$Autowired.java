/*
 * Fills PromoteHouseActivity's saying, remark, houseId and type from the intent extras that
 * HouseManageListActivity's promote route sends.
 */
package details.ui.activity.house_manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PromoteHouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PromoteHouseActivity substitute = (PromoteHouseActivity)target;
    // The string fields become null when their extras are absent, while the two int fields fall
    // back to their current values.
    substitute.saying = substitute.getIntent().getStringExtra("saying");
    substitute.remark = substitute.getIntent().getStringExtra("remark");
    substitute.houseId = substitute.getIntent().getIntExtra("id", substitute.houseId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
