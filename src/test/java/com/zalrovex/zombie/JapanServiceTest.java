package com.zalrovex.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JapanServiceTest {

	private static final long HOUR = 60 * 60 * 1000L;
	private final TimeZone zone = TimeZone.getDefault();
	private Application app;
	private NotificationManager notifications;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		SharedPreferencesUtils.init(app);
		// Marking a game as just played keeps the idle reminders out of the heart tests.
		SharedPreferencesUtils.setValue(JapanService.PLAY_LAST_TIME, System.currentTimeMillis());
	}

	@After
	public void tearDown() {
		// atLocalTime changes the JVM-wide default zone, so the zone has to be restored after each
		// test.
		TimeZone.setDefault(zone);
	}

	/** Picks the default time zone in which it is now hour:minute, not about to turn. */
	private static void atLocalTime(int hour, int minute) throws InterruptedException {
		// Waits past the minute boundary when fewer than 3 s are left, so the local time picked
		// below stays true while the test runs.
		if (System.currentTimeMillis() % 60000 > 57000) {
			Thread.sleep(3000);
		}
		// Minutes east of GMT that make it hour:minute now. With 12:20 wanted (740) and the UTC
		// minute of the day at 600, the offset is 140, giving GMT+02:20. The double % keeps the
		// result in 0..1439.
		long offset = ((hour * 60 + minute - System.currentTimeMillis() / 60000) % 1440 + 1440) % 1440;
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", offset / 60, offset % 60)));
	}

	private static void storeHearts(int hearts, long sinceMillis) {
		SharedPreferencesUtils.setValue(JapanService.HEART_NUM_MAX_KEY, 5);
		SharedPreferencesUtils.setValue(JapanService.HEART_NUM, hearts);
		SharedPreferencesUtils.setValue(JapanService.HEART_LAST_TIME, System.currentTimeMillis() - sinceMillis);
	}

	/**
	 * The notifications are cleared first, so null means this poll posted nothing with id 2.
	 */
	private Notification checkOnce(JapanService service) {
		notifications.cancelAll();
		service.checkTimer();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(notifications).getNotification(2);
	}

	@Test
	public void connectivityChangeStartsServiceThatRemindsOfFullHearts() throws Exception {
		atLocalTime(12, 20);
		// Two hearts taken two hours ago count as full, so a reminder is due.
		storeHearts(2, 2 * HOUR);

		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(JapanService.class.getName(),
				app.getPackageManager().resolveService(started, 0).serviceInfo.name);

		JapanService service = Robolectric.buildService(JapanService.class, started).create().startCommand(0, 1).get();
		Notification note = null;
		// Polls for up to 250 × 20 ms, 5 s, since the service posts on its own schedule.
		for (int i = 0; i < 250 && note == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			note = shadowOf(notifications).getNotification(2);
		}
		service.onDestroy();
		assertTrue(note.tickerText.toString().contains(app.getString(R.string.app_name)));
		assertEquals("你的生命值恢复满了！继续踏上疯狂灭僵尸征途吧！",
				note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(JapanZombie.class.getName(),
				shadowOf(note.contentIntent).getSavedIntent().getComponent().getClassName());
		// The same heart state on the same day must not be reminded of twice.
		assertNull("a second poll the same day", checkOnce(service));
	}

	@Test
	public void heartsAndPerDayKeys() throws Exception {
		atLocalTime(12, 20);
		JapanService service = Robolectric.buildService(JapanService.class).create().get();
		storeHearts(2, HOUR);
		assertNull("4 of 5 hearts", checkOnce(service));

		storeHearts(2, 3 * JapanService.HEART_EVETY_TIME);
		// The per-day key is the date as yyyy-MM-dd followed by the heart count and
		// HEART_LAST_TIME.
		String key = "2" + SharedPreferencesUtils.getLong(JapanService.HEART_LAST_TIME, 0);
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		SharedPreferencesUtils.setValue(day.format(new Date(System.currentTimeMillis() - 24 * HOUR)) + key, 1);
		assertTrue("5 of 5 hearts; yesterday's key leaves today free", checkOnce(service) != null);
		assertEquals("today's key", 1, SharedPreferencesUtils.getInt(day.format(new Date()) + key, 0));
		// A new HEART_LAST_TIME makes a new key, so the reminder is due again on the same day.
		storeHearts(2, 3 * HOUR);
		assertTrue("a new heart state is a new key", checkOnce(service) != null);
	}

	@Test
	public void idleDayReminders() throws Exception {
		atLocalTime(21, 1);
		JapanService service = Robolectric.buildService(JapanService.class).create().get();
		SharedPreferencesUtils.setValue(JapanService.PLAY_LAST_TIME, System.currentTimeMillis() - 25 * HOUR);
		// At 21:01, 25 hours idle gives no reminder, but 49 hours does.
		assertNull("idle 1 day", checkOnce(service));

		SharedPreferencesUtils.setValue(JapanService.PLAY_LAST_TIME, System.currentTimeMillis() - 49 * HOUR);
		Notification note = checkOnce(service);
		assertEquals("英雄~我还在黑暗的角落等着你来解救！来帮帮我吧！",
				note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		// At 12:05, 15 days idle gives a different text from the two-day one.
		atLocalTime(12, 5);
		SharedPreferencesUtils.setValue(JapanService.PLAY_LAST_TIME, System.currentTimeMillis() - 15 * 24 * HOUR);
		assertEquals("疯狂灭僵尸一定要打爆战争神社才真牛！继续征程吧！",
				checkOnce(service).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}
}
