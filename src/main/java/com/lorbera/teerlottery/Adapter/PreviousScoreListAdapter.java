/*
 * Renders one row per result date. Each row shows the date reformatted for display and a nested
 * NonScrollListView of that date's games. On each getView call a new PriGameListAdapter is built
 * from the entry's game list. The outer list is held by reference and rows are never recycled.
 */
package com.lorbera.teerlottery.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorbera.teerlottery.R;
import com.lorbera.teerlottery.Response.GetPrevious;
import com.lorbera.teerlottery.Utils.NonScrollListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PreviousScoreListAdapter extends BaseAdapter {
    LayoutInflater inflater = null;
    Context context;
    List<GetPrevious.DateList> scoreList = new ArrayList<GetPrevious.DateList>();

    public PreviousScoreListAdapter(Context context, List<GetPrevious.DateList> scoreList) {
        this.context = context;
        this.scoreList = scoreList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getCount() {
        return scoreList.size();
    }

    @Override
    public Object getItem(int position) {
        return scoreList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // A new previousscore_listitem row is inflated every time.
        View view = inflater
                .inflate(R.layout.previousscore_listitem, parent, false);
        Holder holder = new Holder();


        holder.txt_date = view.findViewById(R.id.txt_date);

        holder.game_score_listview = view.findViewById(R.id.game_score_listview);

        view.setTag(holder);



        // Logs at error level on every row bind, and the same value is logged again inside the
        // try.
        Log.e("Current date:", "" + scoreList.get(position).getCdate());


        // Reads a numeric year-month-day value and rewrites it as day, short month name and year.
        // The default locale supplies the month name.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Log.e("Current date:", "" + scoreList.get(position).getCdate());
            // parse(String) need not consume the whole text, so trailing characters after the date
            // are ignored. A null cdate becomes "null" and throws ParseException.
            Date dt = formatter.parse("" + scoreList.get(position).getCdate());
            SimpleDateFormat your_format = new SimpleDateFormat("dd-MMM-yyyy");
            holder.txt_date.setText("" + your_format.format(dt));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // A separate inner adapter per row, built from this entry's getDate_arr list.
        PriGameListAdapter priGameListAdapter = new PriGameListAdapter(context, scoreList.get(position).getDate_arr());
        holder.game_score_listview.setAdapter(priGameListAdapter);

        return view;
    }

    class Holder {
        TextView txt_date;


        NonScrollListView game_score_listview;

    }


}
