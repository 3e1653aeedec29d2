/*
 * Lets a screen pick a phone contact and read it back: intentContact builds the picker intent, and
 * the Uri the picker returns goes to getPhoneContacts, which reads the name and number from the
 * first row.
 */
package lmy.com.utilslib.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * 从通讯录选择联系人
 */
public class ContactUtil {
    public static Intent intentContact() {
        return new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
    }

    /** [0] 姓名，[1] 手机号 */
    public static String[] getPhoneContacts(Uri uri, Context context) {
        // Both slots start empty, so a null Uri, a null cursor or an empty result still gives two
        // empty strings, never null.
        String[] contact = {"", ""};
        Cursor cursor = uri == null ? null : context.getContentResolver().query(uri, new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                contact[0] = cursor.getString(0);
                // Keeps digits only, so "138 0013-8000" becomes "13800138000"; a null number stays
                // "".
                contact[1] = cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[^0-9]", "");
            }
            cursor.close();
        }
        return contact;
    }
}
