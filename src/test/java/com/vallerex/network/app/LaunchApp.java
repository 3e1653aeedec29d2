package com.vallerex.network.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: stubs/server runs, Robolectric launches the manifest's launcher activity (or the
 * activity class or route given as -Dlaunch=...; a fragment route in a plain activity) and
 * saves a PNG of its screen under target/screenshots. Not matched by Surefire's default
 * includes; run it with `mvn -q test -Dtest=LaunchApp`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends AppTestCase {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String target = System.getProperty("launch", "");
        Intent intent;
        Object routed = null;
        if (target.startsWith("/")) {
            routed = ARouter.getInstance().build(target).navigation();
            // a fragment route (such as a tab) is shown in a plain activity
            intent = routed instanceof Fragment ? new Intent(app, AppCompatActivity.class) : shadowOf(app).getNextStartedActivity();
        } else if (!target.isEmpty()) {
            intent = new Intent().setClassName(app, target);
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        assertNotNull("nothing to launch for '" + target + "'", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        if (routed instanceof Fragment) {
            ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, (Fragment) routed).commitNow();
        }
        waitFor("the screen to settle", () -> true);
        Thread.sleep(Long.getLong("launch.wait", 1000));
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/" + type.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launched " + type.getName() + " against " + server.url() + "; screenshot: " + png.getAbsolutePath());
    }
}
