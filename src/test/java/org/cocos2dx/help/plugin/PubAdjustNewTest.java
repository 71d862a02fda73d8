/*
 * Checks PubAdjustNew's event table, purchases and attribution. Each test calls of_track_adjust by
 * name and counts how often that name's adjust token reached the Adjust log. These counts show the
 * repeat rules: once ever, once a day, every time, and nothing for a name the table lacks.
 * Purchases and attribution are checked through the game's messages and the data agent's user
 * properties.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.fineboost.sdk.dataacqu.YFDataAgent;

import java.math.BigDecimal;

import org.junit.Test;

public class PubAdjustNewTest extends AppTestBase {
	static AdjustAttribution attribution(String token, String network, String campaign, String adgroup, String creative) {
		AdjustAttribution attribution = new AdjustAttribution();
		attribution.trackerToken = token;
		attribution.network = network;
		attribution.campaign = campaign;
		attribution.adgroup = adgroup;
		attribution.creative = creative;
		return attribution;
	}

	/** Waits for the attribution thread's message to the game. */
	static void waitForUserInfoMessages(int count) throws InterruptedException {
		// Attribution is read on another thread, so this polls every 50 ms for at most 100 tries,
		// about five seconds, before asserting.
		for (int i = 0; i < 100 && userInfoMessages() < count; i++) Thread.sleep(50);
		assertEquals(count, userInfoMessages());
	}

	static int userInfoMessages() {
		return count("cocos2d-x", "ON_ADJUST_USER_INFO_GET:");
	}

	@Test
	public void trackAdjustFollowsTheRepeatType() {
		start();
		DreamPub._adjustnew.of_track_adjust("C0001");
		// The lowercase form adds nothing, and neither does a repeat after a new start, so a
		// once-ever event stays sent across starts.
		DreamPub._adjustnew.of_track_adjust("c0001");
		start();
		DreamPub._adjustnew.of_track_adjust("C0001");
		assertEquals(1, tracked("C0001"));

		// A once-a-day name held in yesterday's list is sent today, and the second call today is
		// dropped.
		prefs("file_today_saved").edit()
				.putString("today_once_events_" + DreamPub.of_get_yesterday_number(), ",bbs_today_level_played_10,").commit();
		DreamPub._adjustnew.of_track_adjust("bbs_today_level_played_10");
		DreamPub._adjustnew.of_track_adjust("bbs_today_level_played_10");
		assertEquals(1, tracked("bbs_today_level_played_10"));

		// goon_coin is sent on every call.
		DreamPub._adjustnew.of_track_adjust("goon_coin");
		DreamPub._adjustnew.of_track_adjust("goon_coin");
		assertEquals(2, tracked("goon_coin"));

		int sent = messages("Adjust").size();
		DreamPub._adjustnew.of_track_adjust("no_such_event");
		assertEquals(sent, messages("Adjust").size());
	}

	@Test
	public void moneyMilestoneNamesMatchWithoutATrailingSpace() {
		start();
		DreamPub._adjustnew.of_track_adjust("bbs_money1_1000");
		DreamPub._adjustnew.of_track_adjust("bbs_money1_1000");
		assertEquals(1, tracked("bbs_money1_1000"));
	}

	@Test
	public void paymentTracksItsCountAndTotalsAndTellsTheGame() {
		start();
		// The price is read from the id's last part as cents: 0499 gives 4.99 in purchase_sum,
		// while the game message keeps the text 0499.
		DreamPub._adjustnew.of_track_moneypay("GPA.1", "com.game.coins.0499");
		assertEquals(1, tracked("PAY1"));
		assertEquals(1, tracked("PAY_TODAY"));
		assertEquals("ON_PURCHASE_VERIFIED:com.game.coins.0499|GPA.1|0499", lastGameMessage());
		assertEquals(new BigDecimal("1"), YFDataAgent.user.get("purchase_times"));
		assertEquals(new BigDecimal("4.99"), YFDataAgent.user.get("purchase_sum"));
		assertEquals("" + DreamPub.of_get_today_number(), YFDataAgent.user.get("purchase_first_date"));
	}

	@Test
	public void fifthPaymentIsPay5moreAndLaterOnesSendNoPayEvent() {
		start();
		// PAY1 to PAY4 come from the first four payments and PAY5more from the fifth. The sixth
		// sends no PAY event, and PAY_TODAY goes out once.
		for (int i = 1; i <= 6; i++) {
			DreamPub._adjustnew.of_track_moneypay("GPA." + i, "com.game.coins.0099");
		}
		for (String name : new String[] { "PAY1", "PAY2", "PAY3", "PAY4", "PAY5more", "PAY_TODAY" }) {
			assertEquals(name, 1, tracked(name));
		}
	}

	@Test
	public void productIdWithoutAPriceKeepsPriceZero() {
		start();
		// Without the dotted price part that com.game.coins.0499 has, the price is 0 in both the
		// message and the sum.
		DreamPub._adjustnew.of_track_moneypay("GPA.1", "coins0499");
		assertEquals("ON_PURCHASE_VERIFIED:coins0499|GPA.1|0", lastGameMessage());
		assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) YFDataAgent.user.get("purchase_sum")));
	}

	@Test
	public void buyNameNeedsThePatternAfterTheStartAndTheLastMatchWins() {
		start();
		PubAdjustNew adjust = DreamPub._adjustnew;
		// A pattern counts only after the id's start, so coins.0999 gives an empty name. When
		// several patterns match, the last one wins.
		assertEquals("buy0999", adjust.of_get_buy_name_by_purchaseid("com.game.coins.0999"));
		assertEquals("", adjust.of_get_buy_name_by_purchaseid("coins.0999"));
		assertEquals("buycoinpack2", adjust.of_get_buy_name_by_purchaseid("com.game.coins.0099.coinspack2.x"));
	}

	@Test
	public void attributionGoesToTheGameAndTheUserOnce() throws InterruptedException {
		start();
		Adjust.attribution = attribution("abc123", "Facebook Installs", "spring", "g1", "c1");
		DreamPub._adjustnew.of_read_adjust_info();
		waitForUserInfoMessages(1);
		// The five attribution fields are joined with pub_dev_key in the order token, network,
		// campaign, adgroup, creative.
		assertEquals("ON_ADJUST_USER_INFO_GET:abc123|Facebook Installs|spring|g1|c1", lastGameMessage());
		assertEquals("spring", YFDataAgent.user.get("user_campaign"));

		Adjust.attribution = attribution("xyz789", "Google Ads", "autumn", "g2", "c2");
		DreamPub._adjustnew.of_read_adjust_info();
		// A second read with new attribution must send nothing, and the sleep gives the thread
		// time to break that.
		Thread.sleep(300);
		assertEquals(1, userInfoMessages());
	}

	@Test
	public void shortTrackerTokenIsNotSentToTheUserAndNoCreativeAsksAgain() throws InterruptedException {
		start();
		// A one-letter tracker token leaves user_network unset. The empty creative lets a later
		// read send the message again.
		Adjust.attribution = attribution("x", "Organic", "", "", "");
		DreamPub._adjustnew.of_read_adjust_info();
		waitForUserInfoMessages(1);
		assertEquals("ON_ADJUST_USER_INFO_GET:x|Organic|||", lastGameMessage());
		assertFalse(YFDataAgent.user.containsKey("user_network"));

		DreamPub._adjustnew.of_read_adjust_info();
		waitForUserInfoMessages(2);
	}
}
