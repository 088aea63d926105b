package com.jalvezo.customerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jalvezo.customerapp.activities.SplashActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendStandIn;

/**
 * The README's start command, left out of the normal test run: starts the backend stand-in, runs
 * the launcher activity, follows the screens it opens, prints the screen reached and, where the
 * machine can draw, leaves a picture of it in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        System.out.println("Backend stand-in at " + BackendStandIn.start().url);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (Intent next; ; screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            next = shadowOf(screen).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        try {
            View root = screen.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/screen.png");
        } catch (RuntimeException | LinkageError e) {
            System.out.println("No picture: " + e);
        }
    }
}
