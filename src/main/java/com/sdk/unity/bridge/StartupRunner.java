/*
 * Runs the resume-time startup steps in order: CommonUtil.boost, a reflective call to
 * checkAndStartService, the analytics resume hook, the plugin's onResume when a plugin is set, and
 * finally the facade's hasFreeCoin check.
 */
package com.sdk.unity.bridge;

import android.app.Activity;
import android.content.Context;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.umeng.UMengHelper;
import com.h.a.z.u.u.CommonUtil;

class StartupRunner implements Runnable {

  final Facade facade;
  final Activity activity;

  StartupRunner(Facade facade, Activity activity) {
    this.facade = facade;
    this.activity = activity;
  }

  public void run() {
    CommonUtil.boost(this.activity);
    // Calls checkAndStartService by name with the given parameter types and arguments
    SOMaster.invoke(this.activity, "checkAndStartService", new Class[]{Context.class, Class.class,
            String.class}, new Object[]{Facade.activity, PluginConfig.class,
            Facade.activity.getPackageName()});
    UMengHelper.onResume(this.activity);
    // The plugin hook is skipped when no plugin is set.
    if (this.facade.plugin != null) {
      this.facade.plugin.onResume();
    }
    this.facade.hasFreeCoin();
  }
}
