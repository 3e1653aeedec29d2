package com.vallerex.network.broker;

import android.app.Activity;

/**
 * The main screen's name, which the login flow starts. It joins OtherInitMainActivity with the
 * main screen's tabs; until then it is an empty screen.
 */
public class MainActivity extends Activity {
}
