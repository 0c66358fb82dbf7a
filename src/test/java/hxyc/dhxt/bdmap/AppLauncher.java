/*
 * Drives the app as one Robolectric test. Each started intent that names a component is built into
 * the new current screen. After every step the main looper is drained, and new toasts, spoken text
 * and intents leaving the app are printed.
 */
package hxyc.dhxt.bdmap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The host's part, for trying the app by hand: starts the manifest's launcher activity, performs
 * the taps in -Dtaps (";"-separated: "id" clicks, "id=text" types, "id:N" taps list item N, "back"),
 * opens each screen of the app that they start, prints what happens, and writes the last screen
 * to target/screen.png. Run it with: mvn -q test -Dtest=AppLauncher [-Dtaps=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /**
     * Only open() replaces it, so after "back" later taps still target the same screen object.
     */
    private Activity current;
    /**
     * Toasts already printed; a higher shadow count means a new toast arrived.
     */
    private int toastsShown;
    private TextToSpeech speaker;

    @Test
    public void launch() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app));
        // An empty or missing property gives empty entries, which are skipped, so the run only
        // opens the launcher screen.
        for (String tap : System.getProperty("taps", "").split(";")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("tap: " + tap);
            // The limit of 2 splits at the first "=" or ":" only, so "et_end=26.5,106.7" gives id
            // "et_end" and text "26.5,106.7", and "list_view:2" gives "list_view" and "2".
            String[] parts = tap.split("[=:]", 2);
            // The id must name a view of the current screen; for "back" the lookup result is not
            // used.
            View view = current.findViewById(current.getResources().getIdentifier(parts[0], "id", app));
            // The "=" test runs before the two-part test, so typed text containing ":" is still
            // typed rather than taken as a list position.
            if (tap.equals("back")) {
                current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            } else if (tap.startsWith(parts[0] + "=")) {
                ((EditText) view).setText(parts[1]);
            } else if (parts.length == 2) {
                shadowOf((ListView) view).performItemClick(Integer.parseInt(parts[1]));
            } else {
                view.performClick();
            }
            settle();
        }
        View decor = current.getWindow().getDecorView();
        // Bitmap of the decor view's laid-out size; native graphics mode makes the drawing real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component naming an Activity class, loaded by name.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("screen: " + screen.getSimpleName());
        settle();
        View web = current.findViewById(R.id.web_view);
        if (web != null) {
            System.out.println("page loaded: " + shadowOf((WebView) web).getLastLoadedUrl());
        }
    }

    /** Runs what the main thread has queued, then reports toasts, speech and started intents. */
    private void settle() throws ClassNotFoundException {
        // Drains posted work first, so toasts, speech and launches made by callbacks are seen.
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Only a newly created engine is reported, with all its spoken text at once.
        if (tts != null && tts != speaker) {
            speaker = tts;
            shadowOf(tts).getSpokenTextList().forEach(text -> System.out.println("spoken: " + text));
        }
        Intent started;
        // Opening a screen calls settle again, so chained launches are followed depth-first before
        // this loop continues.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (started.getComponent() != null) {
                open(started);
            } else {
                // An intent without a component, such as the feedback mailto view, is printed with
                // its decoded data instead of being opened.
                System.out.println("intent leaving the app: " + started.getAction() + " " + Uri.decode(String.valueOf(started.getData())));
            }
        }
    }
}
