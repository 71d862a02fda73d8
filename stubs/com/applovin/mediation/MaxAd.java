// Stand-in for AppLovin MAX's loaded ad (the ad service can't be reached here).
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final String networkName;
    private final double revenue;

    public MaxAd(String adUnitId, String networkName, double revenue) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.revenue = revenue;
    }

    public double getRevenue() { return revenue; }
    public String getNetworkName() { return networkName; }
    /** The network's own id for the ad unit. */
    public String getNetworkPlacement() { return networkName + "-" + adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    /** showAd() names no placement. */
    public String getPlacement() { return null; }

    @Override
    public String toString() { return "MaxAd{" + adUnitId + ", " + networkName + ", " + revenue + "}"; }
}
