/*
 * Copies the houseId, releaseId, houseManageType and showType intent extras into a
 * BusinessHouseShowActivity's fields. Each read uses the field's current value as its default, so
 * an extra that was not sent leaves its field unchanged. The list screens send showType, releaseId
 * and houseId.
 */
package details.ui.activity.second;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BusinessHouseShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessHouseShowActivity substitute = (BusinessHouseShowActivity)target;
    substitute.houseId = substitute.getIntent().getLongExtra("houseId", substitute.houseId);
    substitute.releaseId = substitute.getIntent().getIntExtra("releaseId", substitute.releaseId);
    substitute.houseManageType = substitute.getIntent().getIntExtra("houseManageType", substitute.houseManageType);
    substitute.showType = substitute.getIntent().getIntExtra("showType", substitute.showType);
  }
}
