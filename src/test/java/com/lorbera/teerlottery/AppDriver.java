package com.lorbera.teerlottery;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbera.teerlottery.Utils.Constant;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Drives MainActivity under Robolectric the way a user does, against a MockWebServer on 127.0.0.1
 * that answers each api file name with its response.
 */
class AppDriver {

    static final String API = "/teer-lottery/api/";

    static {
        // As on the app's host: Retrofit then answers on the main looper, as it does on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    static MockWebServer serve(final Map<String, MockResponse> answers) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse answer = answers.get(request.getPath().substring(API.length()));
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        Constant.RESTROFIT_URL = "http://127.0.0.1:" + server.getPort();
        return server;
    }

    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForLoad();
        return activity;
    }

    /** Idles the main looper until the progress overlay is dismissed, then lets the rows lay out. */
    static void waitForLoad() throws InterruptedException {
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(5);
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the menu with its button and taps the entry at the position. */
    static void tapMenu(Activity activity, int position) {
        activity.findViewById(R.id.btn_menu).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView menu = (ListView) activity.findViewById(R.id.navigation_list);
        menu.performItemClick(menu.getChildAt(position), position, position);
        shadowOf(getMainLooper()).idle();
    }

    /** The texts of every TextView that the view shows, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of each row that the list shows. */
    static List<List<String>> rows(Activity activity, int listId) {
        ListView list = (ListView) activity.findViewById(listId);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }
}
