/*
 * Copies the intent's "id" extra into HouseSoldOutActivity's releaseId when ARouter injects that
 * activity.
 */
package details.ui.activity.house_manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseSoldOutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseSoldOutActivity substitute = (HouseSoldOutActivity)target;
    // The field's current value is the default, so when the extra is missing releaseId is left
    // unchanged.
    substitute.releaseId = substitute.getIntent().getIntExtra("id", substitute.releaseId);
  }
}
