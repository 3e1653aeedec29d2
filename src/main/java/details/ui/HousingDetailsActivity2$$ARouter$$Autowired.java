/*
 * Fills a HousingDetailsActivity2's detailsId, gid and isHiddenPlan from its launching intent,
 * keeping each field's current value as the default when the extra is absent.
 */
package details.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HousingDetailsActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HousingDetailsActivity2 substitute = (HousingDetailsActivity2)target;
    // The extra key is "id" while the field is detailsId.
    substitute.detailsId = substitute.getIntent().getIntExtra("id", substitute.detailsId);
    substitute.gid = substitute.getIntent().getIntExtra("gid", substitute.gid);
    substitute.isHiddenPlan = substitute.getIntent().getBooleanExtra("isHiddenPlan", substitute.isHiddenPlan);
  }
}
