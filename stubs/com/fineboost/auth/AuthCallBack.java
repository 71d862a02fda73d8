// Stand-in for the publisher's sign-in callback (Fineboost; served nowhere).
package com.fineboost.auth;

import com.fineboost.auth.m.YFUser;

public interface AuthCallBack {
    void onSuccess(YFUser user);
    void onFailed(int status, String msg);
}
