// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk;

/**
 * The codes passed to {@link RequestCallback#onFailed(int)}.
 */
public interface ResponseCode {
    int RES_SUCCESS = 200;
    /** Wrong account or token. */
    int RES_EUID_PASS = 302;
    /** The call needs a signed-in account. */
    int RES_FORBIDDEN = 403;
    /** The target (message, user) does not exist. */
    int RES_ENONEXIST = 404;
    /** A parameter is missing or malformed. */
    int RES_EPARAM = 414;
    /** Not allowed in this team (muted, or not a manager). */
    int RES_TEAM_ENACCESS = 802;
    /** The team does not exist. */
    int RES_TEAM_ENOTEXIST = 803;
    /** The account is not a member of the team. */
    int RES_TEAM_ENOTMEMBER = 804;
    /** The receiver has put the sender on its blacklist. */
    int RES_IN_BLACK_LIST = 7101;
    /** An exception was thrown while serving the call. */
    int RES_EXCEPTION = 1000;
}
