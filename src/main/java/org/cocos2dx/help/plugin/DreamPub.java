package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.widget.Toast;

import com.fineboost.sdk.dataacqu.YFDataAgent;

import java.util.Calendar;
import java.util.HashMap;

/**
 * The plug-in's shared statics. AppActivity sets _adjustnew and _pubserver when it is created.
 */
public class DreamPub
{
    public static PubAdjustNew _adjustnew = null;
    public static PubServer _pubserver = null;
    /**
     * 1 when a rewarded video paid out, 2 when it was cancelled; the game reads it.
     */
    public static long il_vedio_state = 0;
    /**
     * Separates the fields of a message to the game.
     */
    public static final String pub_dev_key = "|";

    public static void of_toast( final String as_text )
    {
        final Activity act = _adjustnew._activity;
        act.runOnUiThread( new Runnable() {
            @Override public void run() {
                Toast.makeText( act, as_text, Toast.LENGTH_LONG ).show();
            }
        } );
    }

    // 今天的日期, 格式 yyyyMMdd
    public static long of_get_today_number( )
    {
        return of_get_date_number( Calendar.getInstance() );
    }

    // 昨天的日期, 格式 yyyyMMdd
    public static long of_get_yesterday_number( )
    {
        Calendar calendar = Calendar.getInstance();
        calendar.add( Calendar.DAY_OF_MONTH, -1 );
        return of_get_date_number( calendar );
    }

    static long of_get_date_number( Calendar calendar )
    {
        return calendar.get( Calendar.YEAR ) * 10000L + ( calendar.get( Calendar.MONTH ) + 1 ) * 100 + calendar.get( Calendar.DAY_OF_MONTH );
    }

    public static void of_static_yifan_track_user_once( HashMap<String, String> a_maps )
    {
        YFDataAgent.trackUserOnce( a_maps );
    }
}
