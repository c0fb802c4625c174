/*
 * Declares native callbacks through which Java code reports init, billing, province and video
 * results to native code.
 */
package com.zalrovex.zombie;

public class JapanHelper {

    public static native void NotifyInitFinish(boolean finish, int price);

    public static native void NotifyBillingFinish(boolean succ, String propType, int num, boolean isAutoPurchese);

    public static native void NotifyGetProvince(String Province);

    public static native void NotifyVideoFinish(boolean succ);

}
