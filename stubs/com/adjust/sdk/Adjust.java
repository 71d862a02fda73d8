// Stand-in for the Adjust SDK (attribution; its server can't be reached here).
package com.adjust.sdk;

import android.util.Log;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Tracking is logged under "Adjust". The device id and the attribution stand for what Adjust's server
 * would hand out: the id is made once for the run, the attribution is an organic install's. A test may
 * set either (a null adid: the server has not answered yet).
 */
public class Adjust {
    public static String adid = String.format("%032x", new BigInteger(128, new SecureRandom()));
    public static AdjustAttribution attribution = new AdjustAttribution();

    static {
        attribution.network = "Organic";
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", "event " + event.eventToken + " " + event.callbackParameters);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.d("Adjust", "ad_revenue " + adRevenue.source + " " + adRevenue.revenue + " " + adRevenue.currency
                + " network=" + adRevenue.network + " unit=" + adRevenue.unit + " placement=" + adRevenue.placement);
    }

    public static String getAdid() {
        return adid;
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }
}
