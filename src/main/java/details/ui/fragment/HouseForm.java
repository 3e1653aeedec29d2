/*
 * Maps form controls to request field names and moves values between them and a house record.
 * Controls are registered by key through chained text, radio, toggle and single calls, and put
 * adds values that no control holds. values() reads everything into one ordered map for the
 * request body, fill writes a JSON record back into the controls, and require checks one field
 * before submit. Single-choice groups keep their current choice in the same map as put, so tap,
 * fill and values share it.
 */
package details.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import lmy.com.utilslib.dialog.BaseListWheelDialog;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 房源表单：登记各控件对应的字段，收集成请求体、按房源数据回填，检查必填项
 */
public class HouseForm {
    private final Context context;
    /**
     * Insertion-ordered, so values() emits fields in registration order.
     */
    private final Map<String, TextView> texts = new LinkedHashMap<>();
    private final Map<String, RadioGroup> radios = new LinkedHashMap<>();
    private final Map<String, CompoundButton> toggles = new LinkedHashMap<>();
    private final Map<String, TextView[]> singles = new LinkedHashMap<>();
    /**
     * Holds put values and each single group's current choice. values() adds these last, so they
     * override a registered control with the same key.
     */
    private final Map<String, String> values = new LinkedHashMap<>();

    public HouseForm(Context context) {
        this.context = context;
    }

    /** 文字（输入框或选择结果） */
    public HouseForm text(String key, TextView view) {
        texts.put(key, view);
        return this;
    }

    /** 两个选项的单选组："1" 第一项，"2" 第二项 */
    public HouseForm radio(String key, RadioGroup group) {
        radios.put(key, group);
        return this;
    }

    public HouseForm toggle(String key, CompoundButton button) {
        toggles.put(key, button);
        return this;
    }

    /** 其他直接给出的值（标签、配套、图片等） */
    public void put(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }

    public void choose(final TextView view, String title, String... options) {
        // The title also serves as the dialog's tag. The chosen option's text replaces the view's
        // text, which values() reads later.
        new BaseListWheelDialog(context, Arrays.asList(options), title, title).setOnBaseWheelTypeSelect(new BaseListWheelDialog.OnBaseWheelTypeSelect() {
            @Override
            public void onBaseWheelSelectListener(String tag, int position, String value) {
                view.setText(value);
            }
        }).showDialog();
    }

    /** 选日期（yyyy-MM-dd）填入 */
    public void chooseDate(final TextView view) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                // The month is 0-based, so the picker's 2 becomes "03"; month and day are
                // zero-padded to two digits.
                view.setText(String.format("%d-%02d-%02d", year, month + 1, day));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** 几个文字选项选其一：值为选中项的 tag（没有 tag 则为文字），选中项为蓝色；由 tap 选中 */
    public HouseForm single(String key, TextView... views) {
        singles.put(key, views);
        return this;
    }

    /** 同 single，点击即选中 */
    public HouseForm singleClick(final String key, TextView... views) {
        // Registers the group first, so tap can find it when a view is clicked.
        single(key, views);
        for (final TextView view : views) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tap(key, view);
                }
            });
        }
        return this;
    }

    public void tap(String key, TextView view) {
        // The key must have been registered with single; otherwise select fails on the missing
        // group.
        select(key, value(view));
    }

    private static String value(TextView view) {
        // The tag takes priority, so a view can show one text and submit another code.
        return view.getTag() != null ? view.getTag().toString() : view.getText().toString();
    }

    private void select(String key, String value) {
        // Stored even when no view matches, such as an empty value from fill, which leaves every
        // option unselected.
        values.put(key, value);
        for (TextView view : singles.get(key)) {
            boolean on = value(view).equals(value);
            // The selected view gets white text on blue; the others get grey text on light grey.
            view.setTextColor(on ? 0xFFFFFFFF : 0xFF666666);
            view.setBackgroundColor(on ? 0xFF2F71F6 : 0xFFF2F3F5);
        }
    }

    /** 为空时提示并返回 false */
    public boolean require(TextView view, String message) {
        // Whitespace-only input counts as empty and triggers the message.
        if (TextUtils.isEmpty(view.getText().toString().trim())) {
            ToastUtils.showShortToast(message);
            return false;
        }
        return true;
    }

    public Map<String, Object> values() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, TextView> e : texts.entrySet()) {
            map.put(e.getKey(), e.getValue().getText().toString().trim());
        }
        for (Map.Entry<String, RadioGroup> e : radios.entrySet()) {
            int checked = e.getValue().getCheckedRadioButtonId();
            // No selection gives "", the first child checked gives "1", and any other checked
            // button gives "2". The group's first child must be its first button.
            map.put(e.getKey(), checked == -1 ? "" : checked == e.getValue().getChildAt(0).getId() ? "1" : "2");
        }
        for (Map.Entry<String, CompoundButton> e : toggles.entrySet()) {
            map.put(e.getKey(), e.getValue().isChecked());
        }
        // Added last, so put and single values win over any control with the same key.
        map.putAll(values);
        return map;
    }

    public void fill(JsonObject house) {
        for (Map.Entry<String, TextView> e : texts.entrySet()) {
            e.getValue().setText(string(house, e.getKey()));
        }
        for (Map.Entry<String, RadioGroup> e : radios.entrySet()) {
            String v = string(house, e.getKey());
            // An empty value leaves the group unchanged; "1" checks the first child, and any other
            // value checks the second.
            if (!v.isEmpty()) {
                ((RadioButton) e.getValue().getChildAt(v.equals("1") ? 0 : 1)).setChecked(true);
            }
        }
        for (Map.Entry<String, CompoundButton> e : toggles.entrySet()) {
            // A missing key unchecks the toggle; a present key must hold a value that reads as a
            // boolean.
            e.getValue().setChecked(house.has(e.getKey()) && house.get(e.getKey()).getAsBoolean());
        }
        for (String key : singles.keySet()) {
            // Calls select for every group, so a missing key stores "" and greys out all options.
            select(key, string(house, key));
        }
    }

    static String string(JsonObject house, String key) {
        JsonElement e = house.get(key);
        // Null or JSON null gives "". An array is joined with "-", so ["a","b"] gives "a-b"; any
        // other value uses its string form.
        return e == null || e.isJsonNull() ? "" : e.isJsonArray() ? TextUtils.join("-", toList(e)) : e.getAsString();
    }

    private static java.util.List<String> toList(JsonElement array) {
        java.util.List<String> list = new java.util.ArrayList<>();
        for (JsonElement item : array.getAsJsonArray()) {
            list.add(item.getAsString());
        }
        return list;
    }
}
