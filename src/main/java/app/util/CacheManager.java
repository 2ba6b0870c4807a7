package app.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide in-memory cache whose entries expire, e.g. the OSS credentials.
 */
public class CacheManager {

    public static CacheManager instance;

    public final Map<String, Entry> entries = new HashMap<>();

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * Null when nothing is stored under key or the entry has expired.
     */
    public synchronized Object get(String key) {
        Entry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (SystemClock.elapsedRealtime() >= entry.expiresAt) {
            entries.remove(key);
            return null;
        }
        return entry.value;
    }

    /**
     * Keeps value for expirationSeconds from now. A value without a positive lifetime is not
     * kept, so the next get fetches anew.
     */
    public synchronized void put(String key, Object value, int expirationSeconds) {
        if (value == null || expirationSeconds <= 0) {
            entries.remove(key);
            return;
        }
        entries.put(key, new Entry(value, SystemClock.elapsedRealtime() + expirationSeconds * 1000L));
    }

    public synchronized void clear() {
        entries.clear();
    }

    static final class Entry {
        final Object value;
        final long expiresAt;

        Entry(Object value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }
}
