/*
 * Checks MaxAdHelper's interstitial and rewarded video flow against MaxFullscreenAd, which fills a
 * load at once from fillNetwork or fails it when failLoads is set. Each test starts the activity
 * and shows ads. It then reads the game's messages, the Adjust and FirebaseAnalytics logs, the
 * data agent's user properties and the milestones counted by PubAdjustNewService.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.mediation.ads.MaxFullscreenAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.fineboost.sdk.dataacqu.YFDataAgent;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class MaxAdHelperTest extends AppTestBase {
	/**
	 * Matches any text inside a logged line, so a single field of a long log entry can be checked.
	 */
	static boolean logged(String tag, String part) {
		for (String text : messages(tag)) {
			if (text.contains(part)) return true;
		}
		return false;
	}

	@Test
	public void shownInterstitialIsReportedAndReloaded() {
		MaxFullscreenAd.fillNetwork = "Liftoff+Monetize";
		start();
		assertTrue(MaxAdHelper.of_can_show_inter("home", 3));
		MaxAdHelper.of_show_inter("home", 3);
		// The message carries the network placement (network name, a dash and the ad unit id), the
		// format, the network's short name and the page. Liftoff+Monetize is expected to appear as
		// vungle.
		assertEquals("ON_AD_SHOW:Liftoff+Monetize-0525c09595e08ccc:interstitial:vungle:home", lastGameMessage());
		assertTrue(logged("Adjust", "ad_adnet=vungle, ad_page=home, ad_event=1"));
		assertTrue(logged("Adjust", "level_id=3"));
		// 0.002 is MaxFullscreenAd's default fillRevenue.
		assertTrue(logged("Adjust", "ad_revenue applovin_max_sdk 0.002 USD network=Liftoff+Monetize"));
		assertTrue(logged("FirebaseAnalytics", "ad_impression ad_format=interstitial ad_platform=max"));
		assertTrue(logged("FirebaseAnalytics", "ad_source=vungle"));
		assertEquals(1, tracked("n_inter_all"));
		assertEquals(new BigDecimal("1"), YFDataAgent.user.get("ad_count_interstitial"));
		assertTrue(MaxAdHelper.interObj.isReady());
	}

	@Test
	public void belowLevel50TheChanceAfterAShowIsSkippedOnce() {
		start();
		MaxAdHelper.of_show_inter("home", 10);
		// After a show at level 10, a level-50 check still passes. The next level-10 check fails,
		// and the one after it passes, so below 50 a single check uses up the skip.
		assertTrue(MaxAdHelper.of_can_show_inter("home", 50));
		assertFalse(MaxAdHelper.of_can_show_inter("home", 10));
		assertTrue(MaxAdHelper.of_can_show_inter("home", 10));
	}

	@Test
	public void failedInterstitialLoadsAreRetriedThreeTimes() {
		MaxFullscreenAd.failLoads = true;
		start();
		// Every load fails, so the first load plus three retries give a reload count of 4 and
		// nothing is ready.
		assertEquals(4, MaxAdHelper.m_inter_reload_count);
		assertFalse(MaxAdHelper.of_can_show_inter("home", 60));

		// A load that fills starts the count again, so the reload after the next close is retried too.
		MaxFullscreenAd.failLoads = false;
		MaxAdHelper.of_show_inter("home", 60);
		MaxFullscreenAd.failLoads = true;
		MaxAdHelper.of_show_inter("home", 60);
		// There are 8 failures in all: four at start and four when the reload after the second
		// show's close fails and is retried.
		assertEquals(8, count("maxadlog", "[inter] onAdLoadFailed"));
	}

	@Test
	public void tenthInterstitialTracksAllTodayAndFirstDayCounts() {
		MaxFullscreenAd.fillNetwork = "Facebook";
		start();
		// Ten shows on the first day bring all six counters to 10. The counter names carry the
		// network as facebook.
		for (int i = 0; i < 10; i++) MaxAdHelper.of_show_inter("home", 60);
		for (String name : new String[] { "bbs_ad_all_10", "bbs_ad_facebook_10", "bbs_ad_today_10",
				"bbs_ad_today_facebook_10", "bbs_day1_ad_all_10", "bbs_day1_ad_facebook_10" }) {
			assertEquals(name, 1, tracked(name));
		}
	}

	@Test
	public void watchedVideoPaysOutAndIsReported() {
		MaxFullscreenAd.fillNetwork = "ADMOB";
		start();
		assertTrue(MaxAdHelper.of_can_show_video("shop"));
		MaxAdHelper.of_show_video("shop", 7);
		List<String> game = gameMessages();
		assertEquals(Arrays.asList("VIDEO_PLAY_SUCC", "ON_AD_SHOW:281f4728ff7731ed:video:ADMOB:shop"),
				game.subList(game.size() - 2, game.size()));
		assertEquals(1, DreamPub.il_vedio_state);
		assertEquals(1, tracked("n_video_all_show"));
		assertTrue(logged("FirebaseAnalytics", "ad_impression ad_format=video"));
		assertEquals(new BigDecimal("1"), YFDataAgent.user.get("ad_count_video"));
		assertTrue(MaxAdHelper.of_can_show_video("shop"));
	}

	@Test
	public void videoClosedEarlyAfterAPaidOneIsCancelled() {
		start();
		MaxAdHelper.of_show_video("shop", 7);
		assertEquals(1, DreamPub.il_vedio_state);
		MaxRewardedAd.closeEarly = true;
		// With closeEarly set, the second show is expected to end as a cancel, which moves the
		// state from 1 to 2.
		MaxAdHelper.of_show_video("shop", 7);
		assertEquals(2, DreamPub.il_vedio_state);
		assertTrue(gameMessages().contains("VIDEO_PLAY_CANCEL"));
	}

	@Test
	public void videoThatCannotDisplayIsCancelled() {
		MaxFullscreenAd.failLoads = true;
		start();
		// No video loaded, so showAd reports a display failure, and the game gets a cancel for it.
		MaxAdHelper.of_show_video("shop", 7);
		assertEquals("VIDEO_PLAY_CANCEL", lastGameMessage());
		assertEquals(2, DreamPub.il_vedio_state);
	}

	@Test
	public void failedVideoLoadIsRetriedAfterTheBackoff() {
		MaxFullscreenAd.failLoads = true;
		start();
		MaxFullscreenAd.failLoads = false;
		// The reload after a failed video load is expected 2000 ms later: nothing is ready at 1999
		// ms, and one more millisecond makes it ready.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
		assertFalse(MaxAdHelper.of_can_show_video("shop"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(MaxAdHelper.of_can_show_video("shop"));
	}

	@Test
	public void fifthAdmobVideoTodayTracksItsMilestones() {
		// A first date of yesterday makes il_date_total 2, so the first-day counters do not move.
		prefs(AppActivityTest.SAVED).edit().putLong("il_date_first", DreamPub.of_get_yesterday_number()).commit();
		MaxFullscreenAd.fillNetwork = "ADMOB";
		start();
		// Counts 1 to 4 match no table name, so Adjust sees only the LTV token and
		// n_video_all_show. The fifth video reaches bbs_today_video_5 and its admob form.
		for (int i = 0; i < 4; i++) MaxAdHelper.of_show_video("shop", 7);
		HashSet<String> tokens = new HashSet<>();
		for (String text : messages("Adjust")) {
			if (text.startsWith("event ")) tokens.add(text.split(" ")[1]);
		}
		assertEquals(new HashSet<>(Arrays.asList(MaxAdHelper.ADJUST_LTV_TOKEN,
				DreamPub._adjustnew.of_get_by_id("n_video_all_show").adjust_id)), tokens);

		MaxAdHelper.of_show_video("shop", 7);
		assertEquals(1, tracked("bbs_today_video_5"));
		assertEquals(1, tracked("bbs_today_video_admob_5"));
		assertEquals(0, tracked("bbs_day1_ad_video_5"));
	}
}
