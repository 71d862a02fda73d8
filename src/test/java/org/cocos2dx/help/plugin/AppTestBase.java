package org.cocos2dx.help.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import com.adjust.sdk.Adjust;
import com.applovin.mediation.ads.MaxFullscreenAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.fineboost.auth.YFAuthAgent;
import com.fineboost.sdk.dataacqu.YFDataAgent;
import com.fineboost.storage.YFStorageAgent;
import com.fineboost.storage.m.GStorage;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts AppActivity as Android does and reads what reaches the game, Adjust and the data agent.
 * Robolectric keeps static fields between tests, so each test begins on a new device with a new
 * Adjust id and the outside services at their plain settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	@Before
	public void newDevice() {
		Adjust.adid = "device" + System.nanoTime();
		MaxFullscreenAd.fillNetwork = "AppLovin";
		MaxFullscreenAd.failLoads = false;
		MaxRewardedAd.closeEarly = false;
		YFAuthAgent.currentUser = null;
		YFStorageAgent.local = new GStorage();
		YFDataAgent.user.clear();
		MaxAdHelper.m_inter_reload_count = 0;
		DreamPub.il_vedio_state = 0;
	}

	ActivityController<AppActivity> start() {
		return Robolectric.buildActivity(AppActivity.class).create().start().resume();
	}

	SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	static List<String> messages(String tag) {
		List<String> texts = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			texts.add(item.msg);
		}
		return texts;
	}

	/** What the game received, in order. */
	static List<String> gameMessages() {
		return messages("cocos2d-x");
	}

	static String lastGameMessage() {
		List<String> texts = gameMessages();
		return texts.get(texts.size() - 1);
	}

	/** How many messages under the tag start with the text. */
	static int count(String tag, String start) {
		int count = 0;
		for (String text : messages(tag)) {
			if (text.startsWith(start)) count++;
		}
		return count;
	}

	/** How often the event of that name reached Adjust. */
	static int tracked(String name) {
		return count("Adjust", "event " + DreamPub._adjustnew.of_get_by_id(name).adjust_id + " ");
	}
}
