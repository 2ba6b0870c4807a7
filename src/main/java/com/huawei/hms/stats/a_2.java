/*
 * Static lookups keyed by a channel string and a type string. Each method asks the object returned
 * by n_2.a() for the channel's table, then takes the type's entry from that table. Most methods
 * then read one value from the item that entry.b() returns; e and f read straight from the entry.
 * A missing table, entry or item never throws: string getters fall back to the empty string and
 * boolean getters to false.
 */
package com.huawei.hms.stats;

public abstract class a_2 {
    /**
     * Returns item.e() of the resolved item, or the empty string when k yields null; b, c and d
     * follow the same pattern with other getters.
     */
    public static String a(String channel, String type) {
        o item = k(channel, type);
        if (item != null) {
            return item.e();
        }
        return "";
    }

    public static String b(String channel, String type) {
        o item = k(channel, type);
        if (item != null) {
            return item.f();
        }
        return "";
    }

    public static String c(String channel, String type) {
        o item = k(channel, type);
        if (item != null) {
            return item.g();
        }
        return "";
    }

    public static String d(String channel, String type) {
        o item = k(channel, type);
        if (item != null) {
            return item.h();
        }
        return "";
    }

    /**
     * Unlike g through j, this reads the flag from the entry itself, so it can be true even when
     * entry.b() returns null.
     */
    public static boolean e(String channel, String type) {
        p entry;
        s table = n_2.a().a(channel);
        return table != null && (entry = table.a(type)) != null && entry.e();
    }

    public static boolean f(String channel, String type) {
        p entry;
        s table = n_2.a().a(channel);
        return table != null && (entry = table.a(type)) != null && entry.f();
    }

    public static boolean g(String channel, String type) {
        o item = k(channel, type);
        return item != null && item.a();
    }

    public static boolean h(String channel, String type) {
        o item = k(channel, type);
        return item != null && item.c();
    }

    public static boolean i(String channel, String type) {
        o item = k(channel, type);
        return item != null && item.d();
    }

    public static boolean j(String channel, String type) {
        o item = k(channel, type);
        return item != null && item.b();
    }

    /**
     * Shared resolver for the getters above. It returns null when the channel has no table or the
     * type has no entry; otherwise it returns whatever entry.b() gives, which may itself be null.
     */
    public static o k(String channel, String type) {
        s table = n_2.a().a(channel);
        p entry = null;
        if (table != null) {
            entry = table.a(type);
        }
        if (entry != null) {
            return entry.b();
        }
        return null;
    }
}
