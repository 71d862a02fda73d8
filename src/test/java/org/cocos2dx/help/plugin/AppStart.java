package org.cocos2dx.help.plugin;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (README): Android, here Robolectric, starts AppActivity, and this class plays the
 * game's part for a few calls. The log, with what the game receives under "cocos2d-x", goes to
 * standard out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).create().start().resume();
		if (MaxAdHelper.of_can_show_video("home")) MaxAdHelper.of_show_video("home", 1);
		if (MaxAdHelper.of_can_show_inter("home", 1)) MaxAdHelper.of_show_inter("home", 1);
		DreamPub._pubserver.of_save_mainlevel_progress("2");
		System.out.println("main level progress: " + DreamPub._pubserver.of_read_mainlevel_progress());
		app.pause();
	}
}
