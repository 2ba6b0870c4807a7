package com.obbedex.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obbedex.app.testing.AppTest;
import com.obbedex.app.ui.guide.LoginGuideActivity;
import com.obbedex.app.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -q test -Dtest=StartApp; not part of the normal test run): the backend
 * stand-in on loopback, App, then the launcher screen as a phone starts it on a first run (the
 * user allows the permission), and what the screen then shows: target/start/screen.png and
 * target/start/screen.txt.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        System.out.println("backend stand-in: " + backend().baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = launch(SplashActivity.class, launcher.setClass(app, SplashActivity.class)).get();
        answerPermissions(splash, true);
        Activity screen = follow(LoginGuideActivity.class);

        File dir = new File("target/start");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        View window = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String text = screen.getClass().getSimpleName() + "\n" + String.join("\n", texts(screen)) + "\n";
        Files.write(new File(dir, "screen.txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
        System.out.print("screen (target/start/screen.png, screen.txt):\n" + text);
    }
}
