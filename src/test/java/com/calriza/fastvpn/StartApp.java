package com.calriza.fastvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calriza.fastvpn.UI.activity.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as this host runs it (the README's start command; not one of the tests): launches
 * SplashActivity, starts each screen the app asks for, as Android would, until the app waits for
 * its user, then prints that screen and writes a screenshot of it to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppHost {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most 5 hops, so screens that keep starting one another cannot loop forever. 1500 ms
        // lets timed starts such as the splash delay fire.
        for (int hop = 0; hop < 5; hop++) {
            idleFor(1500);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) break;
            Class<? extends Activity> type = Class.forName(className(next)).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        idleFor(1500);
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        View decor = screen.getWindow().getDecorView();
        // The decor view must already have a size, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must exist, since FileOutputStream creates no directories.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
