/*
 * Checks that each screen shows the rows the server sends. Each test serves chosen JSON per api
 * file through AppDriver, starts MainActivity (which loads Home first), opens a screen by its menu
 * position and compares the texts of each visible row. One test calls the login request directly
 * through Retrofit to see the form it posts. Another checks that a code other than "1", an HTTP
 * 500 or a refused connection each leave the list empty and the overlay dismissed.
 */
package com.lorbera.teerlottery;

import static com.lorbera.teerlottery.AppDriver.json;
import static com.lorbera.teerlottery.AppDriver.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.widget.TextView;

import com.lorbera.teerlottery.API.RequestInterface;
import com.lorbera.teerlottery.Response.Login;
import com.lorbera.teerlottery.Utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    /**
     * Two games on one date. Home is expected to show c_date as 17-Dec-2026 and, for each game,
     * its catname and two scores; the times do not appear among the row texts.
     */
    static final String HOME = "{\"ResponseCode\":\"1\",\"game\":["
            + "{\"catname\":\"Shillong\",\"c_date\":\"2026-12-17\",\"fr_time\":\"15:45\",\"f_score\":\"63\",\"sr_time\":\"16:45\",\"s_score\":\"12\"},"
            + "{\"catname\":\"Khanapara\",\"c_date\":\"2026-12-17\",\"fr_time\":\"16:00\",\"f_score\":\"70\",\"sr_time\":\"17:00\",\"s_score\":\"35\"}]}";

    /**
     * Set by each test or by open(). It stays null if a test fails before serving, which is why
     * shutdown checks for null.
     */
    MockWebServer server;

    @After
    public void shutdown() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    /** Serves Home's scores and the one screen's answer, starts the app and taps that screen's menu entry. */
    MainActivity open(int menuPosition, String file, MockResponse answer) throws Exception {
        Map<String, MockResponse> answers = new HashMap<>();
        // Home's file is always served, because start() loads Home before any menu tap. Any other
        // file that is not named answers 404 from AppDriver's dispatcher.
        answers.put("json-getGameWithScore.php", json(HOME));
        answers.put(file, answer);
        server = AppDriver.serve(answers);
        MainActivity activity = AppDriver.start();
        AppDriver.tapMenu(activity, menuPosition);
        // This second wait is for the opened screen's own fetch, which runs after the first wait
        // for Home.
        AppDriver.waitForLoad();
        return activity;
    }

    @Test
    public void homeShowsTheDateAndEveryGame() throws Exception {
        server = AppDriver.serve(Collections.singletonMap("json-getGameWithScore.php", json(HOME)));
        MainActivity activity = AppDriver.start();
        // The overlay is a ProgressDialog because the KProgressHUD in use wraps one.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals("17-Dec-2026", ((TextView) activity.findViewById(R.id.txt_date)).getText().toString());
        // Each row's first text is empty, followed by the name and the two scores. For example,
        // Shillong's first score is 63 and its second is 12.
        assertEquals(Arrays.asList(Arrays.asList("", "Shillong", "63", "12"), Arrays.asList("", "Khanapara", "70", "35")),
                rows(activity, R.id.scorelist_view));
        // The first server is shut down before serving again, since serve repoints RESTROFIT_URL
        // at the new port.
        server.shutdown();

        // Code "1" with an empty game list must give no rows and still close the overlay.
        server = AppDriver.serve(Collections.singletonMap("json-getGameWithScore.php", json("{\"ResponseCode\":\"1\",\"game\":[]}")));
        activity = AppDriver.start();
        assertEquals(Collections.emptyList(), rows(activity, R.id.scorelist_view));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void previousResultsShowEachDateWithItsGames() throws Exception {
        MainActivity activity = open(1, "json-getOldScores.php", json("{\"ResponseCode\":\"1\",\"game\":["
                + "{\"cdate\":\"2026-12-17\",\"date_arr\":[{\"category_name\":\"shillong\",\"f_score\":\"63\",\"s_score\":\"12\"},"
                + "{\"category_name\":\"Khanapara\",\"f_score\":\"70\",\"s_score\":\"35\"}]},"
                + "{\"cdate\":\"2026-12-16\",\"date_arr\":[{\"category_name\":\"Shillong\",\"f_score\":\"27\",\"s_score\":\"81\"}]}]}"));
        // Each date is shown as dd-MMM-yyyy, and each game is preceded by a capital first letter
        // of its category_name. For example, "shillong" gives "S" while the name itself stays as
        // sent. Dates keep the order the server sends, and a date with one game has a shorter row.
        assertEquals(Arrays.asList(
                Arrays.asList("17-Dec-2026", "S", "shillong", "63", "12", "K", "Khanapara", "70", "35"),
                Arrays.asList("16-Dec-2026", "S", "Shillong", "27", "81")), rows(activity, R.id.previous_score_listview));
    }

    @Test
    public void commonNumbersShowEveryEntry() throws Exception {
        MainActivity activity = open(2, "json-getCommonNumbers.php", json("{\"ResponseCode\":\"1\",\"cnumber\":["
                + "{\"title\":\"Shillong\",\"direct_1\":\"24, 68\",\"house_1\":\"2, 6\",\"ending_1\":\"4, 8\",\"direct_2\":\"13, 57\",\"house_2\":\"1, 5\",\"ending_2\":\"3, 7\"},"
                + "{\"title\":\"Khanapara\",\"direct_1\":\"05\",\"house_1\":\"0\",\"ending_1\":\"5\",\"direct_2\":\"76\",\"house_2\":\"7\",\"ending_2\":\"6\"}]}"));
        // Values are shown exactly as sent, including lists such as "24, 68", in the order title,
        // then the direct, house and ending of the first and second rounds.
        assertEquals(Arrays.asList(
                Arrays.asList("Shillong", "24, 68", "2, 6", "4, 8", "13, 57", "1, 5", "3, 7"),
                Arrays.asList("Khanapara", "05", "0", "5", "76", "7", "6")), rows(activity, R.id.common_listview));
    }

    @Test
    public void dreamNumbersShowEveryDream() throws Exception {
        MainActivity activity = open(3, "json-getDreamNumbers.php", json("{\"ResponseCode\":\"1\",\"cnumber\":["
                + "{\"dream_title\":\"Snake\",\"direct\":\"08, 18\",\"house\":\"0, 1\",\"ending\":\"8\"},"
                + "{\"dream_title\":\"River\",\"direct\":\"45, 95\",\"house\":\"4, 9\",\"ending\":\"5\"}]}"));
        // Each dream row shows its title, direct, house and ending, in that order.
        assertEquals(Arrays.asList(Arrays.asList("Snake", "08, 18", "0, 1", "8"), Arrays.asList("River", "45, 95", "4, 9", "5")),
                rows(activity, R.id.dream_listview));
    }

    @Test
    public void loginPostsTheFormFieldsAndReadsTheCode() throws Exception {
        server = AppDriver.serve(Collections.singletonMap("json-login.php", json("{\"ResponseCode\":\"1\"}")));
        // No activity is started, so the login is the only request this server receives, and
        // takeRequest below returns it.
        RequestInterface requestInterface = new Retrofit.Builder()
                .baseUrl(Constant.RESTROFIT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(RequestInterface.class);
        // execute() makes the call synchronously on the test thread, so no looper idling is
        // needed.
        Login login = requestInterface.LOGIN_CALL("Asha Das", "9876543210", "device-1").execute().body();
        assertEquals("1", login.getResponseCode());
        RecordedRequest request = server.takeRequest();
        assertEquals("/teer-lottery/api/json-login.php", request.getPath());
        // The fields must be form-encoded in the order name, mobile, device_id, with the space in
        // the name sent as %20.
        assertEquals("name=Asha%20Das&mobile=9876543210&device_id=device-1", request.getBody().readUtf8());
    }

    @Test
    public void anotherCodeAnHttpErrorOrARefusedCallOnlyDismissTheOverlay() throws Exception {
        // This row is sent with code "2", so a list with rows is ignored unless the code is "1".
        MainActivity activity = open(3, "json-getDreamNumbers.php", json("{\"ResponseCode\":\"2\",\"cnumber\":[{\"dream_title\":\"Snake\"}]}"));
        assertEquals(Collections.emptyList(), rows(activity, R.id.dream_listview));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The first server is shut down; open() then serves a new one and starts a new activity.
        server.shutdown();

        // An HTTP 500 on the opened screen's file must leave its list empty.
        activity = open(2, "json-getCommonNumbers.php", new MockResponse().setResponseCode(500));
        assertEquals(Collections.emptyList(), rows(activity, R.id.common_listview));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A port is taken and closed at once, so a connection to it is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        Constant.RESTROFIT_URL = "http://127.0.0.1:" + closed.getLocalPort();
        // Menu entry 1 opens PreviousResult, whose fetch is the one meant to fail here.
        AppDriver.tapMenu(activity, 1);
        AppDriver.waitForLoad();
        assertEquals(Collections.emptyList(), rows(activity, R.id.previous_score_listview));
        // On a refused call the overlay must still be dismissed, not left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
