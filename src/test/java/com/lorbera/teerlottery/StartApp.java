package com.lorbera.teerlottery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorbera.teerlottery.Utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its host does, under Robolectric, against the results server at app.url:
 * mvn test -Dtest=StartApp -Dapp.url=http://127.0.0.1:8080 [-Dapp.menu=POSITION]
 * It taps the menu entry at app.menu (none: Home stays), lets the screen load, prints the texts
 * that the screen shows and writes a picture of the window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Constant.RESTROFIT_URL = System.getProperty("app.url");
        MainActivity activity = AppDriver.start();
        String menu = System.getProperty("app.menu");
        if (menu != null) {
            AppDriver.tapMenu(activity, Integer.parseInt(menu));
            AppDriver.waitForLoad();
        }
        View window = activity.getWindow().getDecorView();
        for (String text : AppDriver.texts(window)) {
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
