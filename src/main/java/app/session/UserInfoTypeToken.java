/*
 * Captures the UserInfo type for Gson deserialization.
 */
package app.session;

import com.obbedex.app.data.model.UserInfo;

public final class UserInfoTypeToken extends com.google.gson.reflect.TypeToken<UserInfo> {}
