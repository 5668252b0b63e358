/*
 * Starts with Home in its container, then on each tap of a navigation row closes the menu and
 * either swaps in another screen, restarts itself or opens a web page. Every screen swap goes
 * through ShowFragment, which replaces whatever fragment the container holds.
 */
package com.lorbera.teerlottery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorbera.teerlottery.Adapter.NavigationListAdapter;
import com.lorbera.teerlottery.Fragment.CommonNumber;
import com.lorbera.teerlottery.Fragment.DreamNumber;
import com.lorbera.teerlottery.Fragment.Home;
import com.lorbera.teerlottery.Fragment.PreviousResult;

/**
 * Holds the screens in its container and the navigation menu, which the menu button opens and
 * closes. Menu positions follow NavigationListAdapter's labels.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Assigned in onCreate before either listener is set. Both listeners read it, so it must be
     * assigned first.
     */
    ListView navigation_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigation_list = findViewById(R.id.navigation_list);
        navigation_list.setAdapter(new NavigationListAdapter(this));

        findViewById(R.id.btn_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any state other than VISIBLE, including INVISIBLE, turns into VISIBLE, so the
                // button flips between shown and GONE.
                navigation_list.setVisibility(navigation_list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        navigation_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The menu closes on every tap, including the entries that leave the screen or the
                // activity.
                navigation_list.setVisibility(View.GONE);
                // A position outside 0 to 5 only closes the menu.
                switch (position) {
                    case 0:
                        ShowFragment(new Home());
                        break;
                    case 1:
                        ShowFragment(new PreviousResult());
                        break;
                    case 2:
                        ShowFragment(new CommonNumber());
                        break;
                    case 3:
                        ShowFragment(new DreamNumber());
                        break;
                    case 4:
                        // Refresh starts a new MainActivity and finishes this one, so the app
                        // begins again with Home in a fresh instance.
                        startActivity(new Intent(MainActivity.this, MainActivity.class));
                        finish();
                        break;
                    case 5:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://lotteryresults.example")));
                        break;
                }
            }
        });

        // onCreate does not look at savedInstanceState, so a recreated activity also replaces any
        // restored fragment with a new Home.
        ShowFragment(new Home());
    }

    private void ShowFragment(Fragment fragment) {
        // commit() runs the transaction later on the main looper, so the new fragment is not in
        // the container when this returns. Nothing is added to the back stack, so Back does not
        // return to the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
