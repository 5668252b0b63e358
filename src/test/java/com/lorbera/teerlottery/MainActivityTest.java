/*
 * Checks MainActivity's navigation under Robolectric against a MockWebServer. Before each test,
 * all four data files are set to answer ResponseCode 2 with empty lists, so every screen loads
 * without rows. The tests then look only at which fragment the container holds, the menu's
 * visibility and labels, and the intents the activity starts.
 */
package com.lorbera.teerlottery;

import static android.os.Looper.getMainLooper;
import static com.lorbera.teerlottery.AppDriver.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.lorbera.teerlottery.Fragment.CommonNumber;
import com.lorbera.teerlottery.Fragment.DreamNumber;
import com.lorbera.teerlottery.Fragment.Home;
import com.lorbera.teerlottery.Fragment.PreviousResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The body carries both "game" and "cnumber" arrays, so one answer serves every screen's file
     * whichever list name that screen reads.
     */
    static final String NO_ROWS = "{\"ResponseCode\":\"2\",\"game\":[],\"cnumber\":[]}";

    MockWebServer server;

    /**
     * Runs before each test and points Constant.RESTROFIT_URL at the new server, so every
     * AppDriver.start() in a test talks to it.
     */
    @Before
    public void serve() throws Exception {
        Map<String, MockResponse> answers = new HashMap<>();
        for (String file : new String[]{"json-getGameWithScore.php", "json-getOldScores.php",
                "json-getCommonNumbers.php", "json-getDreamNumbers.php"}) {
            answers.put(file, json(NO_ROWS));
        }
        server = AppDriver.serve(answers);
    }

    @After
    public void shutdown() throws Exception {
        // Frees the server's port after each test. @Before then starts a new one.
        server.shutdown();
    }

    /**
     * Returns null when the container holds no fragment. The instanceof and getClass checks then
     * fail rather than pass.
     */
    static Object shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startShowsHomeAndTheMenuOpensAndCloses() throws Exception {
        MainActivity activity = AppDriver.start();
        assertTrue(shown(activity) instanceof Home);

        ListView menu = (ListView) activity.findViewById(R.id.navigation_list);
        assertEquals(View.GONE, menu.getVisibility());
        activity.findViewById(R.id.btn_menu).performClick();
        // The click changes visibility at once, before the looper runs. The idle that follows lets
        // the list lay out its rows, so AppDriver.rows can read them.
        assertEquals(View.VISIBLE, menu.getVisibility());
        shadowOf(getMainLooper()).idle();
        // The labels must come in the order that MainActivity's switch maps to positions 0 to 5.
        // For example, "Refresh" at index 4 is the entry that restarts the activity.
        assertEquals(Arrays.asList(Arrays.asList("Home"), Arrays.asList("Previous Results"), Arrays.asList("Common Numbers"),
                Arrays.asList("Dream Numbers"), Arrays.asList("Refresh"), Arrays.asList("Visit lotteryresults.example")),
                AppDriver.rows(activity, R.id.navigation_list));
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each row must have a background on its menu_image.
            assertNotNull(menu.getChildAt(i).findViewById(R.id.menu_image).getBackground());
        }
        activity.findViewById(R.id.btn_menu).performClick();
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void eachMenuEntryLeadsToItsScreenOrIntent() throws Exception {
        MainActivity activity = AppDriver.start();
        // Home comes last, so every tap moves to a screen other than the one shown, and the loop
        // ends by checking the way back to Home. Each screens[i] pairs with positions[i].
        Class<?>[] screens = {PreviousResult.class, CommonNumber.class, DreamNumber.class, Home.class};
        int[] positions = {1, 2, 3, 0};
        for (int i = 0; i < screens.length; i++) {
            AppDriver.tapMenu(activity, positions[i]);
            // Both the fragment commit and the screen's fetch run on the main looper, so the test
            // waits for the progress overlay to close before checking the container.
            AppDriver.waitForLoad();
            assertEquals(screens[i], shown(activity).getClass());
            assertEquals(View.GONE, activity.findViewById(R.id.navigation_list).getVisibility());
        }

        // The browser entry is tested before position 4, because position 4 finishes the activity.
        AppDriver.tapMenu(activity, 5);
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // restart intent.
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://lotteryresults.example", site.getDataString());

        AppDriver.tapMenu(activity, 4);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeRefreshStartsMainActivityAnew() throws Exception {
        MainActivity activity = AppDriver.start();
        // The refresh button in Home's layout is expected to restart and finish the activity, just
        // like menu entry 4.
        activity.findViewById(R.id.refresh_for_home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
