/*
 * Keeps a table of named events, each tied to an Adjust event token and a repeat rule, and sends
 * them through Adjust.trackEvent while keeping per-device counters in SharedPreferences. The
 * constructor builds the table, loads the saved counters and then counts one creation. onResume
 * updates the consecutive-day and total-day counts, fires the matching LOGINnD event and calls
 * on_resume on the PubAdjustNewService it owns; onPause saves and calls on_pause. of_track_adjust
 * is the one path every event takes: it looks the name up and, for lifetime-once or once-per-day
 * entries, records the name locally before sending. Purchases go through of_track_moneypay, which
 * bumps a payment counter, fires the payment events, adds the amount through YFDataAgent and tells
 * the JS side through AppActivity.buyItemOk; of_read_adjust_info sends attribution data the same
 * way from a background thread.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEvent;
import com.fineboost.sdk.dataacqu.YFDataAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.cocos2dx.cpp.AppActivity;

/**
 * The public counter and user fields are the persisted state itself: a change made to them from
 * outside these methods is written to storage only when of_save next runs.
 */
public class PubAdjustNew {
	/**
	 * One entry of the event table. It is a non-static inner class, so each instance is tied to
	 * the PubAdjustNew that built it in of_init_data. name is the lookup key matched
	 * case-insensitively by of_get_by_id, and adjust_id is the token handed to AdjustEvent.
	 */
	public class PubAdjustEvent {
		public String name;
		public String adjust_id;
		public double money_dollar;
		/**
		 * In of_init_data the every-time entries use 2, so any value other than 1 or 3 falls
		 * through to plain tracking in of_track_adjust.
		 */
		public int repeat_type; // 1=终生一次，3=今天只能一次，其他每次都记录
		public String comments;

		/**
		 * The argument order differs from the field order: the repeat type comes before the price,
		 * so a new table entry reads (name, token, type, price, comment).
		 */
		public PubAdjustEvent(String as_name, String as_id, int ai_type, double af_price, String as_comments) {
			name = as_name;
			adjust_id = as_id;
			money_dollar = af_price;
			repeat_type = ai_type;
			comments = as_comments;
		}
	}

	/**
	 * Source of every SharedPreferences file used here; the constructor sets it before of_read or
	 * of_save can run.
	 */
	public Activity _activity;
	/**
	 * Filled once by the constructor through of_init_data and then only read, by a linear search
	 * in of_get_by_id.
	 */
	ArrayList<PubAdjustEvent> list_events = new ArrayList<PubAdjustEvent>();

	// 本地永久存储的信息,本机也会计数
	public String is_file_saved = "pub_adjust_new_info_saved";
	public long il_start_times_oncreate = 0;
	public long il_start_times_onresume = 0;
	/**
	 * Any value below 10000, including the default 0, is treated by onResume as "no first day
	 * yet".
	 */
	public long il_date_first = 0; // 格式 yyyyMMdd
	/**
	 * Compared in onResume against the today and yesterday numbers from DreamPub to decide whether
	 * the streak continues, resets or stays.
	 */
	public long il_date_last = 0; // 格式 yyyyMMdd
	/**
	 * Drives the LOGINnD event name fired from onResume, e.g. 3 gives "LOGIN3D".
	 */
	public long il_date_continue = 0; // 连续登陆几天了
	public long il_date_total = 0; // 总共登录了几天
	/**
	 * Each recorded name is wrapped in its own pair of commas, so two entries read ",a,,b,", and a
	 * search for ",a," cannot hit inside a longer name.
	 */
	public String is_adjust_events_all_once = ""; // 终身一次的ADJUST EVENT 名称
													// 如果以前已经计过费，此处保存此名称后，就不计费了
	public long il_goon_coin_times_total = 0;
	/**
	 * These five start as "" and are set together by of_read_adjust_info; after it has run none of
	 * them is null.
	 */
	public String user_tracktoken = "";
	public String user_network = "";
	public String user_campaign = "";
	public String user_adgroup = "";
	public String user_creative = "";

	/**
	 * Created in the constructor before anything else runs, so onResume and onPause can always
	 * call it.
	 */
	public PubAdjustNewService _adjust_service = null;

	/**
	 * of_init_data must fill the table before onCreate can track anything, and of_read must load
	 * the saved counts before onCreate adds one and saves; in the other order the stored creation
	 * count would be overwritten with 1.
	 */
	public PubAdjustNew(Activity act) {
		_activity = act;
		_adjust_service = new PubAdjustNewService(this);

		of_init_data();
		of_read();
		onCreate();
	}

	/**
	 * Runs once per construction and again on each outside call; saving at once keeps the count
	 * even if no pause follows.
	 */
	public void onCreate() {
		il_start_times_oncreate += 1;
		of_save();
	}

	/**
	 * Only a resume, not construction, moves the day counters and fires the LOGIN event, so a
	 * process that never resumes adds no login day.
	 */
	public void onResume() {
		il_start_times_onresume += 1;
		long ll_today = DreamPub.of_get_today_number();
		long ll_yesterday = DreamPub.of_get_yesterday_number();

		// 如果今天与上次不相同，则计数不同，否则，计数相同
		if (ll_yesterday == this.il_date_last) {
			this.il_date_continue += 1;
			this.il_date_last = ll_today;
		} else if (ll_today != this.il_date_last) {
			il_date_continue = 1;
			this.il_date_last = ll_today;
		}

		// 登陆了几天
		if (this.il_date_first < 10000) {
			this.il_date_first = ll_today;
			this.il_date_total = 1;
		} else if (this.il_date_first != ll_today) {
			// Both numbers are in yyyyMMdd form, which fits in an int, so the cast keeps the
			// value.
			Date date1 = of_get_date((int) ll_today);
			Date date2 = of_get_date((int) this.il_date_first);
			// Both dates are local midnights. A daylight-saving change between them makes the
			// seconds difference an hour off whole days, so it is rounded to the nearest day.
			this.il_date_total = Math.round((date1.getTime() / 1000 - date2.getTime() / 1000) / 86400.0) + 1;
		}
		// 记录连续登录天数
		of_track_adjust("LOGIN" + this.il_date_continue + "D");
		// Saves after the tracking call so the new day values and any lifetime-once name added by
		// of_track_adjust are both on disk.
		of_save();
		_adjust_service.on_resume();
	}

	/**
	 * Saving here keeps counters changed since the last save, such as those set by
	 * of_read_adjust_info, before the app leaves the foreground.
	 */
	public void onPause() {
		of_save();
		_adjust_service.on_pause();
	}

	// 读取用户信息
	public void of_read() {
		SharedPreferences sharedPreferences = this._activity.getSharedPreferences(is_file_saved,
				Activity.MODE_PRIVATE);

		this.il_start_times_oncreate = sharedPreferences.getLong("il_start_times_oncreate", 0);
		this.il_start_times_onresume = sharedPreferences.getLong("il_start_times_onresume", 0);
		this.il_date_continue = sharedPreferences.getLong("il_date_continue", 0);
		this.il_date_total = sharedPreferences.getLong("il_date_total", 0);
		this.il_date_first = sharedPreferences.getLong("il_date_first", 0);
		this.il_date_last = sharedPreferences.getLong("il_date_last", 0);
		this.il_goon_coin_times_total = sharedPreferences.getLong("il_goon_coin_times_total", 0);
		this.is_adjust_events_all_once = sharedPreferences.getString("is_adjust_events_all_once", ""); // 如果以前已经计过费，此处保存此名称后，就不计费了

		this.user_tracktoken = sharedPreferences.getString("user_tracktoken", "");
		this.user_network = sharedPreferences.getString("user_network", "");
		this.user_campaign = sharedPreferences.getString("user_campaign", "");
		this.user_adgroup = sharedPreferences.getString("user_adgroup", "");
		this.user_creative = sharedPreferences.getString("user_creative", "");
	}

	// 保存用户信息
	public void of_save() {

		SharedPreferences sharedPreferences = this._activity.getSharedPreferences(is_file_saved,
				Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putLong("il_start_times_oncreate", this.il_start_times_oncreate);
		editor.putLong("il_start_times_onresume", this.il_start_times_onresume);
		editor.putLong("il_date_continue", this.il_date_continue);
		editor.putLong("il_date_total", this.il_date_total);
		editor.putLong("il_date_first", this.il_date_first);
		editor.putLong("il_date_last", this.il_date_last);
		editor.putLong("il_goon_coin_times_total", this.il_goon_coin_times_total);
		editor.putString("is_adjust_events_all_once", this.is_adjust_events_all_once); // 如果以前已经计过费，此处保存此名称后，就不计费了
		editor.putString("user_tracktoken", this.user_tracktoken);
		editor.putString("user_network", this.user_network);
		editor.putString("user_campaign", this.user_campaign);
		editor.putString("user_adgroup", this.user_adgroup);
		editor.putString("user_creative", this.user_creative);

		editor.commit();
	}

	// 读取用户ADJUST信息
	public void of_read_adjust_info() {
		// Once a non-empty creative is held, either from storage or an earlier query, the query is
		// skipped; while it is empty every call queries again.
		if (user_creative != null && user_creative.length() > 0) {
			return;
		}

		try {
			// 开一个新的线程,去查询,避免阻塞
			new Thread(new Runnable() {
				public void run() {

					try {

						AdjustAttribution attribution = Adjust.getAttribution();
						// Until Adjust has an attribution there is none: every field stays empty.
						if (attribution == null) {
							attribution = new AdjustAttribution();
						}
						user_tracktoken = attribution.trackerToken;
						user_network = attribution.network;
						user_campaign = attribution.campaign;
						user_adgroup = attribution.adgroup;
						user_creative = attribution.creative;
						// Each null becomes "" so the length check and the string building below
						// never meet a null.
						if (user_tracktoken == null) {
							user_tracktoken = "";
						}
						if (user_network == null) {
							user_network = "";
						}
						if (user_campaign == null) {
							user_campaign = "";
						}
						if (user_adgroup == null) {
							user_adgroup = "";
						}
						if (user_creative == null) {
							user_creative = "";
						}
						// 记录到网络数据分析平台
						if (user_tracktoken.length() > 1) {
							HashMap<String, String> ls_maps = new HashMap<String, String>();
							ls_maps.put("user_tracktoken", user_tracktoken);
							ls_maps.put("user_network", user_network);
							ls_maps.put("user_campaign", user_campaign);
							ls_maps.put("user_adgroup", user_adgroup);
							ls_maps.put("user_creative", user_creative);
							DreamPub.of_static_yifan_track_user_once(ls_maps);
						}

						// 通知JS端已经处理好
						String ls_text=""; // 需要返回给JS端的信息
						// Five fields joined by DreamPub.pub_dev_key, so the JS side can split the
						// text after the prefix into exactly five parts, some of which may be
						// empty.
						ls_text = "ON_ADJUST_USER_INFO_GET:"
						+ user_tracktoken + DreamPub.pub_dev_key
						+ user_network + DreamPub.pub_dev_key
						+ user_campaign + DreamPub.pub_dev_key
						+ user_adgroup + DreamPub.pub_dev_key
						+ user_creative;
						AppActivity.buyItemOk(ls_text);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}).start();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * 转换日期
	 * 
	 * @param ai_date_number
	 *            yyyyMMdd 格式的数字
	 * @return 对应的日期，小于10000时返回当前时间
	 */
	public Date of_get_date(int ai_date_number) {
		int li_year = ai_date_number / 10000;
		int li_month = ai_date_number % 10000;
		int li_day = li_month % 100;
		li_month = li_month / 100;
		// The split above runs even for small inputs, but any number below 10000 has no year and
		// yields the current time instead, which then counts as day zero in onResume.
		if (ai_date_number < 10000) {
			return new Date();
		}
		// The deprecated Date(year, month, day) constructor takes the year minus 1900 and a
		// zero-based month, and gives local midnight of that day, which is why onResume can take
		// whole-day differences.
		Date date = new Date(li_year - 1900, li_month - 1, li_day);
		return date;
	}

	/**
	 * 记录一个记账点
	 * 
	 * @param as_id
	 *            点位的名称
	 */
	public void of_track_adjust(String as_id) {
		// 查找出所有的点位信息
		PubAdjustEvent ls_event = of_get_by_id(as_id);
		if (ls_event == null) {
			return;
		}
		// 如果只能记一次的，更细内容到本地
		if (ls_event.repeat_type == 1) {
			if (this.is_adjust_events_all_once.indexOf("," + ls_event.name + ",") >= 0) {
				return;
			}
			this.is_adjust_events_all_once = this.is_adjust_events_all_once + "," + ls_event.name + ",";
			of_save();
			Log.d("XXXXX", "XXXXX of_track_adjust: is_adjust_events_all_once = " + is_adjust_events_all_once);
		}

		// 今天一次时，用另外一个文件保存，以方便清理，不断增加的内容
		if (ls_event.repeat_type == 3) {

			// 获取今天的日期当作key
			String ls_saved_key = "today_once_events_" + DreamPub.of_get_today_number();

			String ls_saved_values = "";
			// A file of its own, apart from the main info file, so these growing per-day keys stay
			// out of the data of_read and of_save handle.
			SharedPreferences sharedPreferences = this._activity.getSharedPreferences("file_today_saved",
					Activity.MODE_PRIVATE);
			// 获取字符串内容
			ls_saved_values = sharedPreferences.getString(ls_saved_key, "");
			if (ls_saved_values == null) {
				ls_saved_values = "";
			}
			// 如果已经存在，不再计数
			if (ls_saved_values.indexOf("," + ls_event.name + ",") >= 0) {
				// As for the lifetime list, both commas keep a name from matching inside a longer
				// one, e.g. "bbs_today_money1_1000" inside "bbs_today_money1_10000".
				return;
			}

			// 没有的话，增加进去再保存
			ls_saved_values = ls_saved_values + "," + ls_event.name + ",";
			// Committed before the Adjust call so a second call on the same day, even right away,
			// finds the name and stops.
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(ls_saved_key, ls_saved_values);
			editor.commit();

			Log.d("XXXXX", "XXXXX of_track_adjust: today_once_events " + ls_saved_key + " = " + ls_saved_values);
		}

		// 通知ADJUST去记录
		AdjustEvent adjustEvent = new AdjustEvent(ls_event.adjust_id);
		Adjust.trackEvent(adjustEvent);
		Log.d("ori_ad_facebook", "of_track_adjust:" + as_id + ";" + ls_event.adjust_id);
	}

	/**
	 * 通过名称ID得到EVENT点位信息
	 * 
	 * @param as_id
	 *            点位的名称
	 * @return 找到的事件，如果没找到返回NULL
	 */
	public PubAdjustEvent of_get_by_id(String as_id) {
		for (int i = 0; i < list_events.size(); i++) {
			if (list_events.get(i).name.equalsIgnoreCase(as_id)) {
				return list_events.get(i);
			}
		}
		return null;
	}

	/**
	 * 初始化记账点位的信息
	 */
	public void of_init_data() {
		// 全局点位,可以重复触发
		list_events.add(new PubAdjustEvent("adltv", "cvoojc", 2, 0, "LTV计算的点位"));

		// Money totals are not attached here: every entry is built with a price of 0 and
		// of_track_adjust sends only the token.
		list_events.add(new PubAdjustEvent("money_pay", "8btlgq", 2, 0, "统计付费总金额，注意此项需要在聚合平台中配置。"));

		// PAY1 to PAY4 and PAY5more are chosen by the payment count in of_track_moneypay and each
		// sends once per install; PAY_TODAY sends at most once a day.
		list_events.add(new PubAdjustEvent("PAY1", "mgmwet", 1, 0, "付过1次的人"));
		list_events.add(new PubAdjustEvent("PAY2", "fy348h", 1, 0, "付过2次的人"));
		list_events.add(new PubAdjustEvent("PAY3", "rs51gv", 1, 0, "付过3次的人"));
		list_events.add(new PubAdjustEvent("PAY4", "21j3fk", 1, 0, "付过4次的人"));
		list_events.add(new PubAdjustEvent("PAY5more", "b0c2jt", 1, 0, "付过5次的人"));
		list_events.add(new PubAdjustEvent("PAY_TODAY", "m4lufu", 3, 0, "今天付的有多少"));

		// These names are the results returned by of_get_buy_name_by_purchaseid for the coins
		// products, so both lists must keep the same spelling.
		list_events.add(new PubAdjustEvent("buy0099", "2ojwve", 2, 0, "c1"));
		list_events.add(new PubAdjustEvent("buy0499", "1b16tv", 2, 0, "c2"));
		list_events.add(new PubAdjustEvent("buy0999", "k9yqtm", 2, 0, "c3"));
		list_events.add(new PubAdjustEvent("buy1999", "64voi1", 2, 0, "c4"));
		list_events.add(new PubAdjustEvent("buy4999", "qqylid", 2, 0, "c5"));
		list_events.add(new PubAdjustEvent("buy9999", "6lz10y", 2, 0, "c6"));

		// Matched from the salespack product ids in of_get_buy_name_by_purchaseid.
		list_events.add(new PubAdjustEvent("buydiscount1", "pk2666", 2, 0, "s1"));
		list_events.add(new PubAdjustEvent("buydiscount2", "yctk3v", 2, 0, "s2"));
		list_events.add(new PubAdjustEvent("buydiscount3", "sd0es4", 2, 0, "s3"));

		// Matched from the ".coinspackN." parts of product ids in of_get_buy_name_by_purchaseid.
		list_events.add(new PubAdjustEvent("buycoinpack0", "me3r08", 2, 0, "p0"));
		list_events.add(new PubAdjustEvent("buycoinpack1", "60hf5h", 2, 0, "p1"));
		list_events.add(new PubAdjustEvent("buycoinpack2", "5cc1da", 2, 0, "p2"));
		list_events.add(new PubAdjustEvent("buycoinpack3", "fc5ldc", 2, 0, "p3"));
		list_events.add(new PubAdjustEvent("buycoinpack4", "bu2bgi", 2, 0, "p4"));
		list_events.add(new PubAdjustEvent("buycoinpack5", "h6q7uh", 2, 0, "p5"));
		list_events.add(new PubAdjustEvent("buycoinpack6", "qu9hwg", 2, 0, "p6"));

		list_events.add(new PubAdjustEvent("goon_coin", "6n9a33", 2, 0, "金币继续游戏"));
		list_events.add(new PubAdjustEvent("goon_jump", "vsvecu", 2, 0, "直接过关游戏"));

		// 去首页
		list_events.add(new PubAdjustEvent("event_home", "e0mt2s", 1, 0, "进到首页"));

		// Fired from onResume by the consecutive-day count; there is no LOGIN1D entry, so the
		// first day of a streak sends nothing.
		list_events.add(new PubAdjustEvent("LOGIN2D", "urc05m", 1, 0, "连续2天进入游戏"));
		list_events.add(new PubAdjustEvent("LOGIN3D", "iqpy8x", 1, 0, "连续3天进入游戏"));
		list_events.add(new PubAdjustEvent("LOGIN4D", "8suq55", 1, 0, "连续4天进入游戏"));
		list_events.add(new PubAdjustEvent("LOGIN5D", "4ir7f2", 1, 0, "连续5天进入游戏"));

		// One lifetime-once entry per level from 1 to 100; a name built for a higher level finds
		// no entry and is dropped.
		list_events.add(new PubAdjustEvent("C0001", "lzds4x", 1, 0, "开始了第1关"));
		list_events.add(new PubAdjustEvent("C0002", "a3d7wd", 1, 0, "开始了第2关"));
		list_events.add(new PubAdjustEvent("C0003", "w53glt", 1, 0, "开始了第3关"));
		list_events.add(new PubAdjustEvent("C0004", "a92p7f", 1, 0, "开始了第4关"));
		list_events.add(new PubAdjustEvent("C0005", "buc048", 1, 0, "开始了第5关"));
		list_events.add(new PubAdjustEvent("C0006", "sg14qk", 1, 0, "开始了第6关"));
		list_events.add(new PubAdjustEvent("C0007", "j7tpbw", 1, 0, "开始了第7关"));
		list_events.add(new PubAdjustEvent("C0008", "tjn4ij", 1, 0, "开始了第8关"));
		list_events.add(new PubAdjustEvent("C0009", "ko42te", 1, 0, "开始了第9关"));
		list_events.add(new PubAdjustEvent("C0010", "s3nodg", 1, 0, "开始了第10关"));
		list_events.add(new PubAdjustEvent("C0011", "syfl5e", 1, 0, "开始了第11关"));
		list_events.add(new PubAdjustEvent("C0012", "c2v8q5", 1, 0, "开始了第12关"));
		list_events.add(new PubAdjustEvent("C0013", "my8unq", 1, 0, "开始了第13关"));
		list_events.add(new PubAdjustEvent("C0014", "kvzg7t", 1, 0, "开始了第14关"));
		list_events.add(new PubAdjustEvent("C0015", "vvu4lc", 1, 0, "开始了第15关"));
		list_events.add(new PubAdjustEvent("C0016", "17mtty", 1, 0, "开始了第16关"));
		list_events.add(new PubAdjustEvent("C0017", "of0943", 1, 0, "开始了第17关"));
		list_events.add(new PubAdjustEvent("C0018", "5b8thc", 1, 0, "开始了第18关"));
		list_events.add(new PubAdjustEvent("C0019", "n5x55f", 1, 0, "开始了第19关"));
		list_events.add(new PubAdjustEvent("C0020", "f04qgn", 1, 0, "开始了第20关"));
		list_events.add(new PubAdjustEvent("C0021", "8fqx19", 1, 0, "开始了第21关"));
		list_events.add(new PubAdjustEvent("C0022", "fdez2v", 1, 0, "开始了第22关"));
		list_events.add(new PubAdjustEvent("C0023", "5j0ty3", 1, 0, "开始了第23关"));
		list_events.add(new PubAdjustEvent("C0024", "avgzn4", 1, 0, "开始了第24关"));
		list_events.add(new PubAdjustEvent("C0025", "i5xfe1", 1, 0, "开始了第25关"));
		list_events.add(new PubAdjustEvent("C0026", "a2zet4", 1, 0, "开始了第26关"));
		list_events.add(new PubAdjustEvent("C0027", "ebpr4d", 1, 0, "开始了第27关"));
		list_events.add(new PubAdjustEvent("C0028", "bbbzgy", 1, 0, "开始了第28关"));
		list_events.add(new PubAdjustEvent("C0029", "n32oqs", 1, 0, "开始了第29关"));
		list_events.add(new PubAdjustEvent("C0030", "z592a5", 1, 0, "开始了第30关"));
		list_events.add(new PubAdjustEvent("C0031", "5s8r7a", 1, 0, "开始了第31关"));
		list_events.add(new PubAdjustEvent("C0032", "8s2xq9", 1, 0, "开始了第32关"));
		list_events.add(new PubAdjustEvent("C0033", "1hj2uw", 1, 0, "开始了第33关"));
		list_events.add(new PubAdjustEvent("C0034", "7jwmvo", 1, 0, "开始了第34关"));
		list_events.add(new PubAdjustEvent("C0035", "1cvmmq", 1, 0, "开始了第35关"));
		list_events.add(new PubAdjustEvent("C0036", "ilqlmq", 1, 0, "开始了第36关"));
		list_events.add(new PubAdjustEvent("C0037", "qmh1cn", 1, 0, "开始了第37关"));
		list_events.add(new PubAdjustEvent("C0038", "3cga3v", 1, 0, "开始了第38关"));
		list_events.add(new PubAdjustEvent("C0039", "w41z10", 1, 0, "开始了第39关"));
		list_events.add(new PubAdjustEvent("C0040", "f6ywcc", 1, 0, "开始了第40关"));
		list_events.add(new PubAdjustEvent("C0041", "z2qfjl", 1, 0, "开始了第41关"));
		list_events.add(new PubAdjustEvent("C0042", "cbz6cq", 1, 0, "开始了第42关"));
		list_events.add(new PubAdjustEvent("C0043", "qst0wn", 1, 0, "开始了第43关"));
		list_events.add(new PubAdjustEvent("C0044", "8t0z3m", 1, 0, "开始了第44关"));
		list_events.add(new PubAdjustEvent("C0045", "lzosco", 1, 0, "开始了第45关"));
		list_events.add(new PubAdjustEvent("C0046", "1xcnx0", 1, 0, "开始了第46关"));
		list_events.add(new PubAdjustEvent("C0047", "c6minp", 1, 0, "开始了第47关"));
		list_events.add(new PubAdjustEvent("C0048", "njj59q", 1, 0, "开始了第48关"));
		list_events.add(new PubAdjustEvent("C0049", "1c7pka", 1, 0, "开始了第49关"));
		list_events.add(new PubAdjustEvent("C0050", "yvkqev", 1, 0, "开始了第50关"));
		list_events.add(new PubAdjustEvent("C0051", "jauorm", 1, 0, "开始了第51关"));
		list_events.add(new PubAdjustEvent("C0052", "qtb59e", 1, 0, "开始了第52关"));
		list_events.add(new PubAdjustEvent("C0053", "vi6fcs", 1, 0, "开始了第53关"));
		list_events.add(new PubAdjustEvent("C0054", "688rqo", 1, 0, "开始了第54关"));
		list_events.add(new PubAdjustEvent("C0055", "6zktdf", 1, 0, "开始了第55关"));
		list_events.add(new PubAdjustEvent("C0056", "ebompf", 1, 0, "开始了第56关"));
		list_events.add(new PubAdjustEvent("C0057", "pn6g5r", 1, 0, "开始了第57关"));
		list_events.add(new PubAdjustEvent("C0058", "ywhirs", 1, 0, "开始了第58关"));
		list_events.add(new PubAdjustEvent("C0059", "pvxddc", 1, 0, "开始了第59关"));
		list_events.add(new PubAdjustEvent("C0060", "52y8q9", 1, 0, "开始了第60关"));
		list_events.add(new PubAdjustEvent("C0061", "jxb9g8", 1, 0, "开始了第61关"));
		list_events.add(new PubAdjustEvent("C0062", "g29m7o", 1, 0, "开始了第62关"));
		list_events.add(new PubAdjustEvent("C0063", "695qa0", 1, 0, "开始了第63关"));
		list_events.add(new PubAdjustEvent("C0064", "vz1w42", 1, 0, "开始了第64关"));
		list_events.add(new PubAdjustEvent("C0065", "lqaux7", 1, 0, "开始了第65关"));
		list_events.add(new PubAdjustEvent("C0066", "oy1w2m", 1, 0, "开始了第66关"));
		list_events.add(new PubAdjustEvent("C0067", "x5lein", 1, 0, "开始了第67关"));
		list_events.add(new PubAdjustEvent("C0068", "3i86xf", 1, 0, "开始了第68关"));
		list_events.add(new PubAdjustEvent("C0069", "eeupba", 1, 0, "开始了第69关"));
		list_events.add(new PubAdjustEvent("C0070", "h08p5o", 1, 0, "开始了第70关"));
		list_events.add(new PubAdjustEvent("C0071", "tfclju", 1, 0, "开始了第71关"));
		list_events.add(new PubAdjustEvent("C0072", "jeab8v", 1, 0, "开始了第72关"));
		list_events.add(new PubAdjustEvent("C0073", "9b3a5c", 1, 0, "开始了第73关"));
		list_events.add(new PubAdjustEvent("C0074", "wiqje1", 1, 0, "开始了第74关"));
		list_events.add(new PubAdjustEvent("C0075", "m31qmi", 1, 0, "开始了第75关"));
		list_events.add(new PubAdjustEvent("C0076", "v5c76l", 1, 0, "开始了第76关"));
		list_events.add(new PubAdjustEvent("C0077", "mvo6cn", 1, 0, "开始了第77关"));
		list_events.add(new PubAdjustEvent("C0078", "6cb0m9", 1, 0, "开始了第78关"));
		list_events.add(new PubAdjustEvent("C0079", "jo2vph", 1, 0, "开始了第79关"));
		list_events.add(new PubAdjustEvent("C0080", "o2ljm1", 1, 0, "开始了第80关"));
		list_events.add(new PubAdjustEvent("C0081", "7bg5jv", 1, 0, "开始了第81关"));
		list_events.add(new PubAdjustEvent("C0082", "h3rc11", 1, 0, "开始了第82关"));
		list_events.add(new PubAdjustEvent("C0083", "p6r8h4", 1, 0, "开始了第83关"));
		list_events.add(new PubAdjustEvent("C0084", "cc5txv", 1, 0, "开始了第84关"));
		list_events.add(new PubAdjustEvent("C0085", "w21752", 1, 0, "开始了第85关"));
		list_events.add(new PubAdjustEvent("C0086", "cmjh6z", 1, 0, "开始了第86关"));
		list_events.add(new PubAdjustEvent("C0087", "11wp56", 1, 0, "开始了第87关"));
		list_events.add(new PubAdjustEvent("C0088", "tqt9i6", 1, 0, "开始了第88关"));
		list_events.add(new PubAdjustEvent("C0089", "yjisvq", 1, 0, "开始了第89关"));
		list_events.add(new PubAdjustEvent("C0090", "q905ci", 1, 0, "开始了第90关"));
		list_events.add(new PubAdjustEvent("C0091", "f1o0yx", 1, 0, "开始了第91关"));
		list_events.add(new PubAdjustEvent("C0092", "dpg8hw", 1, 0, "开始了第92关"));
		list_events.add(new PubAdjustEvent("C0093", "xnwyuy", 1, 0, "开始了第93关"));
		list_events.add(new PubAdjustEvent("C0094", "q621v0", 1, 0, "开始了第94关"));
		list_events.add(new PubAdjustEvent("C0095", "l02qlw", 1, 0, "开始了第95关"));
		list_events.add(new PubAdjustEvent("C0096", "2fe6d9", 1, 0, "开始了第96关"));
		list_events.add(new PubAdjustEvent("C0097", "btdysq", 1, 0, "开始了第97关"));
		list_events.add(new PubAdjustEvent("C0098", "bgluz5", 1, 0, "开始了第98关"));
		list_events.add(new PubAdjustEvent("C0099", "lu0135", 1, 0, "开始了第99关"));
		list_events.add(new PubAdjustEvent("C0100", "75b7ht", 1, 0, "开始了第100关"));

		// Every-time entries: each call sends again, with no local record.
		list_events.add(new PubAdjustEvent("n_video_all", "8rjgi7", 2, 0, "视频-全部播放次数"));
		list_events.add(new PubAdjustEvent("n_video_goon", "79u8b5", 2, 0, "视频-加5步"));
		list_events.add(new PubAdjustEvent("n_video_goon_freecoin", "i33cx9", 2, 0, "视频-继续游戏-免费金币"));
		list_events.add(new PubAdjustEvent("n_video_select", "n8h0wx", 2, 0, "视频-选道具窗口"));
		list_events.add(new PubAdjustEvent("n_video_7days_double", "r2m3qn", 2, 0, "视频-7日连续登录"));
		list_events.add(new PubAdjustEvent("n_video_spin", "eqb6h1", 2, 0, "视频-转盘"));
		list_events.add(new PubAdjustEvent("n_video_gaming_box", "u3xwnf", 2, 0, "视频-游戏中的礼盒"));
		list_events.add(new PubAdjustEvent("n_video_finish_ad_play", "cvsaxd", 2, 0, "视频-游戏结束时弹窗礼盒"));
		list_events.add(new PubAdjustEvent("n_video_finish_double", "s8z81c", 2, 0, "视频-成功后双倍金币"));

		list_events.add(new PubAdjustEvent("n_video_all_show", "k0utmf", 2, 0, "SDK调用端统计的视频播放量"));
		list_events.add(new PubAdjustEvent("n_video_all_award", "nw5azk", 2, 0, "SDK调用端统计的奖励量"));
		list_events.add(new PubAdjustEvent("n_inter_all", "qlvjf3", 2, 0, "SDK调用端统计的插屏播放量"));

		// 广告次数
		list_events.add(new PubAdjustEvent("bbs_ad_admob_10", "xez3te", 1, 0, "ADMOB展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_admob_20", "7w6t8d", 1, 0, "ADMOB展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_admob_30", "nhtqmz", 1, 0, "ADMOB展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_admob_50", "6mtmsb", 1, 0, "ADMOB展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_admob_70", "dbce82", 1, 0, "ADMOB展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_admob_90", "zde60m", 1, 0, "ADMOB展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_10", "eg1sv5", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_100", "n29wxa", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_110", "63dxp2", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_120", "bnwfwa", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_130", "1269mq", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_140", "ewfo8u", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_150", "kj8ry5", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_20", "mae7co", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_30", "nb2ms6", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_40", "9zve0w", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_50", "9ar6ot", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_60", "v05e8i", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_70", "iowisi", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_80", "jr58js", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_all_90", "l0mcoq", 1, 0, "所有广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_facebook_10", "pqg8ll", 1, 0, "FACEBOOK广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_facebook_20", "1sejcw", 1, 0, "FACEBOOK广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_facebook_30", "liiw0g", 1, 0, "FACEBOOK广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_facebook_50", "vue8tw", 1, 0, "FACEBOOK广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_facebook_70", "spmahu", 1, 0, "FACEBOOK广告展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_facebook_90", "4k7sjv", 1, 0, "FACEBOOK广告展示超XX次"));
		// Once-per-day entries, kept in the per-day list of the separate today file.
		list_events.add(new PubAdjustEvent("bbs_ad_today_10", "bz2qqi", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_ad_today_20", "i4hsbs", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_ad_today_30", "lt5u8p", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_ad_today_40", "b7zpxx", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_ad_today_50", "hepsq9", 3, 0, "本日"));

		list_events.add(new PubAdjustEvent("bbs_ad_today_admob_10", "ofx8r6", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_ad_today_admob_20", "9jzclm", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_ad_today_admob_30", "5aujh0", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_ad_today_admob_40", "xzhoa5", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_ad_today_admob_50", "g8e5o9", 3, 0, "本日"));

		list_events.add(new PubAdjustEvent("bbs_ad_today_facebook_10", "emi1se", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_ad_today_facebook_20", "3zq52c", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_ad_today_facebook_30", "zbar30", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_ad_today_facebook_40", "8z4z0i", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_ad_today_facebook_50", "txbmpq", 3, 0, "本日"));
		// The thresholds are not in numeric order here; order does not matter because lookup is by
		// name.
		list_events.add(new PubAdjustEvent("bbs_ad_video_10", "pzbxrf", 1, 0, "视频展示总量超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_100", "mtzxur", 1, 0, "视频展示总量超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_20", "505hcw", 1, 0, "视频展示总量超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_30", "9kyjn1", 1, 0, "视频展示总量超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_40", "dnf6f4", 1, 0, "视频展示总量超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_50", "hfa9vl", 1, 0, "视频展示总量超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_60", "ai9rju", 1, 0, "视频展示总量超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_70", "dvfuri", 1, 0, "视频展示总量超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_80", "hpklz4", 1, 0, "视频展示总量超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_90", "4ta1q3", 1, 0, "视频展示总量超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_admob_10", "kq2a7p", 1, 0, "ADMOB视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_admob_100", "cba0ia", 1, 0, "ADMOB视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_admob_20", "ij8775", 1, 0, "ADMOB视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_admob_30", "7e7xm3", 1, 0, "ADMOB视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_admob_40", "vt35ij", 1, 0, "ADMOB视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_admob_50", "yikmuc", 1, 0, "ADMOB视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_admob_60", "95sv85", 1, 0, "ADMOB视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_admob_70", "ooxw6l", 1, 0, "ADMOB视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_admob_80", "s95xa2", 1, 0, "ADMOB视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_admob_90", "zfxqao", 1, 0, "ADMOB视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_facebook_10", "5kra2f", 1, 0, "facebook视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_facebook_100", "7p23tr", 1, 0, "facebook视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_facebook_20", "k3y6f9", 1, 0, "facebook视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_facebook_30", "gssnn6", 1, 0, "facebook视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_facebook_40", "v3z19g", 1, 0, "facebook视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_facebook_50", "w8thw5", 1, 0, "facebook视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_facebook_60", "rk8voc", 1, 0, "facebook视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_facebook_70", "iffc0k", 1, 0, "facebook视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_facebook_80", "ihny2y", 1, 0, "facebook视频展示超XX次"));
		list_events.add(new PubAdjustEvent("bbs_ad_video_facebook_90", "rpslfj", 1, 0, "facebook视频展示超XX次"));
		// 全局点位,只触发一次,时间
		list_events.add(new PubAdjustEvent("bbs_all_hour_01", "ww8szg", 1, 0, "总共玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_all_hour_02", "fgtd7n", 1, 0, "总共玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_all_hour_03", "vbmlo2", 1, 0, "总共玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_all_hour_04", "zaji22", 1, 0, "总共玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_all_hour_05", "3h9nbx", 1, 0, "总共玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_all_hour_06", "g8plzx", 1, 0, "总共玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_all_hour_08", "t8zlah", 1, 0, "总共玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_all_hour_10", "f00dwf", 1, 0, "总共玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_all_hour_15", "duxctb", 1, 0, "总共玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_all_hour_20", "40wcay", 1, 0, "总共玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_all_hour_25", "cuu9fk", 1, 0, "总共玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_all_hour_30", "yf6axe", 1, 0, "总共玩的时间"));

		// Lifetime-once despite the day-one naming: nothing here checks the day, so each is sent
		// the first time its name arrives, on any day.
		list_events.add(new PubAdjustEvent("bbs_day1_ad_admob_10", "69loeh", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_admob_20", "g1gebs", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_admob_30", "wyfxc9", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_admob_40", "xqdeku", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_admob_50", "3vjiju", 1, 0, "首日"));

		list_events.add(new PubAdjustEvent("bbs_day1_ad_all_10", "iwa0w4", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_all_20", "px4yi8", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_all_30", "2voi8r", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_all_40", "n8n6y8", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_all_50", "qr016i", 1, 0, "首日"));

		list_events.add(new PubAdjustEvent("bbs_day1_ad_facebook_10", "7p7u8c", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_facebook_20", "gl87mc", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_facebook_30", "65q1up", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_facebook_40", "i33tnd", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_facebook_50", "7fb7gc", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_10", "896h8f", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_15", "s267sj", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_20", "izhdeh", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_25", "7eet40", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_30", "djliay", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_5", "ow2vl1", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_admob_10", "bh1r63", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_admob_15", "fm181t", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_admob_20", "g3sk4a", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_admob_25", "6q1wwx", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_admob_30", "ih3srg", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_admob_5", "7v8nr8", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_facebook_10", "9csh59", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_facebook_15", "rus8bv", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_facebook_20", "gte63s", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_facebook_25", "rrmzy6", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_facebook_30", "g2rzjf", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_ad_video_facebook_5", "b4c751", 1, 0, "首日"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_10", "hq3nn2", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_15", "55hg4i", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_20", "gzxvag", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_25", "norbg6", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_30", "pdxnlh", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_35", "cqg1pi", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_40", "xu6soc", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_45", "6e2fvd", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_5", "a9stxh", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_50", "829f59", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_55", "p7exb5", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_60", "vkghdu", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_65", "7m33yn", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_70", "kbs9ta", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_75", "9m5d4v", 1, 0, "首日玩的关卡数量"));
		list_events.add(new PubAdjustEvent("bbs_day1_level_played_80", "24dwcg", 1, 0, "首日玩的关卡数量"));
		// Lifetime-once; the comma-wrapped search in of_track_adjust keeps the 1000 mark distinct
		// from 10000 and the rest.
		list_events.add(new PubAdjustEvent("bbs_day1_money1_1000", "8gkihl", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_10000", "tpq4a2", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_11000", "jvvnjn", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_12000", "id27gt", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_13000", "vcgwwl", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_14000", "p4vky0", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_15000", "nclqfy", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_2000", "6nu4nj", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_3000", "abghky", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_4000", "mk4uma", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_5000", "qwk1ha", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_6000", "1nc9fl", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_7000", "95qhr9", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_8000", "14xfgu", 1, 0, "首日金币的耗用"));
		list_events.add(new PubAdjustEvent("bbs_day1_money1_9000", "jc1axc", 1, 0, "首日金币的耗用"));
		// Lifetime-once time marks, in seconds by their names, for the first three days.
		list_events.add(new PubAdjustEvent("bbs_day1_sec_600", "pndtuk", 1, 0, "第1天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day1_sec_1200", "yx05nx", 1, 0, "第1天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day1_sec_1800", "x4eyzr", 1, 0, "第1天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day1_sec_2400", "loeed1", 1, 0, "第1天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day1_sec_3000", "rd3ipz", 1, 0, "第1天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day1_sec_3600", "jo8lp8", 1, 0, "第1天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day2_sec_1800", "2mg6lw", 1, 0, "第2天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day2_sec_3600", "p7dxgc", 1, 0, "第2天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day2_sec_4800", "jl5xrb", 1, 0, "第2天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day2_sec_7200", "djefm0", 1, 0, "第2天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day3_sec_10800", "e5yvl1", 1, 0, "第3天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day3_sec_1800", "f69zdq", 1, 0, "第3天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day3_sec_3600", "jhgjf1", 1, 0, "第3天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day3_sec_4800", "vl8k36", 1, 0, "第3天玩的时间"));
		list_events.add(new PubAdjustEvent("bbs_day3_sec_7200", "kbqir6", 1, 0, "第3天玩的时间"));
		// 广告点位价值,可以重复触发
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0001", "yks0ed", 2, 0, "广告价值超0.01刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0002", "fc2sdc", 2, 0, "广告价值超0.02刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0003", "airxo2", 2, 0, "广告价值超0.03刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0004", "60fsfa", 2, 0, "广告价值超0.04刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0005", "nslf3d", 2, 0, "广告价值超0.05刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0006", "h54qv0", 2, 0, "广告价值超0.06刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0007", "k9k51r", 2, 0, "广告价值超0.07刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0008", "lmrysy", 2, 0, "广告价值超0.08刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0009", "94mq1x", 2, 0, "广告价值超0.09刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0010", "ck0f75", 2, 0, "广告价值超0.1刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0020", "ceed0b", 2, 0, "广告价值超0.2刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0030", "syd6a9", 2, 0, "广告价值超0.3刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0040", "y5f15q", 2, 0, "广告价值超0.4刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0050", "kxd95e", 2, 0, "广告价值超0.5刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0060", "hgjgl2", 2, 0, "广告价值超0.6刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0070", "rij88h", 2, 0, "广告价值超0.7刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0080", "u8budg", 2, 0, "广告价值超0.8刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0090", "oxm2cz", 2, 0, "广告价值超0.9刀时"));
		list_events.add(new PubAdjustEvent("bbs_firebase_ad_0100", "fuy7v4", 2, 0, "广告价值超1刀时"));
		// 全局点位,只触发一次,金币花销
		list_events.add(new PubAdjustEvent("bbs_money1_1000", "ji8753", 1, 0, "money1消耗"));
		list_events.add(new PubAdjustEvent("bbs_money1_10000", "ty9q3l", 1, 0, "money1消耗"));
		list_events.add(new PubAdjustEvent("bbs_money1_15000", "cpqt3q", 1, 0, "money1消耗"));
		list_events.add(new PubAdjustEvent("bbs_money1_2000", "rz8es0", 1, 0, "money1消耗"));
		list_events.add(new PubAdjustEvent("bbs_money1_20000", "tpi3pw", 1, 0, "money1消耗"));
		list_events.add(new PubAdjustEvent("bbs_money1_3000", "33hrl7", 1, 0, "money1消耗"));
		list_events.add(new PubAdjustEvent("bbs_money1_30000", "k3b817", 1, 0, "money1消耗"));
		list_events.add(new PubAdjustEvent("bbs_money1_4000", "pwzyw5", 1, 0, "money1消耗"));
		list_events.add(new PubAdjustEvent("bbs_money1_5000", "nhhoix", 1, 0, "money1消耗"));
		list_events.add(new PubAdjustEvent("bbs_money1_6000", "fmvp0f", 1, 0, "money1消耗"));
		list_events.add(new PubAdjustEvent("bbs_money1_8000", "y95mul", 1, 0, "money1消耗"));
		// 每日点位,每天只触发一次
		list_events.add(new PubAdjustEvent("bbs_today_level_played_10", "cjcxn1", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_15", "7twy7u", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_20", "v1ydc6", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_25", "3kuo7v", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_30", "6najfb", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_35", "5ij5me", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_40", "gpv6y6", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_45", "3eives", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_5", "t8mt2r", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_50", "7xs94d", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_55", "svi5fl", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_60", "fi4sr0", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_65", "ivrev5", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_70", "q1hpo7", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_75", "nx4cy6", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_level_played_80", "rhfy5c", 3, 0, "今天玩的关卡数"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_1000", "li2sdj", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_10000", "zcsklv", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_11000", "q97373", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_12000", "vs3aec", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_13000", "vfen9j", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_14000", "bm8bi7", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_15000", "t48tmf", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_2000", "kc49z5", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_3000", "2hqsbi", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_4000", "cefvfs", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_5000", "w7kzxk", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_6000", "9ksmrz", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_7000", "da733g", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_8000", "qtq9iu", 3, 0, "今天耗用的钱币"));
		list_events.add(new PubAdjustEvent("bbs_today_money1_9000", "e0jjyt", 3, 0, "今天耗用的钱币"));
		// Once-per-day time marks, in seconds by their names.
		list_events.add(new PubAdjustEvent("bbs_today_sec_1200", "qzycab", 3, 0, "当日时间超多少秒"));
		list_events.add(new PubAdjustEvent("bbs_today_sec_1800", "5jdp5b", 3, 0, "当日时间超多少秒"));
		list_events.add(new PubAdjustEvent("bbs_today_sec_2400", "q80weh", 3, 0, "当日时间超多少秒"));
		list_events.add(new PubAdjustEvent("bbs_today_sec_3000", "hlhj1j", 3, 0, "当日时间超多少秒"));
		list_events.add(new PubAdjustEvent("bbs_today_sec_3600", "7psu6v", 3, 0, "当日时间超多少秒"));
		list_events.add(new PubAdjustEvent("bbs_today_sec_600", "dzw8bp", 3, 0, "当日时间超多少秒"));
		// Once-per-day video counts, also split below into two per-network groups.
		list_events.add(new PubAdjustEvent("bbs_today_video_10", "9ah2rs", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_15", "53sdvw", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_20", "h1qoco", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_25", "tkj6kg", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_30", "xhjuro", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_5", "tmfrvg", 3, 0, "本日"));

		list_events.add(new PubAdjustEvent("bbs_today_video_admob_10", "bo4b97", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_admob_15", "ckm9e5", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_admob_20", "4o2uk0", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_admob_25", "elqdlw", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_admob_30", "f08qgh", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_admob_5", "jafxpr", 3, 0, "本日"));

		list_events.add(new PubAdjustEvent("bbs_today_video_facebook_10", "ced97u", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_facebook_15", "wow42j", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_facebook_20", "t5g5uh", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_facebook_25", "jk2u4c", 3, 0, "本日"));
		list_events.add(new PubAdjustEvent("bbs_today_video_facebook_30", "o79p8y", 3, 0, "本日"));
		// The last entry; any new one can go anywhere in the list as long as its name is unique.
		list_events.add(new PubAdjustEvent("bbs_today_video_facebook_5", "arlrjq", 3, 0, "本日"));

	}

	/*
	 * 通过goodid，得到此ID要记录的ADJUST名称，多个匹配时取最后一个
	 */
	public String of_get_buy_name_by_purchaseid(String as_goodid) {
		String ls_name = "";
		{
			// indexOf must be greater than 0, so a pattern must start after the first character;
			// an id that begins with the pattern text counts as no match.
			if (as_goodid.indexOf("coins.0099") > 0) {
				ls_name = "buy0099";
			}
			if (as_goodid.indexOf("coins.0499") > 0) {
				ls_name = "buy0499";
			}
			if (as_goodid.indexOf("coins.0999") > 0) {
				ls_name = "buy0999";
			}
			if (as_goodid.indexOf("coins.1999") > 0) {
				ls_name = "buy1999";
			}
			if (as_goodid.indexOf("coins.4999") > 0) {
				ls_name = "buy4999";
			}
			if (as_goodid.indexOf("coins.9999") > 0) {
				ls_name = "buy9999";
			}

			// A discount id such as "x.salespack1.0499" does not contain "coins.0499", so it gets
			// only buydiscount1.
			if (as_goodid.indexOf("salespack1.0499") > 0) {
				ls_name = "buydiscount1";
			}
			if (as_goodid.indexOf("salespack2.1999") > 0) {
				ls_name = "buydiscount2";
			}
			if (as_goodid.indexOf("salespack3.4999") > 0) {
				ls_name = "buydiscount3";
			}

			// 购买金币包
			if (as_goodid.indexOf(".coinspack0.") > 0) {
				ls_name = "buycoinpack0";
			}
			if (as_goodid.indexOf(".coinspack1.") > 0) {
				ls_name = "buycoinpack1";
			}
			if (as_goodid.indexOf(".coinspack2.") > 0) {
				ls_name = "buycoinpack2";
			}
			if (as_goodid.indexOf(".coinspack3.") > 0) {
				ls_name = "buycoinpack3";
			}
			if (as_goodid.indexOf(".coinspack4.") > 0) {
				ls_name = "buycoinpack4";
			}
			if (as_goodid.indexOf(".coinspack5.") > 0) {
				ls_name = "buycoinpack5";
			}
			if (as_goodid.indexOf(".coinspack6.") > 0) {
				ls_name = "buycoinpack6";
			}
		}
		// Returns "" when no pattern matched; passing that to of_track_adjust finds no entry and
		// sends nothing.
		return ls_name;
	}

	/*
	 * 具体的一次支付
	 * 
	 * @param as_orderid: 订单号
	 * 
	 * @param as_goodid: 货物名称，最后一段为价格（美分）
	 */
	public void of_track_moneypay(String as_orderid, String as_goodid) {
		// Nulls become "" so the length checks and the message string below never meet a null.
		if (as_goodid == null) {
			as_goodid = "";
		}
		if (as_orderid == null) {
			as_orderid = "";
		}
		// 记录支付次数
		SharedPreferences sharedPreferences = this._activity.getSharedPreferences("pub_adjust_count",
				Activity.MODE_PRIVATE);

		// The count is raised and committed before anything is sent, so each call adds exactly one
		// even if a later step fails.
		long ll_pay_money_count = sharedPreferences.getLong("paymoney_count", 0) + 1;
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putLong("paymoney_count", ll_pay_money_count);
		editor.commit();

		// 记录支付的次数
		String ls_pay_name = "PAY" + ll_pay_money_count;
		// Count 1 to 4 picks PAY1 to PAY4; from 5 on it is always PAY5more, which as a
		// lifetime-once entry sends only on the fifth payment.
		if (ll_pay_money_count >= 5) {
			ls_pay_name = "PAY5more";
		}
		// Both run before the price parsing, so they are sent even when the product id has no
		// usable price.
		of_track_adjust(ls_pay_name);
		// 记录今日支付了多少次
		of_track_adjust("PAY_TODAY");
		try {
			String ls_good_price = "0";
			// The price is the text after the last dot: "a.coins.0499" gives "0499". An id shorter
			// than four characters or with no dot after its first character keeps "0".
			if (as_goodid.length() >= 4) {
				int li_pos1 = as_goodid.lastIndexOf(".");
				if (li_pos1 > 0) {
					if (li_pos1 < as_goodid.length()) {
						ls_good_price = as_goodid.substring(li_pos1 + 1);
					}
				}

			}
			// 从商品ID末段解析价格（美分），解析失败按0处理
			float lf_pay_price = 0f;
			try {
				// A trailing dot gives "", and any text that is not a number fails to parse; both
				// count as 0 cents.
				lf_pay_price = Float.parseFloat(ls_good_price);
			} catch (NumberFormatException ex) {
				lf_pay_price = 0f;
			}
			// Cents to dollars: "0499" parses to 499.0, giving 4.99.
			float lf_pay_price_dollar = lf_pay_price / 100;
			// 第一次支付的日期
			HashMap<String, String> first_date_map = new HashMap<String, String>();
			// Sent with every payment, carrying today's number in yyyyMMdd form as text.
			first_date_map.put("purchase_first_date", DreamPub.of_get_today_number() + "");
			DreamPub.of_static_yifan_track_user_once(first_date_map);

			// 记录此用户支付的次数和总金额
			HashMap<String, Object> map = new HashMap<String, Object>();
			// trackUserAdd takes values to add, so each payment adds 1 to the purchase count and
			// its dollar amount to the running sum.
			map.put("purchase_times", 1);
			map.put("purchase_sum", lf_pay_price_dollar);
			YFDataAgent.trackUserAdd(map);
			// 通知JS端已经处理好

			String ls_text = ""; // 需要返回给JS端的信息
			// The JS side gets product id, order id and the raw price text joined by
			// DreamPub.pub_dev_key; the raw text, "0499" say, is sent rather than the parsed
			// value.
			ls_text = as_goodid + DreamPub.pub_dev_key + as_orderid + DreamPub.pub_dev_key + ls_good_price;
			ls_text = "ON_PURCHASE_VERIFIED:" + ls_text;
			AppActivity.buyItemOk(ls_text);

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

}
