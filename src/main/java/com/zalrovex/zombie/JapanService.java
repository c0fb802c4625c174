/*
 * A background service runs a polling thread that every two seconds reads play and heart state
 * from shared preferences and decides whether to post a reminder notification. The worker calls
 * checkTimer, which calls postMessage; postMessage stores a per-day flag so each key fires at most
 * once a day, then hands the text to a main-thread Handler that builds the notification. The
 * volatile isRunning flag, shared by onStartCommand, the loop and onDestroy, keeps one loop alive
 * and stops it.
 */
package com.zalrovex.zombie;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class JapanService extends Service {

	private static final String TAG = "JapanService";
	/**
	 * Poll interval in ms; a target minute such as 12:35 is seen about thirty times, which is why
	 * postMessage deduplicates.
	 */
	private static final int DELAYER_TIME = 2000;
	private static final String gameName = "疯狂灭僵尸";

	public static final String HEART_LAST_TIME = "HEART_LAST_TIME";
	public static final String HEART_NUM_MAX_KEY = "HEART_NUM_MAX";
	public static final String HEART_NUM = "HEART_NUM";
	public static final String PLAY_LAST_TIME = "PLAY_LAST_TIME";
    public static final int HEART_NUM_MAX   = 10;

	/**
	 * One heart regenerates per 30 minutes, which is 1,800,000 ms.
	 */
	public  static final int HEART_EVETY_TIME = 30 * 60 * 1000;

	private volatile boolean isRunning = false;

	private NotificationManager messageNotificatioManager;
	private SimpleDateFormat simpleDateFormat ;
	private Handler handler;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {

		Log.i(TAG, "消息服务被创建===============================");
		messageNotificatioManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
		simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// Built in onCreate, so it uses the main thread's looper; the worker posts here so
		// notifications are built on the main thread.
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				sendNotifMessage(msg.obj == null ? "" : msg.obj.toString());
			}
		};
		isRunning = false;
		super.onCreate();

	}

	@SuppressLint("NewApi")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// A repeated start only logs, which keeps one polling thread; onDestroy clears the flag
		// and the loop exits after its current sleep.
		if (!isRunning) {
			isRunning = true;
			new Thread(){
				@Override
				public void run() {
					Log.i(TAG,"消息定时监听开启===============================");
					while (isRunning){
						try {
							checkTimer();
							Thread.sleep(DELAYER_TIME);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					Log.i(TAG,"消息定时监听关闭===============================");

				}
			}.start();
		} else {
			Log.e(TAG, "消息服务已经创建===============================");
		}

		return super.onStartCommand(intent, flags, startId);
	}

	
	@Override
	public void onDestroy() {
		isRunning = false;
		super.onDestroy();
	}


	public void checkTimer(){

		Date now = new Date();
		SharedPreferencesUtils.init(this);
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int min = Calendar.getInstance().get(Calendar.MINUTE);
		long lasPlaytime = SharedPreferencesUtils.getLong(PLAY_LAST_TIME, 0);
		// Whole days, truncated; an unset PLAY_LAST_TIME of 0 counts from the epoch and lands in
		// the over-14 band.
		int days = (int)((now.getTime() - lasPlaytime) / (1000*60*60*24));
		Log.i(TAG,hour+":"+min+" "+"几天没玩:"+days);
		// 8点到22点之间 生命值恢复满时推送消息
		if(hour > 7 && hour <= 22){
			int maxHearts = SharedPreferencesUtils.getInt(HEART_NUM_MAX_KEY,5);
			int hearts = SharedPreferencesUtils.getInt(HEART_NUM,maxHearts);
			long heartsTime = SharedPreferencesUtils.getLong(HEART_LAST_TIME, 0);
			Log.i(TAG,maxHearts+":"+hearts+"更新时间:"+heartsTime);
			if(hearts < maxHearts){
				// Example: 3 of 5 hearts updated 65 minutes ago adds 2, and 3 + 2 >= 5 posts the
				// message; the key changes with each heart update.
				int addHearts = (int)((now.getTime() - heartsTime) / HEART_EVETY_TIME);
				if(hearts + addHearts >= maxHearts){
					String key = String.valueOf(hearts)+heartsTime;
					postMessage(key,"你的生命值恢复满了！继续踏上疯狂灭僵尸征途吧！");
				}
			}
		}
		// Each band fires at one exact minute; since days is an integer, days > 1 && <= 2 means
		// exactly two.
		if(hour == 21 && min == 1){
			if(days > 1 && days <= 2){
				postMessage(String.valueOf(2101),"英雄~我还在黑暗的角落等着你来解救！来帮帮我吧！");
			}
		}else if(hour == 12 && min == 35){
			if(days > 2 && days <= 4){
				postMessage(String.valueOf(1235),"现在疯狂灭僵尸可以领取金币哦，快来吧！");
			}
		}else if(hour == 9 && min == 16){
			if(days > 4 && days <= 7){
				postMessage(String.valueOf(916),"奋勇杀敌怎么能少的了你的参与？大家一起疯狂灭僵尸去！");
			}
		}else if(hour == 19 && min == 56){
			if(days > 7 && days <= 14){
				postMessage(String.valueOf(2101),"你有好几天没有疯狂灭僵尸了，排行榜发生了翻天覆地的变化，快来看看");
			}
		}else if(hour == 12 && min == 5){
			if(days > 14){
				postMessage(String.valueOf(1205),"疯狂灭僵尸一定要打爆战争神社才真牛！继续征程吧！");
			}
		}
	}

	public void postMessage(String key,String message){
		String dateText = simpleDateFormat.format(new Date());
		String fullKey = dateText+key;
		// The yyyy-MM-dd prefix makes the flag per calendar day, so the same key may fire again
		// the next day.
		int isAlert = SharedPreferencesUtils.getInt(fullKey, 0);
		if(isAlert == 0){
			SharedPreferencesUtils.setValue(fullKey, 1);
			handler.obtainMessage(0, message).sendToTarget();
		}

	}

	public void sendNotifMessage(String content) { // 创建Notification

		Notification messageNotification = new Notification();
		messageNotification.icon = R.drawable.icon;
		messageNotification.tickerText = getString(R.string.app_name)
				+ "的新消息";
		messageNotification.defaults = Notification.DEFAULT_SOUND;
		messageNotification.flags |= Notification.FLAG_AUTO_CANCEL;
		Intent messageIntent = new Intent(this, JapanZombie.class);
		PendingIntent messagePendingIntent = PendingIntent.getActivity(this, 0,
				messageIntent, 0);
		messageNotification = new Notification.Builder(this).setSmallIcon(messageNotification.icon)
				.setTicker(messageNotification.tickerText).setContentTitle(messageNotification.tickerText)
				.setContentText(content).setContentIntent(messagePendingIntent)
				.setDefaults(messageNotification.defaults).setAutoCancel(true).build();
		// The id is fixed at 2, so each new reminder replaces the previous one.
		messageNotificatioManager.notify(2, messageNotification);

	}

}
