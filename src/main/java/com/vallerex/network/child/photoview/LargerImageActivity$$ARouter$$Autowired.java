/*
 * Fills LargerImageActivity's imgPath and id fields from its launching Intent when inject is
 * called with that activity.
 */
package com.vallerex.network.child.photoview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LargerImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LargerImageActivity substitute = (LargerImageActivity)target;
    substitute.imgPath = (java.util.ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("imgPath");
    // If the Intent has no id extra, the field keeps the value it already had.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
