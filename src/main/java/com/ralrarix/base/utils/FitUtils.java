/*
 * Detects the device brand from Build.BRAND and probes for a display notch with checks that differ
 * by brand. One shared instance, made on the first getInstance call, runs detectBrand and then
 * applyNotchFix, which switches on the detected brand; getBrand returns that stored brand. Each
 * probe reaches platform or vendor APIs through reflection or PackageManager and returns false
 * when any step throws.
 */
package com.ralrarix.base.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 判断刘海屏设备
 */
public class FitUtils {

    /**
     * Made once by getInstance; later calls return it and ignore their Context.
     */
    public static FitUtils instance;

    public Brand brand = Brand.UNKNOWN;

    /**
     * 获取当前设备品牌
     */
    public static Brand getBrand(Context ctx) {
        return getInstance(ctx).brand;
    }

    public static FitUtils getInstance(final Context ctx) {
        // Checked again inside the lock so that two threads racing past the first check create
        // only one instance.
        if (instance == null) {
            synchronized (FitUtils.class) {
                if (instance == null) {
                    instance = new FitUtils(ctx);
                }
            }
        }

        return instance;
    }

    /**
     * 华为
     */
    public static boolean hasHuaweiNotch(Context ctx) {
        try {
            ClassLoader cl = ctx.getClassLoader();
            // Loads the class by name and calls its static no-argument method; a missing class or
            // method throws and ends in false. The receiver given to invoke is ignored for a
            // static method.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");

            return (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            return false;
        }
    }

    public FitUtils(final Context context) {
        // Must run before applyNotchFix, which switches on the brand set here.
        detectBrand();
        applyNotchFix(context);
    }

    /**
     * 判断Notch设备品牌
     */
    public final void detectBrand() {
        final String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            this.brand = Brand.UNKNOWN;
            return;
        }

        // Matching is on the lower-cased brand; a string with no case leaves the field at its
        // UNKNOWN default.
        switch (brand.toLowerCase()) {
            case "huawei":
                this.brand = Brand.HUAWEI;
                break;
            case "xiaomi":
                this.brand = Brand.XIAO_MI;
                break;
            case "vivo":
                this.brand = Brand.VIVO;
                break;
            case "oppo":
                this.brand = Brand.OPPO;
                break;
            case "meizu":
                this.brand = Brand.MEI_ZU;
                break;
            case "samsung":
                this.brand = Brand.SAMSUNG;
                break;
            case "nokia":
                this.brand = Brand.NOKIA;
                break;
            case "google":
                this.brand = Brand.NEXUS;
                break;
        }
    }

    /**
     * 判断设备品牌的刘海屏设备
     */
    public final void applyNotchFix(final Context context) {
        // Only four brands have a probe here; every other value, UNKNOWN included, runs none.
        switch (brand) {
            case VIVO:
                hasVivoNotch();
                break;
            case OPPO:
                hasOppoNotch(context);
                break;
            case XIAO_MI:
                hasMiuiNotch();
                break;
            case HUAWEI:
                hasHuaweiNotch(context);
                break;
        }
    }

    /**
     * vivo
     */
    public final boolean hasVivoNotch() {
        try {
            final Class FtFeature = Class.forName("android.util.FtFeature");
            // Looks up a static method taking an int on a class that exists only on some devices;
            // any failure yields false.
            final Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            return (boolean) get.invoke(FtFeature, 0x00000020);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * oppo
     */
    public final boolean hasOppoNotch(final Context context) {
        try {
            // hasSystemFeature is true only when the package manager lists the named feature.
            return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 小米
     */
    public final boolean hasMiuiNotch() {
        try {
            final Class SystemProperties = Class.forName("android.os.SystemProperties");

            //参数类型
            Class[] paramTypes = new Class[2];
            paramTypes[0] = String.class;
            paramTypes[1] = int.class;
            Method getInt = SystemProperties.getMethod("getInt", paramTypes);

            //参数
            Object[] params = new Object[2];
            params[0] = new String("ro.miui.notch");
            params[1] = new Integer(0);

            // Calls the hidden SystemProperties.getInt(String, int) by reflection; the default 0
            // comes back when the property is unset, so the result is true only when the property
            // reads 1.
            return (int) getInt.invoke(SystemProperties, params) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 设备品牌
     */
    public enum Brand {
        UNKNOWN,            //未知
        HUAWEI,             //华为
        XIAO_MI,            //小米
        VIVO,               //vivo
        OPPO,               //oppo
        MEI_ZU,             //魅族
        SAMSUNG,            //三星
        NOKIA,              //诺基亚
        NEXUS               //nexus
    }
}
