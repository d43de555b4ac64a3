package com.evvenia.retailio.utils.common;

import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Facts about this device for error reports: its network address and a map of the hardware and
 * OS details (filled once, when the class is first used).
 */
public class DeviceInfo {

    public static Map<String, Object> info = new HashMap<>();

    static {
        info.put("device_name", Build.MODEL);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("brand", Build.BRAND);
        info.put("device", Build.DEVICE);
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("sdk_int", Build.VERSION.SDK_INT);
        info.put("ipv4", getIPAddress(true));
        info.put("ipv6", getIPAddress(false));
    }

    /**
     * The first non-loopback address of any network interface, as text: an IPv4 address when
     * useIPv4 is true, else an IPv6 address (upper case, without its zone suffix). Gives "" when
     * the device has no such address.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    String host = address.getHostAddress();
                    boolean isIPv4 = address instanceof Inet4Address;
                    if (useIPv4 && isIPv4) {
                        return host;
                    }
                    if (!useIPv4 && !isIPv4) {
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase();
                    }
                }
            }
        } catch (java.lang.Exception e) {
            // No interfaces can be read (e.g. no network permission): no address.
        }
        return "";
    }
}
