/*
 * Checks PubServer's login and cloud save. The login is tied to the Adjust id, so a device that
 * has lost the app's data but keeps the same id logs back into the same user and reads its level
 * progress. Switching to another user id binds the current Adjust id to that user and syncs its
 * save. Failures reach the player as toasts.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.adjust.sdk.Adjust;
import com.fineboost.auth.YFAuthAgent;
import com.fineboost.auth.m.YFUser;
import com.fineboost.storage.YFStorageAgent;
import com.fineboost.storage.m.GStorage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PubServerTest extends AppTestBase {
	static final String NO_SERVICE = "The service cannot be connected. Please try again in a few minutes.";

	/** The same player on a device that has lost the app's data. */
	void newDeviceWithAdjustId(String adid) {
		YFAuthAgent.currentUser = null;
		YFStorageAgent.local = new GStorage();
		Adjust.adid = adid;
	}

	/** A player whose saved progress reached the cloud at the next start. */
	YFUser playerWithProgressInTheCloud(String progress) {
		start();
		YFUser player = YFAuthAgent.getCurrentUser();
		DreamPub._pubserver.of_save_mainlevel_progress(progress);
		start();
		return player;
	}

	@Test
	public void progressSavedOnOneDeviceComesBackAfterLoginWithTheAdjustId() {
		String adid = Adjust.adid;
		YFUser player = playerWithProgressInTheCloud("level 12");
		// Only the Adjust id survives, so the login at start must find the player by it.
		newDeviceWithAdjustId(adid);
		start();
		assertSame(player, YFAuthAgent.getCurrentUser());
		assertEquals("level 12", DreamPub._pubserver.of_read_mainlevel_progress());
	}

	@Test
	public void storedUserBindsANewAdjustId() {
		start();
		YFUser player = YFAuthAgent.getCurrentUser();
		// A new Adjust id with the stored user still on the device is expected to be written to
		// that user's saccount.
		Adjust.adid = "reinstalled" + System.nanoTime();
		start();
		assertSame(player, YFAuthAgent.getCurrentUser());
		assertEquals(Adjust.adid, player.getSaccount());
	}

	@Test
	public void switchingToAnotherUserSyncsItsSaveAndBindsTheAdjustId() {
		YFUser old = playerWithProgressInTheCloud("level 7");
		newDeviceWithAdjustId(Adjust.adid + "-new");
		start();
		DreamPub._pubserver.of_bind_new_userid(old.getUserid());
		assertSame(old, YFAuthAgent.getCurrentUser());
		assertEquals(Adjust.adid, old.getSaccount());
		assertEquals("level 7", DreamPub._pubserver.of_read_mainlevel_progress());
	}

	@Test
	public void failedSwitchOrMissingAdjustIdTellsThePlayer() {
		start();
		YFUser player = YFAuthAgent.getCurrentUser();
		// An unknown id shows NO_SERVICE with the error appended and keeps the current user.
		DreamPub._pubserver.of_bind_new_userid("no-such-user");
		assertEquals(NO_SERVICE + " user no-such-user not found", ShadowToast.getTextOfLatestToast());
		assertSame(player, YFAuthAgent.getCurrentUser());

		// With no Adjust id, start logs nobody in, and a later switch shows only NO_SERVICE.
		newDeviceWithAdjustId(null);
		start();
		assertNull(YFAuthAgent.getUserid());
		DreamPub._pubserver.of_bind_new_userid(player.getUserid());
		assertEquals(NO_SERVICE, ShadowToast.getTextOfLatestToast());
		assertNull(YFAuthAgent.getUserid());
	}
}
