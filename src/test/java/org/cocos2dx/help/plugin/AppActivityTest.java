/*
 * Drives AppActivity through Robolectric to check what the plug-in keeps across starts. This
 * covers the start count, the day streak and the total days saved in the file named SAVED, and the
 * play-time milestones tracked on pause. Each test seeds that file before starting the activity.
 * It then reads the shared state through DreamPub._adjustnew and counts the events logged to
 * Adjust.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.fineboost.auth.YFAuthAgent;

import java.time.Duration;
import java.util.Calendar;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class AppActivityTest extends AppTestBase {
	static final String SAVED = "pub_adjust_new_info_saved";

	/**
	 * Builds the same yyyyMMdd number the code under test uses, so a seeded date equals what
	 * of_get_today_number gave that many days ago; Calendar rolls back across months and years.
	 */
	static long daysAgo(int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -days);
		return DreamPub.of_get_date_number(calendar);
	}

	/**
	 * Writes the last date, the streak and the first date before start, so the new activity reads
	 * them as an earlier session left them.
	 */
	ActivityController<AppActivity> resumeWith(long last, long streak, long first) {
		prefs(SAVED).edit().putLong("il_date_last", last).putLong("il_date_continue", streak)
				.putLong("il_date_first", first).commit();
		return start();
	}

	@Test
	public void startCountsTheStartLoadsBothAdsAndLogsIn() {
		// Four earlier starts are seeded, and the count is expected to become five both in memory
		// and in the file.
		prefs(SAVED).edit().putLong("il_start_times_oncreate", 4).commit();
		start();
		assertEquals(5, DreamPub._adjustnew.il_start_times_oncreate);
		assertEquals(5, prefs(SAVED).getLong("il_start_times_oncreate", 0));
		assertTrue(MaxAdHelper.interObj.isReady());
		assertTrue(MaxAdHelper.of_can_show_video("home"));
		assertEquals(Adjust.adid, YFAuthAgent.getCurrentUser().getSaccount());
	}

	@Test
	public void resumeTheDayAfterGrowsTheStreakTracksItAndSaves() {
		ActivityController<AppActivity> app = resumeWith(daysAgo(1), 1, daysAgo(1));
		PubAdjustNew adjust = DreamPub._adjustnew;
		assertEquals(2, adjust.il_date_continue);
		assertEquals(2, adjust.il_date_total);
		assertEquals(1, tracked("LOGIN2D"));
		// The saved streak and last date are read only after pause, where the test expects them to
		// be written.
		app.pause();
		assertEquals(2, prefs(SAVED).getLong("il_date_continue", 0));
		assertEquals(DreamPub.of_get_today_number(), prefs(SAVED).getLong("il_date_last", 0));
	}

	@Test
	public void streakRestartsAfterAGapAndCountsOnceADay() {
		start();
		assertEquals(1, DreamPub._adjustnew.il_date_continue);
		assertEquals(1, DreamPub._adjustnew.il_date_total);
		assertEquals(DreamPub.of_get_today_number(), DreamPub._adjustnew.il_date_first);

		// il_date_total counts calendar days from il_date_first, inclusive: a first date three
		// days ago gives 4, while the two-day gap resets the streak to 1.
		resumeWith(daysAgo(2), 4, daysAgo(3));
		assertEquals(1, DreamPub._adjustnew.il_date_continue);
		assertEquals(4, DreamPub._adjustnew.il_date_total);

		// With the last date set to today, a second start on the same day keeps the seeded streak
		// of 3.
		resumeWith(daysAgo(0), 3, daysAgo(3));
		assertEquals(3, DreamPub._adjustnew.il_date_continue);
	}

	@Test
	public void playTimeMilestonesAreTrackedOnceWhenReached() {
		ActivityController<AppActivity> app = start();
		// idleFor advances Robolectric's clock, which SystemClock.elapsedRealtime follows, so 599
		// seconds of play pass without waiting and stay below the 600 milestone.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(599));
		app.pause();
		assertEquals(0, tracked("bbs_today_sec_600"));

		app.resume();
		// One more second brings today's total to 600, so this pause reaches bbs_today_sec_600 and
		// bbs_day1_sec_600.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		app.pause();
		app.resume();
		// Another 600 seconds gives 1200. of_track_reached sends the 600 names again, but their
		// count stays 1, so repeats are dropped inside of_track_adjust.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
		app.pause();
		assertEquals(1, tracked("bbs_today_sec_600"));
		assertEquals(1, tracked("bbs_day1_sec_600"));
		assertEquals(1, tracked("bbs_today_sec_1200"));
		assertEquals(0, tracked("bbs_today_sec_1800"));
	}

	@Test
	public void saveFileStoresThePlayTime() {
		start();
		long before = System.currentTimeMillis();
		// The interstitial play time is expected to be saved as wall-clock milliseconds, so it
		// must fall between the two readings.
		MaxAdHelper.of_save_file(MaxAdHelper.CACHE_FILE_NAME, "home");
		SharedPreferences cache = prefs(MaxAdHelper.CACHE_FILE_NAME);
		long saved = cache.getLong(MaxAdHelper.CACHE_FILE_KEY_INTERSTITIAL_PLAY_TIME, 0);
		assertTrue(saved >= before && saved <= System.currentTimeMillis());
	}
}
