/*
 * Shows one row per game with its category name and its first and second scores. The adapter keeps
 * the caller's list by reference. Each getView inflates a fresh homescore_listitem row, looks up
 * its views into a Holder and writes the texts. txt_date is looked up but given no text here, so
 * it shows whatever the layout defines.
 */
package com.lorbera.teerlottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorbera.teerlottery.R;
import com.lorbera.teerlottery.Response.GetGameScore;

import java.util.ArrayList;
import java.util.List;

public class HomeScoreListAdapter extends BaseAdapter {
    LayoutInflater inflater = null;
    Context context;
    List<GetGameScore.GetGameScoreList> scoreList = new ArrayList<GetGameScore.GetGameScoreList>();

    public HomeScoreListAdapter(Context context, List<GetGameScore.GetGameScoreList> scoreList) {
        this.context = context;
        // The list is shared with the caller, and changes become visible after the ListView is
        // notified.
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
        // The id equals the position and is not tied to the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // A new row is inflated for every call, and convertView is not used.
        View view = inflater
                .inflate(R.layout.homescore_listitem, parent, false);
        Holder holder = new Holder();

        holder.txt_date = view.findViewById(R.id.txt_date);
        holder.txt_header = view.findViewById(R.id.txt_header);
        holder.txt_first_score = view.findViewById(R.id.txt_first_score);
        holder.txt_second_score = view.findViewById(R.id.txt_second_score);



        view.setTag(holder);



            // No bounds check is made; the position must be below getCount. Null values are
            // written as the text "null".
            holder.txt_header.setText("" + scoreList.get(position).getCatname());

            // f_score fills the first score view and s_score the second.
            holder.txt_first_score.setText("" + scoreList.get(position).getF_score());

            holder.txt_second_score.setText("" + scoreList.get(position).getS_score());



        return view;
    }

    class Holder {
        TextView txt_first_score, txt_second_score, txt_date, txt_header, txt_first_time, txt_second_time;

    }
}
