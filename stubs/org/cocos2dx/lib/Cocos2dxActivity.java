// Stand-in for the cocos2d-x engine's activity (the engine and the native game are not part of this project).
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

/**
 * No GL view and no native game: a message for the game is logged under "cocos2d-x", so a run shows
 * what the game receives.
 */
public class Cocos2dxActivity extends Activity
{
    public static void sendToGame(String message) {
        Log.d("cocos2d-x", message);
    }
}
