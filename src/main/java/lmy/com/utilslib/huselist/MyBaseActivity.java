/*
 * Base activity: inside onCreate it sets the layout from getLayoutId, binds ButterKnife views,
 * then calls init and intData in that order. Bindings are released in onDestroy.
 */
package lmy.com.utilslib.huselist;

import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 列表页基类：设置布局、绑定控件，再依次调用 init 与 intData
 */
public abstract class MyBaseActivity extends RxAppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView so the views exist, and before init so subclasses
        // can use the bound fields.
        unbinder = ButterKnife.bind(this);
        init(savedInstanceState);
        intData();
    }

    public abstract int getLayoutId();

    public abstract void init(Bundle savedInstanceState);

    public abstract void intData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
