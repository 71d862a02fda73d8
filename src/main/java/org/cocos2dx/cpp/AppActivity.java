/*
 * Ties the plug-in to the activity's life cycle. onCreate builds the shared PubAdjustNew, starts
 * the ads and then builds PubServer, and resume and pause are passed on to that PubAdjustNew.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import org.cocos2dx.help.plugin.DreamPub;
import org.cocos2dx.help.plugin.MaxAdHelper;
import org.cocos2dx.help.plugin.PubAdjustNew;
import org.cocos2dx.help.plugin.PubServer;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity
{
    /**
     * PubAdjustNew comes first: the ad callbacks and PubServer's toasts reach it through DreamPub.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DreamPub._adjustnew = new PubAdjustNew(this);
        MaxAdHelper.init_max_ad(this);
        DreamPub._pubserver = new PubServer(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // _adjustnew is a static field set in onCreate, so this call relies on onCreate having run
        // first, and a newer activity's onCreate replaces the instance that both callbacks reach.
        DreamPub._adjustnew.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        DreamPub._adjustnew.onPause();
    }

    // 通知游戏端
    public static void buyItemOk(String as_text)
    {
        sendToGame(as_text);
    }
}
