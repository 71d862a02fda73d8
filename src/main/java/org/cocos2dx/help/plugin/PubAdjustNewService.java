package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.SystemClock;

/**
 * The counting half of the event table: ad counts and play time. Each new count goes to
 * of_track_adjust under its name, so the table decides which counts are tracked and how often.
 */
public class PubAdjustNewService {
	public PubAdjustNew _adjustnew;
	public String is_file_saved = "pub_adjust_new_service_saved";
	public long il_resume_time = 0;

	public PubAdjustNewService(PubAdjustNew adjustnew) {
		_adjustnew = adjustnew;
	}

	/**
	 * One ad was shown. as_type is "inter" or "video"; as_network is the network's name.
	 */
	public void of_track_ad_count(String as_type, String as_network) {
		boolean lb_day1 = _adjustnew.il_date_total == 1;
		of_count("bbs_ad_all_", false);
		of_count("bbs_ad_" + as_network + "_", false);
		of_count("bbs_ad_today_", true);
		of_count("bbs_ad_today_" + as_network + "_", true);
		if (lb_day1) {
			of_count("bbs_day1_ad_all_", false);
			of_count("bbs_day1_ad_" + as_network + "_", false);
		}
		if (as_type.equals("video")) {
			of_count("bbs_ad_video_", false);
			of_count("bbs_ad_video_" + as_network + "_", false);
			of_count("bbs_today_video_", true);
			of_count("bbs_today_video_" + as_network + "_", true);
			if (lb_day1) {
				of_count("bbs_day1_ad_video_", false);
				of_count("bbs_day1_ad_video_" + as_network + "_", false);
			}
		}
	}

	public void on_resume() {
		il_resume_time = SystemClock.elapsedRealtime();
	}

	/**
	 * Adds the seconds since on_resume to today's and to all-time play time, then tracks the
	 * milestones in the table that they have reached.
	 */
	public void on_pause() {
		long ll_seconds = (SystemClock.elapsedRealtime() - il_resume_time) / 1000;
		long ll_today_seconds = of_add("bbs_today_sec_", true, ll_seconds);
		long ll_all_seconds = of_add("bbs_all_sec_", false, ll_seconds);
		of_track_reached("bbs_today_sec_", ll_today_seconds);
		of_track_reached("bbs_day" + _adjustnew.il_date_total + "_sec_", ll_today_seconds);
		of_track_reached("bbs_all_hour_", ll_all_seconds / 3600);
	}

	/**
	 * Adds al_add to the count saved under as_name and returns the new count. Today's counts are
	 * saved under the name and today's number.
	 */
	long of_add(String as_name, boolean ab_today, long al_add) {
		String ls_key = ab_today ? as_name + DreamPub.of_get_today_number() : as_name;
		SharedPreferences sharedPreferences = _adjustnew._activity.getSharedPreferences(is_file_saved,
				Activity.MODE_PRIVATE);
		long ll_count = sharedPreferences.getLong(ls_key, 0) + al_add;
		sharedPreferences.edit().putLong(ls_key, ll_count).commit();
		return ll_count;
	}

	void of_count(String as_name, boolean ab_today) {
		_adjustnew.of_track_adjust(as_name + of_add(as_name, ab_today, 1));
	}

	/**
	 * Tracks each table name as_prefix + N whose N al_value has reached.
	 */
	void of_track_reached(String as_prefix, long al_value) {
		for (PubAdjustNew.PubAdjustEvent ls_event : _adjustnew.list_events) {
			if (ls_event.name.startsWith(as_prefix)
					&& al_value >= Long.parseLong(ls_event.name.substring(as_prefix.length()))) {
				_adjustnew.of_track_adjust(ls_event.name);
			}
		}
	}
}
