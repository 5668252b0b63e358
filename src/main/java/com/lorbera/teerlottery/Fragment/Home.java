/*
 * Shows the latest game scores with a date header, a banner ad and a refresh button. onCreateView
 * binds the views and prepares the overlay and ad, then starts GetScore, which queues an
 * asynchronous Retrofit request for the scores. On a "1" reply, the rows go to a new adapter, the
 * header takes the first row's date and the scroll view returns to the top. Refresh does not call
 * GetScore again. It starts a new MainActivity and finishes the current one.
 */
package com.lorbera.teerlottery.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorbera.teerlottery.API.RequestInterface;
import com.lorbera.teerlottery.Adapter.HomeScoreListAdapter;
import com.lorbera.teerlottery.MainActivity;
import com.lorbera.teerlottery.R;
import com.lorbera.teerlottery.Response.GetGameScore;
import com.lorbera.teerlottery.Utils.Constant;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Home extends Fragment {

    TextView txt_date;
    ScrollView scroll;
    KProgressHUD mProgress;
    com.lorbera.teerlottery.Utils.NonScrollListView scorelist_view;
    HomeScoreListAdapter homeScoreListAdapter;
    /**
     * Replaced by the server's game list on a "1" reply; the first element supplies the date shown
     * in txt_date.
     */
    List<GetGameScore.GetGameScoreList> scoreLists = new ArrayList<>();
    AdView mAdView;
    Button refresh_for_home;

    /**
     * Never assigned or read in this class.
     */
    Fragment fragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_layout, container, false);

        // FindId and the overlay setup must come before GetScore(), since it shows the overlay
        // and its callback writes to txt_date, scorelist_view and scroll.
        FindId(view);
        mAdView = view.findViewById(R.id.adView);
        mProgress = KProgressHUD.create(getActivity());
        mProgress.setLabel(getResources().getString(R.string.wait));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        GetScore();
        // Bound after GetScore has started; the request callback never uses this button, so the
        // order does not matter for it.
        refresh_for_home = view.findViewById(R.id.refresh_for_home);

        refresh_for_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the data by starting MainActivity again and finishing the current
                // activity, rather than re-running GetScore in place.
                Intent i = new Intent(getActivity(), MainActivity.class);
                startActivity(i);
                getActivity().finish();

            }
        });

        return view;
    }

    /**
     * Binds the three views that the GetScore callback writes to.
     */
    private void FindId(View view) {
        txt_date = view.findViewById(R.id.txt_date);
        scorelist_view = view.findViewById(R.id.scorelist_view);
        scroll = view.findViewById(R.id.scroll);

    }

    private void GetScore() {
        mProgress.show();
        // Builds a separate Retrofit client for this request, with Gson turning the JSON reply
        // into a GetGameScore.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.RESTROFIT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<GetGameScore> jsonGetResponseCall = requestInterface.GETSCORE_CALL();
        // The call runs in the background; Retrofit posts onResponse and onFailure to the Android
        // main thread, so setText and setAdapter can be called directly.
        jsonGetResponseCall.enqueue(new Callback<GetGameScore>() {
            @Override
            public void onResponse(Call<GetGameScore> call, Response<GetGameScore> response) {
                Log.e("Country Response2", "" + String.valueOf(response.body()));
                GetGameScore jsonresponse = response.body();
                // An unsuccessful HTTP response has no body
                if (jsonresponse == null) {
                    mProgress.dismiss();
                    return;
                }
                String Result = jsonresponse.getResponseCode();
                Log.e("Register Response Result", "" + Result);
                // Only code "1" updates the header and list; any other code keeps the current
                // display and just dismisses the overlay.
                if (Result.equals("1")) {
                    scoreLists.clear();
                    scoreLists = jsonresponse.getGame();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date dt = null;
                    try {
                        // The header date comes from the first row; with no games it stays as it
                        // is. The server's yyyy-MM-dd value is shown as dd-MMM-yyyy, with the month
                        // abbreviated in the default locale.
                        if (!scoreLists.isEmpty()) {
                            // The "" + concatenation turns a null date into the text "null", which
                            // fails to parse and is handled by the catch below.
                            dt = format.parse("" + scoreLists.get(0).getC_date());
                            SimpleDateFormat your_format = new SimpleDateFormat("dd-MMM-yyyy");
                            txt_date.setText("" + your_format.format(dt));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    homeScoreListAdapter = new HomeScoreListAdapter(getActivity(), scoreLists);
                    scorelist_view.setAdapter(homeScoreListAdapter);
                    // Posted so the scroll runs after the new rows are laid out and the jump to
                    // the top uses the final height.
                    scroll.post(new Runnable() {
                        @Override
                        public void run() {
                            scroll.scrollTo(0, 0);
                            scroll.pageScroll(View.FOCUS_UP);
                            scroll.smoothScrollTo(0, 0);
                            scroll.fullScroll(ScrollView.FOCUS_UP);
                        }
                    });

                } else if (Result.equals("2")) {

                }
                mProgress.dismiss();
            }

            @Override
            public void onFailure(Call<GetGameScore> call, Throwable t) {

                mProgress.dismiss();

            }
        });

    }
}
