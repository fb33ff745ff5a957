/*
 * Robolectric tests that drive the app's activities end to end: splash timing, opening and closing
 * list sections, topic screens, the share and about menu actions, Up navigation, notification and
 * ad setup, and the demo counter in SessionM. Each activity is built and brought to resumed
 * through start. Started intents are read back from Robolectric's shadow rather than launched, so
 * a test starts the next activity itself when it needs to check it.
 */
package in.lanlanor.datastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate and resume, then makes the activity visible, so
        // views and menus are ready.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MainActivity main() {
        return start(MainActivity.class, null);
    }

    /** The view with the given id in the list's row at position, once the list has scrolled to it. */
    private static TextView row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        // Running pending main-looper work lets the RecyclerView lay out the scrolled-to row;
        // without it the view holder may be null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void launcherSplashFadesInThenStartsMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("in.lanlanor.datastructure");
        SplashActivity splash = start(SplashActivity.class, launch);
        // At 1050 ms the splash image must be partly faded in, with alpha strictly between 0 and
        // 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1050));
        int alpha = ((ImageView) splash.findViewById(R.id.img1)).getImageAlpha();
        assertTrue(alpha > 0 && alpha < 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A splash destroyed right after setup must start nothing even after six seconds, so its
        // delayed start must not outlive the activity.
        SplashActivity closed = Robolectric.buildActivity(SplashActivity.class, launch)
                .setup().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(null, shadowOf(closed).getNextStartedActivity());
    }

    @Test
    public void sectionsOpenCloseAndTopicsOpenTopicActivity() {
        MainActivity main = main();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        String[] sections = {"Basic Concept of Data Structure", "Strings", "Stack and Queue",
                "Linked List", "Sorting and Hashing", "Trees"};
        // All six sections start closed, so only the headers are shown.
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(sections[i], row(list, i, R.id.text).getText().toString());
        }
        // Opening Trees, the sixth header, adds five topics: 6 + 5 = 11 rows, the last at position
        // 10 with tid 76.
        row(list, 5, R.id.toggle_button).performClick();
        assertEquals(11, list.getAdapter().getItemCount());
        assertTopic(main, row(list, 10, R.id.text), "76", "Application of Binary Tree", "Huffman coding");
        row(list, 5, R.id.toggle_button).performClick();
        assertEquals(6, list.getAdapter().getItemCount());
        // After Trees closes again, opening the first section puts its first topic right under it
        // at position 1, with tid 1.
        row(list, 0, R.id.toggle_button).performClick();
        assertTopic(main, row(list, 1, R.id.text), "1", "Basic Concepts", "organizing data");
    }

    private static void assertTopic(MainActivity main, TextView row, String tid, String title, String text) {
        row.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The id travels as a String extra, matching how TopicActivity parses it.
        assertEquals(tid, started.getStringExtra("tid"));
        TopicActivity topic = start(TopicActivity.class, started);
        // The first child of content is the ScrollView that TopicActivity set, and its only child
        // is the TextView.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) topic.findViewById(android.R.id.content)).getChildAt(0);
        String shown = ((TextView) scroll.getChildAt(0)).getText().toString();
        // The shown text is the failure message; the title must be followed by a blank line.
        assertTrue(shown, shown.startsWith(title + "\n\n") && shown.contains(text));
    }

    @Test
    public void shareOffersTheAppLinkInAChooser() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.action_shares);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Data Structures", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=in.lanlanor.datastructure"));
    }

    @Test
    public void aboutShowsTextOpensSiteAndDownloadsAndGoesUp() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        AboutUs about = start(AboutUs.class, shadowOf(main).getNextStartedActivity());
        WebView web = about.findViewById(R.id.abtcomment);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("in depth concept of Data Structures"));
        about.findViewById(R.id.rdlogo).performClick();
        assertEquals("http://www.studyapp.example", shadowOf(about).getNextStartedActivity().getDataString());
        // A download reported by the WebView must open its URL as the next activity's data.
        shadowOf(web).getDownloadListener().onDownloadStart("http://x.example/a.pdf", "", "", "", 1);
        assertEquals("http://x.example/a.pdf", shadowOf(about).getNextStartedActivity().getDataString());
        assertUp(about, MainActivity.class);
    }

    @Test
    public void upFromHomeGoesToSplash() {
        assertUp(main(), SplashActivity.class);
    }

    /** Up finds its parent in the manifest (NavUtils throws without one) and navigates to it. */
    private static void assertUp(Activity activity, Class<?> parent) {
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(parent.getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
    }

    @Test
    public void homeSetsUpNotificationsAndLoadsTheAd() {
        MainActivity main = start(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("k", 1));
        NotificationManager manager = main.getSystemService(NotificationManager.class);
        // Creating home must register channel ds at low importance and subscribe to topic ds; the
        // topic check reads the FirebaseMessaging stub's set.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("ds").getImportance());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("ds"));
        // The AdView stub keeps its last loaded request, so non-null means home called loadAd.
        assertNotNull(((AdView) main.findViewById(R.id.adView)).getRequest());
    }

    @Test
    public void demoCounterIsReadBackByANewSession() {
        SessionM session = new SessionM(RuntimeEnvironment.getApplication());
        session.setDemo(3);
        // A fresh SessionM reads the same stored value, so the count survives between instances;
        // createSession then resets it to 0.
        assertEquals(3, new SessionM(RuntimeEnvironment.getApplication()).getDemo());
        session.createSession();
        assertEquals(0, new SessionM(RuntimeEnvironment.getApplication()).getDemo());
    }
}
