/*
 * Loads the dream-number list from the server and displays it above a banner ad. onCreateView
 * binds the views, starts the ad load and creates a progress overlay before calling GetDream.
 * GetDream shows the overlay and queues a Retrofit request. A reply with code "1" replaces the
 * displayed rows and scrolls the page to the top. Any reply that reaches the end, and any failure,
 * dismisses the overlay again.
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
import android.widget.TextView;

import com.lorbera.teerlottery.API.RequestInterface;
import com.lorbera.teerlottery.Adapter.DreamNumberListAdapter;
import com.lorbera.teerlottery.R;
import com.lorbera.teerlottery.Response.GetDream;
import com.lorbera.teerlottery.Utils.Constant;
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

public class DreamNumber extends Fragment {

    TextView txt_date;
    com.lorbera.teerlottery.Utils.NonScrollListView dream_listview;
    DreamNumberListAdapter dreamNumberListAdapter;
    /**
     * Holds the rows last received from the server; the adapter reads from the list assigned here
     * on a successful reply.
     */
    List<GetDream.GetDreamList> scoreLists = new ArrayList<>();
    ScrollView scroll;
    AdView mAdView;
    KProgressHUD mProgress;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dream_layout, container, false);
        dream_listview = view.findViewById(R.id.dream_listview);
        scroll = view.findViewById(R.id.scroll);
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // The overlay has to exist before GetDream runs, since GetDream shows it immediately.
        mProgress = KProgressHUD.create(getActivity());
        mProgress.setLabel(getResources().getString(R.string.wait));
        GetDream();
        return view;
    }

    /**
     * The method shares its name with the response type GetDream; Java keeps method and type names
     * in separate namespaces, so Call<GetDream> below still means the response class.
     */
    private void GetDream() {
        mProgress.show();
        // Builds a fresh Retrofit client per call, with Gson converting the JSON reply into a
        // GetDream object.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.RESTROFIT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<GetDream> jsonGetResponseCall = requestInterface.GETDREAM_NO_CALL();
        // The request runs in the background, and Retrofit hands the result back on Android's main
        // thread, where updating the list view is allowed.
        jsonGetResponseCall.enqueue(new Callback<GetDream>() {
            @Override
            public void onResponse(Call<GetDream> call, Response<GetDream> response) {
                Log.e("Country Response2", "" + String.valueOf(response.body()));
                GetDream jsonresponse = response.body();
                // An unsuccessful HTTP response has no body
                if (jsonresponse == null) {
                    mProgress.dismiss();
                    return;
                }
                String Result = jsonresponse.getResponseCode();
                Log.e("Register Response Result", "" + Result);
                // Only a "1" code replaces the list; any other code, including "2", keeps the
                // current rows.
                if (Result.equals("1")) {
                    scoreLists.clear();
                    scoreLists = jsonresponse.getCnumber();
                    dreamNumberListAdapter = new DreamNumberListAdapter(getActivity(), scoreLists);
                    dream_listview.setAdapter(dreamNumberListAdapter);
                    // Deferred with post so the scroll runs after the new rows have been measured;
                    // scrolling straight away could use the old content height.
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
            public void onFailure(Call<GetDream> call, Throwable t) {

                mProgress.dismiss();

            }
        });

    }
}
