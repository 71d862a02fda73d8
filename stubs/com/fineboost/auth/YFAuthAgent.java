// Stand-in for the publisher's sign-in service (Fineboost; served nowhere, its server can't be reached).
package com.fineboost.auth;

import com.fineboost.auth.m.SType;
import com.fineboost.auth.m.YFUser;

import java.util.ArrayList;

/** Users live in memory; currentUser is the device's logged-in user, null before any login. */
public class YFAuthAgent {
    static final ArrayList<YFUser> users = new ArrayList<>();
    public static YFUser currentUser = null;

    public static String getUserid() {
        return currentUser == null ? null : currentUser.getUserid();
    }

    public static YFUser getCurrentUser() {
        return currentUser;
    }

    /** Logs in the user bound to the account, making a new user bound to it when there is none. */
    public static void loginWithSocial(SType type, String account, String token, AuthCallBack callBack) {
        YFUser user = null;
        for (YFUser each : users) {
            if (each.getSaccount().equals(account)) user = each;
        }
        if (user == null) {
            user = new YFUser(String.valueOf(100001 + users.size()), account);
            users.add(user);
        }
        currentUser = user;
        callBack.onSuccess(user);
    }

    public static void loginWithUserid(String userid, AuthCallBack callBack) {
        for (YFUser each : users) {
            if (each.getUserid().equals(userid)) {
                currentUser = each;
                callBack.onSuccess(each);
                return;
            }
        }
        callBack.onFailed(404, "user " + userid + " not found");
    }

    /** Binds the account to the logged-in user; a user that had it before loses it. */
    public static void bind2Social(SType type, String account, AuthCallBack callBack) {
        if (currentUser == null) {
            callBack.onFailed(401, "not logged in");
            return;
        }
        for (YFUser each : users) {
            if (each.getSaccount().equals(account)) each.saccount = "";
        }
        currentUser.saccount = account;
        callBack.onSuccess(currentUser);
    }
}
