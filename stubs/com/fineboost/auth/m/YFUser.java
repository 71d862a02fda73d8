// Stand-in for the publisher's user (Fineboost; served nowhere).
package com.fineboost.auth.m;

public class YFUser {
    private final String userid;
    /** The bound social account, "" when none. */
    public String saccount;

    public YFUser(String userid, String saccount) {
        this.userid = userid;
        this.saccount = saccount;
    }

    public String getUserid() { return userid; }
    public String getSaccount() { return saccount; }
}
