package com.ralnevan.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The start command (see README): starts the backend stand-in, then the app under Robolectric from
 * the manifest's launcher activity, follows each activity the app starts, prints what each screen
 * shows and saves a screenshot of each to target/run/. Where the app waits for the user or the
 * system it answers as they would: "同意" on a dialog offering it, all permissions granted.
 * Not part of the test run (surefire excludes it); -Drun.screens=N caps the screens followed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    private final File dir = new File("target/run");
    private Application app;

    @Test
    public void run() throws Exception {
        Host.start();
        // The app's clock moves only as this host moves it (frames, countdowns), in 100 ms steps.
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        dir.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; intent != null && n <= Integer.getInteger("run.screens", 6); n++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            Host.settle();
            intent = follow(n, activity);
            // The screen as it stands when the app moves on, or at the end.
            Host.settle();
            show(n + "-" + screen.getSimpleName(), activity.getWindow().getDecorView(), false);
        }
        System.out.println("== no further screen started");
    }

    /** Runs the app's clock up to 15 s until it starts another activity, answering the user's part. */
    private Intent follow(int n, Activity activity) throws Exception {
        Dialog shown = null;
        ShadowActivity.PermissionsRequest answered = null;
        for (int step = 0; step < 150; step++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            ComponentName target = next == null ? null : next.resolveActivity(app.getPackageManager());
            if (target != null && target.getPackageName().equals(app.getPackageName())) {
                return next.setComponent(target);
            } else if (next != null) {
                System.out.println("   (started outside the app, not followed: " + next + ")");
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog != shown) {
                shown = dialog;
                Host.settle();
                show(n + "-" + activity.getClass().getSimpleName() + "-dialog" + step, dialog.getWindow().getDecorView(), true);
                if (Host.texts(dialog.getWindow().getDecorView()).contains("同意")) {
                    Host.tap(dialog.getWindow().getDecorView(), "同意");
                }
            }
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                System.out.println("   (granted " + String.join(", ", request.requestedPermissions) + ")");
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
            Host.idleFor(100);
            Thread.sleep(10);
        }
        return null;
    }

    /** Prints the shown texts under root and saves it as a PNG; a dialog is drawn whole, however long. */
    private void show(String name, View root, boolean dialog) throws Exception {
        Host.idleFor(100);
        File png = new File(dir, name + ".png");
        if (dialog || root.getWidth() == 0) {
            int w = root.getWidth() > 0 ? root.getWidth() : app.getResources().getDisplayMetrics().widthPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + "  (" + png.getPath() + ")");
        for (String text : Host.texts(root, true)) {
            System.out.println("   " + text.replace("\n", "\n   "));
        }
    }
}
