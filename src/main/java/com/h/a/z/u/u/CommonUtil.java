/*
 * Static helpers that the UI methods reach through the Activity returned by Facade.context(); when
 * that is null they return quietly, and otherwise they post dialog or toast Runnables to the UI
 * thread. The other helpers work from a given Context or none, covering memory, permissions,
 * connectivity, shell commands and lenient number parsing. No state is kept between calls, so they
 * may be called in any order.
 */
package com.h.a.z.u.u;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import com.sdk.unity.bridge.Facade;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.List;

public class CommonUtil {
	
	public static void GoToUrl(String URL) {
		
		Activity ctx = Facade.context();
		if(ctx == null) {
			Log.w("CommonUtil", "The context is null, can't toast!");
			return ;
		}
		Uri uri = Uri.parse(URL);
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		ctx.startActivity(it);
	}

	public static void ShowAlertDialog(String title, String message, String fireEvent, String positiveBtn, String negativeBtn, boolean touchCancel) {
		Activity ctx = Facade.context();
		if(ctx == null) {
			Log.w("CommonUtil", "The context is null, can't toast!");
			return ;
		}
		// An empty or null title or message skips the dialog with no log.
		if(title != null && message != null && title.length() > 0 && message.length() > 0) {
			ctx.runOnUiThread(new PopAlertDialog(ctx, title, message, touchCancel, positiveBtn, negativeBtn, fireEvent));
		}
	}
	
	public static void Toast(String msg) {
		
		// The one-argument form defaults to the long duration.
		Toast(msg, true);
	}
	
	public static void Toast(String msg, boolean longDur) {
		
		Activity ctx = Facade.context();
		if(ctx == null) {
			Log.w("CommonUtil", "The context is null, can't toast!");
			return ;
		}
		ctx.runOnUiThread(new PopToast(ctx, msg, longDur));
	}
	
	@SuppressLint("NewApi")
	public static void boost(Context context) {
		
		// Returns without doing anything when the manifest does not request the permission, since
		// killBackgroundProcesses needs it.
		if(context == null || !hasPermission(context, "android.permission.KILL_BACKGROUND_PROCESSES")) {
			
			return ;
		}
		try {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
			PluginUtils.println("-----------before memory info : " + getAvailMemory(context));
			if (runningProcesses != null) {
	        	int count = 0;
	            for (int i = 0; i < runningProcesses.size(); i++) {
	                ActivityManager.RunningAppProcessInfo appProcessInfo = runningProcesses.get(i);
	                // A larger importance value means less important, so only processes ranked
	                // below visible have their packages killed.
	                if (appProcessInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
	                    for (String pkg : appProcessInfo.pkgList) {
	                    	am.killBackgroundProcesses(pkg);
	                        ++ count ;
	                    }
	                }
	            }
	        } 
			PluginUtils.println("----------- after memory info : " + getAvailMemory(context));
		} catch(Exception e) {
			// Prints the wrapped cause when there is one, rather than the wrapper.
			if(e.getCause() != null) {
				e.getCause().printStackTrace();
			} else {
				e.printStackTrace();
			}
		}
	}
	
	public static long getAvailMemory(Context context) {
		
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		PluginUtils.println("可用内存---->>>" + mi.availMem / (1024 * 1024));
		// Integer division turns bytes into whole MiB, so 1610612736 bytes gives 1536.
		return mi.availMem / (1024 * 1024);
	}
	
	public static boolean hasPermission(Context context, String permission) {
		
		try {
	        // Only the permissions the manifest requests are checked here; whether they were
	        // granted at runtime is not.
	        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
	        if (packageInfo.requestedPermissions != null) {
	            for (String p : packageInfo.requestedPermissions) {
	                if (p.equals(permission))
	                    return true;
	            }
	        }
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    return false;
	}
	
	public static boolean isDeviceOnline() {
		Activity ctx = Facade.context();
		if(ctx == null) {
			return false;
		}
		ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// Returns false both with no Activity and with no active network.
		return (networkInfo != null && networkInfo.isConnected());
	}
	
	public static void process(String[] cmmds) {
		
		try {
			// Error output is merged into standard output, so one stream has to be drained.
			ProcessBuilder pbd = new ProcessBuilder().command("sh").redirectErrorStream(true);
			Process proc = pbd.start();
			
			DataOutputStream dos = new DataOutputStream(proc.getOutputStream());
			for(int i = 0; i < cmmds.length; i ++) {
				dos.writeBytes(cmmds[i] + "\n");
			}
			// The trailing exit lets the shell end, so the read loop below reaches end of stream.
			dos.writeBytes("exit\n");
			dos.flush();
			// The output is read to its end, so a shell that writes more than the pipe holds does not block.
			InputStream out = proc.getInputStream();
			byte[] buf = new byte[1024];
			while (out.read(buf) != -1) {
			}
			proc.waitFor();
			// Closes the process's pipes.
			proc.destroy();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null for null, empty or digit-free input; otherwise it falls back to a tolerant
	 * parse when a strict one fails.
	 */
	public static Integer str2Int(String str) {
		
		Integer result = null;
	    if (str == null || str.length() == 0) {
	        return result;
	    }
	    try {
	        result = Integer.parseInt(str);
	    } catch (NumberFormatException e) {
	    	
	    	// Any minus sign anywhere makes the result negative, so "a1-b2" gives -12.
	    	String sign = str.indexOf('-') != -1 ? "-" : ""; 
	        str = str.replaceAll("-", "");
	        int idx = str.indexOf('.');
	        if(idx != -1) {
	        	// Everything after the first dot is dropped, so "-12.7" becomes "12" and then -12.
	        	str = str.substring(0, idx);
	        	if(str.length() == 0) {
	        		// Input with nothing before the dot, such as ".5", yields 0.
	        		return 0;
	        	}
	        }
	        str = str.replaceAll("[^\\d]", "");
	        if ( str.length() ==0) { // 去掉非数字字符后为空串的情况
	            return null;
	        }
	        // Digits beyond int range make this parse throw NumberFormatException to the caller.
	        result = Integer.parseInt(sign + str);
	    }
	    return result;
	}
}
