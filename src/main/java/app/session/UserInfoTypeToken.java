package app.session;

import com.obbedex.app.data.model.UserInfo;

/**
 * Binds the type argument to UserInfo in a named, final subclass.
 */
public final class UserInfoTypeToken extends d.h.c.c.a_2<UserInfo> {}
