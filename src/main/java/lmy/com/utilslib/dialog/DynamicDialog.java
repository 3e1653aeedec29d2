/*
 * Fixed two-row BaseListWheelDialog that shows itself immediately. It turns the chosen row into a
 * type code by adding one: row 0 gives 1 and row 1 gives 2. Its handler ignores the tag "dynamic"
 * and the row text.
 */
package lmy.com.utilslib.dialog;

import android.content.Context;

import java.util.Arrays;

/**
 * 发动态的方式：1 图文，2 拍摄视频；创建即显示
 */
public class DynamicDialog extends BaseListWheelDialog {
    private OnDynamicDialogClick onDynamicDialogClick;

    public DynamicDialog(Context context) {
        super(context, Arrays.asList("图文动态", "拍摄视频"), "发动态", "dynamic");
        setOnBaseWheelTypeSelect(new OnBaseWheelTypeSelect() {
            @Override
            public void onBaseWheelSelectListener(String tag, int position, String value) {
                if (onDynamicDialogClick != null) {
                    onDynamicDialogClick.onDynamicDialogClick(position + 1);
                }
            }
        });
        showDialog();
    }

    public void setOnDynamicDialogClick(OnDynamicDialogClick onDynamicDialogClick) {
        this.onDynamicDialogClick = onDynamicDialogClick;
    }

    public interface OnDynamicDialogClick {
        void onDynamicDialogClick(int type);
    }
}
