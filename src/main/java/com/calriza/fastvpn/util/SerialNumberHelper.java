/*
 * Looks for a device serial number by calling the hidden SystemProperties.get through reflection.
 * It tries several property keys in a fixed order and then falls back to Build.SERIAL. The first
 * non-empty value wins; null is returned if every source is empty or any step throws.
 */
package com.calriza.fastvpn.util;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

public class SerialNumberHelper {

    public static String getSerialNumber(Context context) {
        String serialNumber = null;
        try {
            // SystemProperties is not public API, so reflection is used to reach it.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);

            // The method is static, so the receiver passed to invoke is ignored.
            String value = (String) get.invoke(c, "gsm.sn1");
            // Each fallback runs only while the value is still empty, so later keys never replace
            // an earlier hit.
            if (value.equals("")) { value = (String) get.invoke(c, "ril.serialnumber"); }
            if (value.equals("")) { value = (String) get.invoke(c, "ro.serialno"); }
            if (value.equals("")) { value = (String) get.invoke(c, "sys.serialnumber"); }
            if (value.equals("")) { value = Build.SERIAL; }

            // An empty final value leaves serialNumber null instead of returning "".
            if (!value.equals("")) { serialNumber = value; }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return serialNumber;
    }
}
