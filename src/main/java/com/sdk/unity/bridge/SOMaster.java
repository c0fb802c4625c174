package com.sdk.unity.bridge;

import android.content.Context;

import com.h.a.z.u.u.PluginUtils;

/**
 * Calls the SDK's service plugin, a class loaded by name, so the game runs without it.
 */
public final class SOMaster {

  static final String PLUGIN_CLASS = "com.sdk.service.ServicePlugin";

  public static Object invoke(Context context, String method, Class<?>[] types, Object[] args) {
    return invokeMethod(context, method, types, args);
  }

  /** Calls the plugin's static method; logs and returns null when the plugin or method is absent. */
  public static Object invokeMethod(Context context, String method, Class<?>[] types, Object[] args) {
    try {
      // Uses the context's class loader; types must match the declared parameters exactly, as
      // getMethod requires.
      return Class.forName(PLUGIN_CLASS, true, context.getClassLoader()).getMethod(method, types)
              .invoke(null, args);
    } catch (Exception e) {
      PluginUtils.println("SOMaster can't call " + method + ": " + e);
      // null is also what a void method or a null result gives.
      return null;
    }
  }
}
