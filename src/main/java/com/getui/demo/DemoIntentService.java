/*
 * Turns each pass-through push message into a launch of MainActivity, with the payload bytes
 * decoded as a string under the "stringType" extra.
 */
package com.getui.demo;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.vallerex.network.broker.MainActivity;

/**
 * 接收个推透传消息：打开主页面，由主页面按 PushBean 的链接打开对应页面
 */
public class DemoIntentService extends GTIntentService {
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("stringType", new String(msg.getPayload()));
        // The service context is not an activity, so starting an activity from it needs a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
