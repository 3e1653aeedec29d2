/*
 * Bottom-anchored list dialog built from a caller-supplied list of strings. Tapping a row
 * dismisses the dialog and reports the tag, the row index and that row's text. The constructor
 * does not show the dialog: callers chain setOnBaseWheelTypeSelect and then showDialog. Subclasses
 * such as DynamicDialog register their own handler through the same setter.
 */
package lmy.com.utilslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import lmy.com.utilslib.R;

/**
 * 底部选择框：列出选项，选中一项回调 (tag, 位置, 文字)
 */
public class BaseListWheelDialog extends Dialog {
    /**
     * Echoed back on every selection, so one listener can tell several dialogs apart.
     */
    private final String tag;
    private final List<String> items;
    private OnBaseWheelTypeSelect onBaseWheelTypeSelect;

    public BaseListWheelDialog(Context context, List<String> items, String title, String tag) {
        super(context, R.style.ActionSheetDialogStyle);
        this.tag = tag;
        // Kept so the callback can return items.get(position); the adapter displays this same
        // list, so the index and the text match.
        this.items = items;
        setContentView(R.layout.dialog_list);
        getWindow().setGravity(Gravity.BOTTOM);
        ((TextView) findViewById(R.id.dialog_list_title)).setText(title);
        ListView listView = findViewById(R.id.dialog_list_lv);
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.item_dialog_list, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (onBaseWheelTypeSelect != null) {
                    onBaseWheelTypeSelect.onBaseWheelSelectListener(BaseListWheelDialog.this.tag, position, BaseListWheelDialog.this.items.get(position));
                }
            }
        });
        findViewById(R.id.dialog_list_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public BaseListWheelDialog setOnBaseWheelTypeSelect(OnBaseWheelTypeSelect onBaseWheelTypeSelect) {
        this.onBaseWheelTypeSelect = onBaseWheelTypeSelect;
        // Returning this allows new
        // BaseListWheelDialog(...).setOnBaseWheelTypeSelect(l).showDialog().
        return this;
    }

    public void showDialog() {
        show();
    }

    public interface OnBaseWheelTypeSelect {
        void onBaseWheelSelectListener(String tag, int position, String value);
    }
}
