/*
 * Wraps AppLovin MAX interstitial and rewarded ads behind static methods. init_max_ad creates both
 * ad objects, attaches their listeners and starts the first loads; until it has run, the can-show
 * methods return false and the show methods do nothing. The listeners reload ads after they close
 * or fail, and on each impression report revenue and counts to Adjust, Firebase Analytics,
 * YFDataAgent and the game through AppActivity.buyItemOk. The page and level set by a show call
 * are kept in static fields and read later by the callbacks, and b_video_rewarded carries the
 * reward outcome to onAdHidden. of_save_file separately stores the current time in shared
 * preferences.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.fineboost.sdk.dataacqu.YFDataAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.cpp.AppActivity;

public class MaxAdHelper
{
    /**
     * Set by init_max_ad and used for UI-thread dispatch, shared preferences and the Firebase
     * instance; every public method that checks it returns early while it is null.
     */
    public static Activity _activity = null;
    /**
     * Adjust event token shared by the interstitial and rewarded impression events below.
     */
    public static final String ADJUST_LTV_TOKEN = "cvoojc";
    /**
     * Level passed to the latest of_show_video or of_show_inter call; both formats share it, so
     * level_id is whatever the most recent show call set.
     */
    public static long m_current_level = 0;
    /**
     * Page passed to of_show_inter; sent as ad_page and appended to the ON_AD_SHOW string for
     * interstitials.
     */
    public static String m_current_interstitial_page = "";

    public static final String CACHE_FILE_NAME = "cache_file_name";
    public static final String CACHE_FILE_KEY_INTERSTITIAL_PLAY_TIME = "cache_file_key_interstitial_play_time";

    public static MaxInterstitialAd interObj;
    /**
     * Set to 1 by of_show_inter; below level 50, of_can_show_inter consumes it once by returning
     * false and clearing it.
     */
    public static int m_inter_just_played = 0;
    /**
     * Number of consecutive failed interstitial loads since the last successful one.
     */
    public static int m_inter_reload_count = 0;

    public static MaxRewardedAd rewardObj;
    /**
     * Consecutive rewarded load failures; it sets the exponent of the retry delay in the rewarded
     * onAdLoadFailed.
     */
    public static int m_reward_reload_count = 0;

    public static int ii_state_init = 0;

    /**
     * Set by either reward callback, then read and cleared in the rewarded onAdHidden.
     */
    public static boolean b_video_rewarded = false;

    // ===================================================================================================================
    public static void init_max_ad(Activity act)
    {
        _activity = act;
        ii_state_init = 2;
        // A fresh init starts with no pending skip, so the first interstitial check is not
        // suppressed.
        m_inter_just_played = 0;
        Log.d("maxadlog", "init_max_ad");

        // The listeners below reach this object through the static field to reload it.
        interObj = new MaxInterstitialAd( "0525c09595e08ccc", act );
        MaxAdListener interListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Log.d("maxadlog", "[inter] onAdLoaded");
                // A successful load resets the count, so the next chain of failures is retried again.
                m_inter_reload_count = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                Log.d("maxadlog", "[inter] onAdDisplayed. maxAd=" + maxAd);

                // Counted before the try block, so it is tracked even if the revenue reporting
                // below throws.
                if (DreamPub._adjustnew != null)
                    DreamPub._adjustnew.of_track_adjust("n_inter_all");

                try {
                    double revenue = maxAd.getRevenue();
                    String network = maxAd.getNetworkName();
                    // Renames this network only for the Adjust event, the ON_AD_SHOW string and
                    // the Firebase source; the Adjust ad revenue call further down uses the raw
                    // network name.
                    if( "Liftoff+Monetize".equals( network ) )
                        network = "vungle";

                    AdjustEvent adRevenueEvent = new AdjustEvent(ADJUST_LTV_TOKEN);
                    adRevenueEvent.addCallbackParameter("ad_pid", maxAd.getNetworkPlacement());
                    adRevenueEvent.addCallbackParameter("ad_adtype", "interstitial");
                    adRevenueEvent.addCallbackParameter("ad_adnet", network);
                    adRevenueEvent.addCallbackParameter("ad_page", m_current_interstitial_page);
                    adRevenueEvent.addCallbackParameter("ad_event", "1");

                    long l_now = System.currentTimeMillis();
                    // Milliseconds are divided by 1000 and truncated to int seconds, e.g. 12,345
                    // ms becomes "12".
                    String s_timestamp = "" + (int)(l_now / 1000);
                    adRevenueEvent.addCallbackParameter("ad_date", s_timestamp);

                    adRevenueEvent.addCallbackParameter("level_model", "");
                    String s_level_id = m_current_level + "";
                    adRevenueEvent.addCallbackParameter("level_id", s_level_id);

                    Adjust.trackEvent(adRevenueEvent);

                    String sAdFormat = "interstitial";
                    // With placement "p1", network "vungle" and page "home" the game receives
                    // "ON_AD_SHOW:p1:interstitial:vungle:home".
                    String sAdPid = maxAd.getNetworkPlacement()+":"+sAdFormat+":"+network+":"+m_current_interstitial_page;

                    AppActivity.buyItemOk("ON_AD_SHOW:"+sAdPid );

                    HashMap<String, Object> event = new HashMap<>();
                    event.put( "ad_count_all", 1);
                    event.put( "ad_count_interstitial", 1);
                    // Passes a count of 1 for all ads and for interstitials on each displayed
                    // interstitial.
                    YFDataAgent.trackUserAdd(event);

                    String refer_network = maxAd.getNetworkName();
                    // equalsIgnoreCase folds any casing of these two names to lowercase, e.g.
                    // "AdMob" becomes "admob"; other names pass through unchanged.
                    if (refer_network.equalsIgnoreCase("facebook"))
                        refer_network = "facebook";
                    if (refer_network.equalsIgnoreCase("admob"))
                        refer_network = "admob";
                    if (refer_network == null)
                            refer_network = "";

                    //adjust
                    AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
                    adjustAdRevenue.setRevenue(revenue, "USD");
                    adjustAdRevenue.setAdRevenueNetwork(maxAd.getNetworkName());
                    adjustAdRevenue.setAdRevenueUnit(maxAd.getAdUnitId());
                    adjustAdRevenue.setAdRevenuePlacement(maxAd.getPlacement());
                    Adjust.trackAdRevenue(adjustAdRevenue);

                    // Both the ad-count call and the Firebase ad_impression event are skipped
                    // while DreamPub._adjustnew is null.
                    if( DreamPub._adjustnew != null )
                    {
                        if (DreamPub._adjustnew._adjust_service != null)
                            DreamPub._adjustnew._adjust_service.of_track_ad_count("inter", refer_network);

                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.AD_PLATFORM, "max");
                        params.putString(FirebaseAnalytics.Param.AD_SOURCE, network);
                        params.putString(FirebaseAnalytics.Param.AD_FORMAT, "interstitial");
                        params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, maxAd.getNetworkPlacement());
                        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                        params.putDouble(FirebaseAnalytics.Param.VALUE, revenue);
                        FirebaseAnalytics.getInstance(_activity).logEvent("ad_impression", params);
                    }

                } catch (Exception e) {
                    // Any exception stops the remaining trackers in this block but is swallowed,
                    // so it never propagates into the MAX listener.
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                Log.d("maxadlog", "[inter] onAdHidden");
                // Reloading after each close keeps an interstitial queued; this path does not
                // touch the failure count.
                interObj.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd maxAd) { Log.d("maxadlog", "[inter] onAdClicked"); }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                Log.d("maxadlog", "[inter] onAdLoadFailed. s=" + s + ", maxError=" + maxError.toString());

                m_inter_reload_count++;
                // At most three immediate reloads follow failed loads in a row. From the fourth
                // failure since the last successful load on, no reload is requested here.
                if (m_inter_reload_count > 3) return;

                interObj.loadAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                Log.d("maxadlog", "[inter] onAdDisplayFailed");
                // A display failure reloads without counting toward the three-retry limit.
                interObj.loadAd();
            }
        };
        interObj.setListener(interListener);
        // First load; later loads are driven only by the listener callbacks.
        interObj.loadAd();

        // reward ....
        rewardObj = MaxRewardedAd.getInstance("281f4728ff7731ed", act);
        MaxRewardedAdListener  rewardListener = new MaxRewardedAdListener() {
            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                Log.d("maxadlog", "[reward] 4 onUserRewarded. maxAd=" + maxAd + ", maxReward=" + maxReward);
                // Either this or onRewardedVideoCompleted marks success, so a completed video
                // counts as rewarded even if only one of the two fires.
                b_video_rewarded = true;
            }

            @Override
            public void onRewardedVideoStarted(MaxAd maxAd) {
                Log.d("maxadlog", "[reward] 2 onRewardedVideoStarted");
                if( DreamPub._adjustnew != null )
                    DreamPub._adjustnew.of_track_adjust("n_video_all_show");
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd maxAd) {
                Log.d("maxadlog", "[reward] 3 onRewardedVideoCompleted");
                b_video_rewarded = true;
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Log.d("maxadlog", "[reward] onAdLoaded");
                m_reward_reload_count = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                Log.d("maxadlog", "[reward] 1 onAdDisplayed");
            }

            @Override
            public void onAdHidden(MaxAd maxAd)
            {
                Log.d("maxadlog", "[reward] 5 onAdHidden. maxAd=" + maxAd);
                // Tells the game the outcome and mirrors it in DreamPub.il_vedio_state: 1 for
                // success, 2 for cancel.
                if( b_video_rewarded )
                {
                    AppActivity.buyItemOk("VIDEO_PLAY_SUCC");
                    DreamPub.il_vedio_state = 1;
                }
                else {
                    AppActivity.buyItemOk("VIDEO_PLAY_CANCEL");
                    DreamPub.il_vedio_state = 2;
                }
                // Cleared so the next video starts as not rewarded.
                b_video_rewarded = false;

                // Reloads before the reporting block, so an exception there cannot stop the next
                // load.
                rewardObj.loadAd();

                // Unlike interstitials, rewarded impressions are reported when the ad closes
                // rather than when it is displayed.
                try {
                    String network = maxAd.getNetworkName();
                    if( "Liftoff+Monetize".equals( network ) )
                        network = "vungle";

                    AdjustEvent adRevenueEvent = new AdjustEvent(ADJUST_LTV_TOKEN);
                    adRevenueEvent.addCallbackParameter("ad_pid", maxAd.getNetworkPlacement());
                    adRevenueEvent.addCallbackParameter("ad_adtype", "video");
                    adRevenueEvent.addCallbackParameter("ad_adnet", network);
                    adRevenueEvent.addCallbackParameter("ad_page", m_current_video_page);
                    adRevenueEvent.addCallbackParameter("ad_event", "1");

                    long l_now = System.currentTimeMillis();
                    String s_timestamp = "" + (int)(l_now / 1000);
                    adRevenueEvent.addCallbackParameter("ad_date", s_timestamp);

                    adRevenueEvent.addCallbackParameter("level_model", "");
                    String s_level_id = m_current_level + "";
                    adRevenueEvent.addCallbackParameter("level_id", s_level_id);
                    Adjust.trackEvent(adRevenueEvent);

                    {
                        String sAdFormat = "video";

                        // Uses the ad unit id and the unrenamed network name, e.g. unit "u1",
                        // network "Liftoff+Monetize", page "shop" gives
                        // "u1:video:Liftoff+Monetize:shop".
                        String sAdPid = maxAd.getAdUnitId()+":"+sAdFormat+":"+maxAd.getNetworkName()+":"+m_current_video_page;
                        AppActivity.buyItemOk("ON_AD_SHOW:"+sAdPid );

                        HashMap<String, Object> event = new HashMap<>();
                        event.put( "ad_count_all", 1);
                        event.put( "ad_count_video", 1);
                        YFDataAgent.trackUserAdd(event);

                        double revenue = maxAd.getRevenue();

                        //adjust
                        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
                        adjustAdRevenue.setRevenue(revenue, "USD");
                        adjustAdRevenue.setAdRevenueNetwork(maxAd.getNetworkName());
                        adjustAdRevenue.setAdRevenueUnit(maxAd.getAdUnitId());
                        adjustAdRevenue.setAdRevenuePlacement(maxAd.getPlacement());
                        Adjust.trackAdRevenue(adjustAdRevenue);

                        String refer_network = maxAd.getNetworkName();
                        // Same case folding as in the interstitial path.
                        if (refer_network.equalsIgnoreCase("facebook"))
                            refer_network = "facebook";
                        if (refer_network.equalsIgnoreCase("admob"))
                            refer_network = "admob";
                        if (refer_network == null)
                            refer_network = "";

                        // As for interstitials, the ad count and the Firebase event need
                        // DreamPub._adjustnew to be non-null.
                        if( DreamPub._adjustnew != null )
                        {
                            if (DreamPub._adjustnew._adjust_service != null)
                                DreamPub._adjustnew._adjust_service.of_track_ad_count("video", refer_network);

                            //firebase
                            Bundle params = new Bundle();
                            params.putString(FirebaseAnalytics.Param.AD_PLATFORM, "max");
                            params.putString(FirebaseAnalytics.Param.AD_SOURCE, network);
                            params.putString(FirebaseAnalytics.Param.AD_FORMAT, "video");
                            params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, maxAd.getNetworkPlacement());
                            params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                            params.putDouble(FirebaseAnalytics.Param.VALUE, revenue);
                            FirebaseAnalytics.getInstance(_activity).logEvent("ad_impression", params);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) { Log.d("maxadlog", "[reward] onAdClicked"); }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                // The logged retryAttempt is the count before this failure is added.
                Log.d("maxadlog", "[reward] onAdLoadFailed. s=" + s + ", maxError=" + maxError.toString() + ". retryAttempt=" + m_reward_reload_count);
                m_reward_reload_count++;

                // exponential backoff, capped at 64 seconds
                long millisec2wait = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, m_reward_reload_count)));
                // The Handler is bound to the looper of the thread that runs this callback, and
                // the reload is posted there.
                new Handler().postDelayed(new Runnable() {public void run() { rewardObj.loadAd(  ); } }, millisec2wait);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                Log.d("maxadlog", "[reward] onAdDisplayFailed maxAd=" + maxAd + ", maxError=" + maxError);
                // A failed display is reported to the game as a cancel with state 2, and no
                // impression is tracked.
                rewardObj.loadAd();
                AppActivity.buyItemOk("VIDEO_PLAY_CANCEL");
                DreamPub.il_vedio_state = 2;
            }
        };
        rewardObj.setListener(rewardListener);
        rewardObj.loadAd();
    }

    // ===================================================================================================================
    public static String m_current_video_page = "";
    /**
     * Answers from readiness alone; as_page is ignored, and a missing ad object or an exception
     * gives false.
     */
    public static boolean of_can_show_video( String as_page ) {
        try {
            if (rewardObj == null) return false;
            return rewardObj.isReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Readiness is not checked here; page and level are stored first so the close callback reports
     * them, and showAd runs on the UI thread.
     */
    public static void of_show_video( String as_page, long al_level ) {
        if( _activity == null ) return;
        if( rewardObj == null )
        {
            return;
        }

        m_current_video_page = as_page;
        m_current_level = al_level;

        _activity.runOnUiThread(
                new Runnable() {
                    @Override public void run()  {
                        rewardObj.showAd();
                    }
                }
        );
    }

    /**
     * Checks run in order: activity and ad object present, ad ready, level threshold, then the
     * one-shot skip after a show.
     */
    public static boolean of_can_show_inter( String as_page, long al_level )
    {
        if( _activity == null ) return false;
        if( interObj == null )
        {
            return false;
        }

        if (interObj.isReady() == false)
        {
            Log.d("maxadlog", "of can show inter isReady()=false. page=" + as_page );
            return false;
        }

        // From level 50 up, the skip flag is neither checked nor cleared, e.g. a level-60 check
        // right after a show returns true and the flag stays 1.
        if( al_level >= 50 )
        {
            Log.d("maxadlog", "of can show inter return true. isReady()=true, page=" + as_page + ", level=" + al_level );
            return true;
        }

        // skip one opportunity right after an interstitial was shown
        if (m_inter_just_played == 1) {
            Log.d("maxadlog", "of can show inter return false. isReady()=true, page=" + as_page + ", level=" + al_level + ", m_inter_just_played=" + m_inter_just_played );
            // Clearing here makes the skip one-shot: at level 10, a show sets the flag, the next
            // check returns false, and the check after it returns true.
            m_inter_just_played = 0;
            return false;
        }

        Log.d("maxadlog", "of can show inter return true. isReady()=true, page=" + as_page + ", level=" + al_level + ", m_inter_just_played=" + m_inter_just_played );
        return true;
    }

    public static void of_show_inter( String as_page, long al_level )
    {
        if( _activity == null ) return;
        if( interObj == null ) return;

        m_current_interstitial_page = as_page;
        m_current_level = al_level;
        // Arms the skip for the next of_can_show_inter call below level 50.
        m_inter_just_played = 1;

        _activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        interObj.showAd();
                    }
                }
        );
    }

    /**
     * Stores the current time in milliseconds under the interstitial play-time key in the
     * preferences file named by as_filename; as_page is only logged.
     */
    public static void of_save_file( String as_filename, String as_page )
    {
        if( _activity == null ) return;
        Log.d("maxadlog", "save file. filename=" + as_filename + " page=" + as_page );
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = _activity.getSharedPreferences( as_filename, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong( CACHE_FILE_KEY_INTERSTITIAL_PLAY_TIME, currentTimeMillis);
        // commit writes synchronously and returns a success flag, which is not used here.
        editor.commit();
    }
}
