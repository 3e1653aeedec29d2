/*
 * Walks the network interfaces in the order the system lists them and returns the first
 * non-loopback IPv4 address. Any exception during the walk is logged, and the fallback is used.
 */
package lmy.com.utilslib.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 本机 IPv4 地址（下单时的 spbillCreateIp），取不到时为 127.0.0.1
 */
public class IpGetUtil {
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 and loopback addresses are skipped, so a device with only those gets
                    // the fallback.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("ip: " + e);
        }
        return "127.0.0.1";
    }
}
