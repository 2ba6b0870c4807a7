// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and the vendor's servers. Not an SDK class: the in-process hub behind the stand-in, and the hooks
// tests use to play the other users.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds every user's C2C conversations and the files sent with image and sound messages (the
 * "server"), and this process's session: the SDK listener, the logged-in user and the listeners
 * the app registered (the "device"). A message from A to B is stored for both; only events of the
 * logged-in user reach the listeners. Every callback is posted to the main looper; under
 * Robolectric's paused looper, tests run them with shadowOf(getMainLooper()).idle().
 *
 * Test hooks: send and sendText play another user; conversation and messages read any user's
 * state; markRead plays a reader; kickOffline and expireUserSig fire the SDK listener; reset
 * forgets everything (call it between tests).
 */
public final class StubImServer {
    static final int ERR_FILE = 6006;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final int CHUNK = 64 * 1024;

    static volatile boolean initialized;
    static volatile V2TIMSDKListener sdkListener;
    static volatile String loginUser;
    static volatile int loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
    static volatile V2TIMConversationListener conversationListener;
    static final CopyOnWriteArrayList<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();

    /** owner -> peer -> chat, in creation order. */
    private static final Map<String, Map<String, Chat>> chats = new HashMap<>();
    /** uploaded file contents by UUID. */
    private static final Map<String, byte[]> files = new HashMap<>();
    private static long lastOrder;

    private static final class Chat {
        /** Oldest first. */
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
    }

    private StubImServer() {
    }

    // ---- test hooks ----

    /**
     * User from sends message (made with V2TIMManager.getMessageManager().createXxxMessage) to
     * user to, at once; the listeners hear of it when to is the logged-in user. Returns the
     * sender's object, now sent. Throws IllegalArgumentException if an image or sound file can't be
     * read.
     */
    public static V2TIMMessage send(String from, String to, V2TIMMessage message) {
        int error = transmit(from, to, message);
        if (error != 0) {
            throw new IllegalArgumentException("cannot send, error " + error);
        }
        return message;
    }

    public static V2TIMMessage sendText(String from, String to, String text) {
        return send(from, to, V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /**
     * owner's conversation with peer as it is now, or null if there is none.
     */
    public static synchronized V2TIMConversation conversation(String owner, String peer) {
        Chat chat = chat(owner, peer, false);
        return chat == null ? null : snapshot(peer, chat);
    }

    /**
     * owner's messages with peer, oldest first (the stored objects).
     */
    public static synchronized List<V2TIMMessage> messages(String owner, String peer) {
        Chat chat = chat(owner, peer, false);
        return chat == null ? new ArrayList<V2TIMMessage>() : new ArrayList<>(chat.messages);
    }

    /**
     * reader reads the conversation with peer: reader's unread count drops to 0, and peer, if
     * logged in, gets a read receipt.
     */
    public static synchronized void markRead(String reader, String peer) {
        Chat chat = chat(reader, peer, false);
        if (chat == null || chat.unread == 0) {
            return;
        }
        chat.unread = 0;
        notifyConversation(reader, peer, chat, false);
        if (peer.equals(loginUser)) {
            final List<V2TIMMessageReceipt> receipts =
                    Collections.singletonList(new V2TIMMessageReceipt(reader, System.currentTimeMillis() / 1000));
            post(() -> {
                for (V2TIMAdvancedMsgListener listener : msgListeners) {
                    listener.onRecvC2CReadReceipt(receipts);
                }
            });
        }
    }

    /**
     * Another device logged in as the current user: the session ends and onKickedOffline follows.
     */
    public static void kickOffline() {
        endSession();
        post(() -> {
            V2TIMSDKListener listener = sdkListener;
            if (listener != null) {
                listener.onKickedOffline();
            }
        });
    }

    /**
     * Forgets all users, messages, files, the session and the listeners.
     */
    public static synchronized void reset() {
        chats.clear();
        files.clear();
        lastOrder = 0;
        initialized = false;
        sdkListener = null;
        endSession();
        conversationListener = null;
        msgListeners.clear();
    }

    // ---- the hub, for the V2TIM classes ----

    /**
     * Stores a message from one user to another for both, uploading its file first, and posts
     * the events of the logged-in user. Returns 0, or an error code with the message marked failed.
     */
    static synchronized int transmit(String from, String to, V2TIMMessage message) {
        if (!upload(message.elem)) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            return ERR_FILE;
        }
        if (message.msgID == null) {
            message.msgID = UUID.randomUUID().toString();
        }
        message.userID = to;
        message.self = true;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        message.order = ++lastOrder;
        final V2TIMMessage received = message.receivedCopy(from);

        store(from, to, message, false);
        if (to.equals(loginUser)) {
            post(() -> {
                for (V2TIMAdvancedMsgListener listener : msgListeners) {
                    listener.onRecvNewMessage(received);
                }
            });
        }
        store(to, from, received, true);
        return 0;
    }

    static synchronized List<V2TIMMessage> history(String owner, String peer, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> page = new ArrayList<>();
        Chat chat = chat(owner, peer, false);
        if (chat == null) {
            return page;
        }
        int i = chat.messages.size() - 1;
        if (lastMsg != null) {
            i = -1;
            for (int j = 0; j < chat.messages.size(); j++) {
                if (chat.messages.get(j).msgID.equals(lastMsg.msgID)) {
                    i = j - 1;
                    break;
                }
            }
        }
        for (; i >= 0 && page.size() < count; i--) {
            page.add(chat.messages.get(i));
        }
        return page;
    }

    /**
     * owner's conversations, the one with the newest last message first.
     */
    static synchronized List<V2TIMConversation> conversations(String owner) {
        List<V2TIMConversation> list = new ArrayList<>();
        Map<String, Chat> mine = chats.get(owner);
        if (mine != null) {
            for (Map.Entry<String, Chat> entry : mine.entrySet()) {
                list.add(snapshot(entry.getKey(), entry.getValue()));
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(order(b), order(a)));
        return list;
    }

    static synchronized void deleteConversation(String owner, String peer) {
        Map<String, Chat> mine = chats.get(owner);
        if (mine != null) {
            mine.remove(peer);
        }
    }

    /**
     * Writes the uploaded file under uuid to path, posting onProgress after each chunk and then
     * onSuccess; 6006 if nothing was uploaded under uuid or the file can't be written.
     */
    static void download(String uuid, String path, V2TIMElem elem, final V2TIMDownloadCallback callback) {
        byte[] data;
        synchronized (StubImServer.class) {
            data = files.get(uuid);
        }
        if (data == null || path == null || path.isEmpty()) {
            postError(callback, ERR_FILE, "nothing to download for " + uuid);
            return;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            int done = 0;
            do {
                int n = Math.min(CHUNK, data.length - done);
                out.write(data, done, n);
                done += n;
                final V2TIMElem.V2ProgressInfo info = elem.new V2ProgressInfo(done, data.length);
                if (callback != null) {
                    post(() -> callback.onProgress(info));
                }
            } while (done < data.length);
        } catch (IOException e) {
            postError(callback, ERR_FILE, "cannot write " + path + ": " + e.getMessage());
            return;
        }
        postSuccess(callback);
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static void postSuccess(final V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static <T> void postValue(final V2TIMValueCallback<T> callback, final T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    /**
     * callback is a V2TIMCallback or a V2TIMValueCallback, or null.
     */
    static void postError(final Object callback, final int code, final String desc) {
        post(() -> {
            if (callback instanceof V2TIMCallback) {
                ((V2TIMCallback) callback).onError(code, desc);
            } else if (callback instanceof V2TIMValueCallback) {
                ((V2TIMValueCallback<?>) callback).onError(code, desc);
            }
        });
    }

    // ---- inside the hub ----

    private static void endSession() {
        loginUser = null;
        loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
    }

    private static Chat chat(String owner, String peer, boolean create) {
        Map<String, Chat> mine = chats.get(owner);
        if (mine == null) {
            if (!create) {
                return null;
            }
            mine = new LinkedHashMap<>();
            chats.put(owner, mine);
        }
        Chat chat = mine.get(peer);
        if (chat == null && create) {
            chat = new Chat();
            mine.put(peer, chat);
        }
        return chat;
    }

    /**
     * Appends message to owner's chat with peer (moving it to the end if it is there already, as
     * when a failed message is sent again).
     */
    private static void store(String owner, String peer, V2TIMMessage message, boolean unread) {
        boolean isNew = chat(owner, peer, false) == null;
        Chat chat = chat(owner, peer, true);
        chat.messages.remove(message);
        chat.messages.add(message);
        if (unread) {
            chat.unread++;
        }
        notifyConversation(owner, peer, chat, isNew);
    }

    private static void notifyConversation(String owner, String peer, Chat chat, final boolean isNew) {
        if (!owner.equals(loginUser)) {
            return;
        }
        final List<V2TIMConversation> changed = Collections.singletonList(snapshot(peer, chat));
        post(() -> {
            V2TIMConversationListener listener = conversationListener;
            if (listener == null) {
                return;
            }
            if (isNew) {
                listener.onNewConversation(changed);
            } else {
                listener.onConversationChanged(changed);
            }
        });
    }

    private static V2TIMConversation snapshot(String peer, Chat chat) {
        V2TIMMessage last = chat.messages.isEmpty() ? null : chat.messages.get(chat.messages.size() - 1);
        return new V2TIMConversation(peer, last, chat.unread);
    }

    private static long order(V2TIMConversation conversation) {
        return conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().order;
    }

    /**
     * Keeps the file of an image or sound message under fresh UUIDs, once. False if it can't be
     * read.
     */
    private static boolean upload(V2TIMElem elem) {
        if (elem instanceof V2TIMImageElem) {
            V2TIMImageElem image = (V2TIMImageElem) elem;
            if (!image.imageList.isEmpty()) {
                return true;
            }
            byte[] data = read(image.path);
            if (data == null) {
                return false;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            int width = Math.max(bounds.outWidth, 0);
            int height = Math.max(bounds.outHeight, 0);
            int[] types = {V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN, V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB,
                    V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE};
            for (int type : types) {
                String uuid = UUID.randomUUID().toString();
                files.put(uuid, data);
                image.imageList.add(image.new V2TIMImage(type, uuid, width, height));
            }
        } else if (elem instanceof V2TIMSoundElem) {
            V2TIMSoundElem sound = (V2TIMSoundElem) elem;
            if (!sound.uuid.isEmpty()) {
                return true;
            }
            byte[] data = read(sound.path);
            if (data == null) {
                return false;
            }
            sound.uuid = UUID.randomUUID().toString();
            files.put(sound.uuid, data);
        }
        return true;
    }

    private static byte[] read(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[CHUNK];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
