/*
 * Fetches the list of common numbers from the server and shows it under a banner ad. onCreateView
 * binds the list, scroll and ad views and creates a progress overlay, then calls GetCommon.
 * GetCommon shows the overlay and enqueues an asynchronous Retrofit request. When the reply
 * arrives, a response code of "1" hands the returned rows to a new adapter and scrolls back to the
 * top. The overlay is dismissed after every reply and on network failure, so it must exist before
 * GetCommon runs.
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
import com.lorbera.teerlottery.Adapter.CommonNumberListAdapter;
import com.lorbera.teerlottery.R;
import com.lorbera.teerlottery.Response.GetCommonNumber;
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

public class CommonNumber extends Fragment {

    TextView txt_date;
    com.lorbera.teerlottery.Utils.NonScrollListView common_listview;
    CommonNumberListAdapter commonNumberListAdapter;
    /**
     * Starts empty and is replaced by the server's list on a "1" reply; the adapter is built over
     * whatever list this field then refers to.
     */
    List<GetCommonNumber.GetCommonNumberList> scoreLists = new ArrayList<>();
    ScrollView scroll;
    AdView mAdView;
    KProgressHUD mProgress;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_layout, container, false);
        common_listview = view.findViewById(R.id.common_listview);
        scroll = view.findViewById(R.id.scroll);
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Created before GetCommon is called, because GetCommon shows it at once and both
        // callbacks dismiss it.
        mProgress = KProgressHUD.create(getActivity());
        mProgress.setLabel(getResources().getString(R.string.wait));
        GetCommon();
        return view;
    }

    private void GetCommon() {
        mProgress.show();
        // A new Retrofit client is built for each request, using the shared base URL and Gson to
        // map the JSON body onto GetCommonNumber.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.RESTROFIT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<GetCommonNumber> jsonGetResponseCall = requestInterface.GETCOMMON_NO_CALL();
        // enqueue runs the request off the main thread; on Android, Retrofit delivers onResponse
        // and onFailure back on the main thread, so the callbacks can touch the views directly.
        jsonGetResponseCall.enqueue(new Callback<GetCommonNumber>() {
            @Override
            public void onResponse(Call<GetCommonNumber> call, Response<GetCommonNumber> response) {
                Log.e("Country Response2", "" + String.valueOf(response.body()));
                GetCommonNumber jsonresponse = response.body();
                // An unsuccessful HTTP response has no body
                if (jsonresponse == null) {
                    mProgress.dismiss();
                    return;
                }
                String Result = jsonresponse.getResponseCode();
                Log.e("Register Response Result", "" + Result);
                // Only code "1" changes the screen; "2" and any other code leave the list as it
                // was and fall through to the dismiss below.
                if (Result.equals("1")) {
                    scoreLists.clear();
                    scoreLists = jsonresponse.getCnumber();
                    commonNumberListAdapter = new CommonNumberListAdapter(getActivity(), scoreLists);
                    common_listview.setAdapter(commonNumberListAdapter);
                    // Posting delays the scroll until after the list has been laid out with its
                    // new rows, so the jump to the top applies to the final content height.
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
            public void onFailure(Call<GetCommonNumber> call, Throwable t) {

                mProgress.dismiss();

            }
        });

    }
}
