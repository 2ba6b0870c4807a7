/*
 * Tests sending and receiving pictures, voice and places in the chat between the logged-in man and
 * Anna, set up by meAndAnna(true) so their chat is open. Incoming messages are put in through
 * StubImServer before the chat opens, and outgoing ones are read back from it on Anna's side. Each
 * test opens the chat as a tap on the first conversation row does, then launches the viewer,
 * player or place chooser the chat starts and checks both the screen and what the IM server holds.
 * Gallery is registered under the MediaStore authority so that saving a picture writes a file path
 * it can record.
 */
package com.obbedex.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.obbedex.app.R;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.map.LocationChooserActivity;
import com.obbedex.app.ui.map.ShowLocationActivity;
import com.obbedex.app.ui.watchpicture.WatchMessagePictureActivity;
import com.tencent.imsdk.v2.StubImServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.common.AppConfig;
import app.imagestorage.ImageStorage;

/**
 * Pictures, voice and places in a chat.
 */
public class ChatMediaTest extends ChatAreaTest {

    /**
     * The media store of a phone that still takes file paths (Robolectric's own refuses _data):
     * keeps what was inserted last.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can read the values after the provider instance that received them;
         * each insert overwrites the previous one.
         */
        static ContentValues last;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            last = values;
            // Returns the given uri with row id 1 appended, so the insert looks successful to its
            // caller.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Queries get a null cursor, meaning no rows.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    ChatActivity openChatWithAnna() {
        // Anna's conversation is the only one, so it is row 0.
        return openChat(contactTab().contactFragment, 0);
    }

    /** Taps the album entry and picks one new picture in the picker. */
    static void pickPicture(ChatActivity chat) throws Exception {
        waitForPicker();
        click(chat, R.id.menu_album);
        // The picker is recognised by the picture library's package prefix of the next started
        // screen's class name.
        waitFor("the picker", () -> {
            Intent started = nextStarted();
            return started != null && started.getComponent().getClassName().startsWith("com.luck.picture.lib.");
        });
        answerPicker(newPicture());
        idle();
    }

    @Test
    public void receivedPictureOpensAndSavesToTheGallery() throws Exception {
        meAndAnna(true);
        // Anna's picture is sent before the chat opens, so it is loaded with the chat's history.
        StubImServer.send(anna, me.getUserId(), V2TIMManager.getMessageManager().createImageMessage(newPicture().getPath()));
        ChatActivity chat = openChatWithAnna();
        // The chat's data holds two items once loaded, with the picture at position 1.
        waitFor("the picture", () -> chat.chatAdapter.getData().size() == 2);
        row(chat.mRvContent, 1).performClick();
        idle();
        // The gallery is registered before the viewer starts, so the save writes into it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        WatchMessagePictureActivity viewer = launch(WatchMessagePictureActivity.class, awaitStarted()).get();
        // Waits for the viewer to hold the downloaded file and finish loading before the long
        // press.
        waitFor("the large picture", () -> viewer.imageFile != null && viewer.imageType != 1 && !viewer.loading);
        long down = android.os.SystemClock.uptimeMillis();
        // A down event, 1000 ms of clock and an up event with the same down time make a long
        // press, which opens the viewer's options dialog.
        viewer.image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, 50, 0));
        advance(1000);
        viewer.image.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, 50, 50, 0));
        idle();
        ListView items = ((AlertDialog) shownDialog()).getListView();
        // The dialog's first item saves the picture.
        items.performItemClick(null, 0, 0);
        idle();
        assertEquals(viewer.getString(R.string.save_success), lastToast());
        // The saved copy is named after the viewer's file plus ".jpg" in the picture folder, must
        // match its length, and its path must be the _data value given to the media store.
        File saved = new File(ImageStorage.getPicturePath() + viewer.imageFile.getName() + ".jpg");
        assertEquals(viewer.imageFile.length(), saved.length());
        assertEquals(saved.getPath(), Gallery.last.getAsString(MediaStore.Images.Media.DATA));
    }

    @Test
    public void voiceMessagePlaysOnTapAndCountsAsHeard() throws Exception {
        meAndAnna(true);
        File clip = File.createTempFile("voice", ".m4a");
        // 2048 zero bytes are enough for a file to send; its length is given separately as 3
        // seconds.
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        StubImServer.send(anna, me.getUserId(), V2TIMManager.getMessageManager().createSoundMessage(clip.getPath(), 3));
        // The sound's UUID names the local file the app downloads it to, so the player shadow can
        // be primed for that path.
        String uuid = StubImServer.messages(me.getUserId(), anna).get(0).getSoundElem().getUUID();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppConfig.getSoundFile(uuid).getPath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        ChatActivity chat = openChatWithAnna();
        waitFor("the voice message", () -> chat.chatAdapter.getData().size() == 2);
        View voice = row(chat.mRvContent, 1);
        // Before playing, the row shows the unread dot and the duration as 3".
        assertEquals(View.VISIBLE, voice.findViewById(R.id.iv_unread).getVisibility());
        assertEquals("3\"", ((TextView) voice.findViewById(R.id.tv_duration)).getText().toString());

        voice.performClick();
        // The message is marked used once playback starts, and the unread dot goes.
        waitFor("it to play", () -> chat.chatAdapter.getData().get(1).isUsed());
        assertEquals(View.GONE, row(chat.mRvContent, 1).findViewById(R.id.iv_unread).getVisibility());
        assertTrue(AppConfig.getSoundFile(uuid).exists());
        // Advancing 3500 ms runs past the 3000 ms clip, so playback ends; the row still shows 3"
        // afterwards.
        advance(3500);
        assertEquals("3\"", ((TextView) row(chat.mRvContent, 1).findViewById(R.id.tv_duration)).getText().toString());
        // The heard mark is kept on the server's copy of the message as a nonzero local custom
        // int.
        assertTrue(StubImServer.messages(me.getUserId(), anna).get(0).getLocalCustomInt() != 0);
    }

    @Test
    public void chosenPlaceIsSentAsALocation() {
        meAndAnna(true);
        // Location permissions are granted first so the chooser can locate and list nearby places.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ChatActivity chat = openChatWithAnna();
        click(chat, R.id.menu_location);
        ShadowActivity.IntentForResult toChooser = shadowOf(chat).getNextStartedActivityForResult();
        LocationChooserActivity chooser = launch(LocationChooserActivity.class, toChooser.intent).get();
        RecyclerView places = view(chooser, R.id.rv_content);
        // Each poll advances the clock by 100 ms; more than two rows are needed so the third, at
        // index 2, exists to tap.
        waitFor("the nearby places", () -> {
            advance(100);
            return places.getChildCount() > 2;
        });
        String title = ((TextView) places.getChildAt(2).findViewById(R.id.tv_title)).getText().toString();
        places.getChildAt(2).performClick();
        idle();
        click(chooser, R.id.mtvConfirm);
        Intent result = shadowOf(chooser).getResultIntent();
        PoiItem place = result.getParcelableExtra("data");
        assertEquals(title, place.getTitle());
        // Choosing a place moves the map's camera to it, checked to within 1e-6 degrees of
        // latitude.
        assertEquals("the map moved to it", place.getLatLonPoint().getLatitude(),
                LocationChooserActivity.getMap(chooser).getCameraPosition().target.latitude, 1e-6);
        shadowOf(chat).receiveResult(toChooser.intent, Activity.RESULT_OK, result);
        // The location arrives in Anna's copy of the chat, read as messages for Anna from the man.
        waitFor("the location at Anna's", () -> StubImServer.messages(anna, me.getUserId()).size() == 1);
        V2TIMMessage got = StubImServer.messages(anna, me.getUserId()).get(0);
        assertEquals(place.getTitle(), got.getLocationElem().getDesc());
        assertEquals(place.getLatLonPoint().getLatitude(), got.getLocationElem().getLatitude(), 1e-9);
        assertEquals(place.getLatLonPoint().getLongitude(), got.getLocationElem().getLongitude(), 1e-9);
        assertTrue(shown(chat).contains(place.getTitle()));
        // The sent location is row 1; tapping it opens a map centred on that place.
        row(chat.mRvContent, 1).performClick();
        idle();
        ShowLocationActivity shownPlace = follow(ShowLocationActivity.class);
        assertEquals(place.getLatLonPoint().getLatitude(),
                shownPlace.mMapView.getMap().getCameraPosition().target.latitude, 1e-6);
    }
}
