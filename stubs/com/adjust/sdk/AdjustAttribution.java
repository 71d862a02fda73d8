// Stand-in for the Adjust SDK's attribution (its server can't be reached here).
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken = "";
    public String network = "";
    public String campaign = "";
    public String adgroup = "";
    public String creative = "";
}
