/*
 * Fills a MyNewsAppWebView's newsid, webTitle and buttonStr fields from the string extras of the
 * same names on its launching intent. An extra that is absent sets its field to null. The target
 * passed in must be that activity.
 */
package lmy.com.utilslib.huselist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyNewsAppWebView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyNewsAppWebView substitute = (MyNewsAppWebView)target;
    substitute.newsid = substitute.getIntent().getStringExtra("newsid");
    substitute.webTitle = substitute.getIntent().getStringExtra("webTitle");
    substitute.buttonStr = substitute.getIntent().getStringExtra("buttonStr");
  }
}
