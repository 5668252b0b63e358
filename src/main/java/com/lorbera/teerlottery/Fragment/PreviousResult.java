/*
 * Retrieves earlier results from the server and lists them beneath a banner ad. onCreateView binds
 * the list, scroll and ad views and creates the progress overlay, then calls GetPrevious.
 * GetPrevious shows the overlay and queues a Retrofit request whose items are GetPrevious.DateList
 * rows. A "1" reply swaps those rows into a new adapter and returns the scroll view to the top.
 * Every completed reply and every failure then dismisses the overlay.
 */
package com.lorbera.teerlottery.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.lorbera.teerlottery.API.RequestInterface;
import com.lorbera.teerlottery.Adapter.PreviousScoreListAdapter;
import com.lorbera.teerlottery.R;
import com.lorbera.teerlottery.Response.GetPrevious;
import com.lorbera.teerlottery.Utils.Constant;
import com.lorbera.teerlottery.Utils.NonScrollListView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PreviousResult extends Fragment {

    NonScrollListView previous_score_listview;
    PreviousScoreListAdapter previousScoreListAdapter;
    /**
     * Empty until a "1" reply; it then refers to the list returned by getGame, which the adapter
     * displays.
     */
    List<GetPrevious.DateList> scoreLists = new ArrayList<>();
    AdView mAdView;
    ScrollView scroll;
    KProgressHUD mProgress;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.previous_layout, container, false);
        previous_score_listview = view.findViewById(R.id.previous_score_listview);
        scroll = view.findViewById(R.id.scroll);
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Must be created before GetPrevious is called, as that method shows the overlay straight
        // away.
        mProgress = KProgressHUD.create(getActivity());
        mProgress.setLabel(getResources().getString(R.string.wait));
        GetPrevious();
        return view;
    }

    /**
     * The method name matches the response type GetPrevious; Java resolves the two separately, so
     * Call<GetPrevious> refers to the response class.
     */
    private void GetPrevious() {
        mProgress.show();
        // A new Retrofit instance is made for each call, using the common base URL and Gson for
        // the JSON body.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.RESTROFIT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<GetPrevious> jsonGetResponseCall = requestInterface.GETPREVIOUS_CALL();
        // Executes asynchronously; on Android, Retrofit runs the callbacks on the main thread,
        // where the list view can be updated.
        jsonGetResponseCall.enqueue(new Callback<GetPrevious>() {
            @Override
            public void onResponse(Call<GetPrevious> call, Response<GetPrevious> response) {
                Log.e("Country Response2", "" + String.valueOf(response.body()));
                GetPrevious jsonresponse = response.body();
                // An unsuccessful HTTP response has no body
                if (jsonresponse == null) {
                    mProgress.dismiss();
                    return;
                }
                String Result = jsonresponse.getResponseCode();
                Log.e("Register Response Result", "" + Result);
                // Only a "1" code rebinds the list; "2" or any other code leaves the previous rows
                // on screen.
                if (Result.equals("1")) {
                    scoreLists.clear();
                    scoreLists = jsonresponse.getGame();

                    previousScoreListAdapter = new PreviousScoreListAdapter(getActivity(), scoreLists);
                    previous_score_listview.setAdapter(previousScoreListAdapter);
                    // The scroll is posted so that it happens after the list has been laid out
                    // with the new rows.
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
            public void onFailure(Call<GetPrevious> call, Throwable t) {

                mProgress.dismiss();

            }
        });

    }
}
