/*
 * Fills GuessYouLikeListActivity's type from the launching intent's int extra "type", and keeps
 * the field's current value when that extra is absent.
 */
package details.ui.activity.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuessYouLikeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuessYouLikeListActivity substitute = (GuessYouLikeListActivity)target;
    // Needs getIntent, so it only works once the activity has its intent.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
