/*
 * Binds a list of common-number entries to a ListView, one row per entry. Each row shows a title
 * and two values each for direct, house and ending. The caller's list is kept by reference, so
 * getCount and the rows follow its current contents. Every getView call inflates a new row and
 * fills it through a Holder.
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
import com.lorbera.teerlottery.Response.GetCommonNumber;

import java.util.ArrayList;
import java.util.List;

public class CommonNumberListAdapter extends BaseAdapter {
    LayoutInflater inflater = null;
    Context context;
    /**
     * The empty default is replaced by the constructor argument; a null argument would make
     * getCount throw.
     */
    List<GetCommonNumber.GetCommonNumberList> scoreList = new ArrayList<GetCommonNumber.GetCommonNumberList>();

    public CommonNumberListAdapter(Context context, List<GetCommonNumber.GetCommonNumberList> scoreList) {
        this.context = context;
        this.scoreList = scoreList;
        // Fetched once here and reused for every row inflation.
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
        // The id is just the position, so it changes when entries are inserted or removed ahead of
        // a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // convertView is ignored, so each call builds a new row. Passing false lets the ListView
        // attach the row itself.
        View view = inflater
                .inflate(R.layout.common_listitem, parent, false);
        Holder holder = new Holder();

        holder.txt_game_name = view.findViewById(R.id.txt_game_name);
        holder.txt_f_direct = view.findViewById(R.id.txt_f_direct);
        holder.txt_f_house = view.findViewById(R.id.txt_f_house);
        holder.txt_f_ending = view.findViewById(R.id.txt_f_ending);
        holder.txt_s_direct = view.findViewById(R.id.txt_s_direct);
        holder.txt_s_house = view.findViewById(R.id.txt_s_house);
        holder.txt_s_ending = view.findViewById(R.id.txt_s_ending);
        // The tag is stored but never read back, because rows are not recycled.
        view.setTag(holder);


        Log.e("array size:", "" + scoreList.size());
        Log.e("Current pos:", "" + (position + 1));
        // Passes only when position < size. For size 3, position 2 is filled, while position 3
        // would keep the layout's own text.
        if (scoreList.size() >= (position + 1)) {

            // Concatenating with "" turns numbers into text and a null value into the text "null".
            holder.txt_game_name.setText("" + scoreList.get(position).getTitle());

            // Values ending in _1 go to the f_ views and values ending in _2 to the s_ views.
            holder.txt_f_direct.setText("" + scoreList.get(position).getDirect_1());
            holder.txt_s_direct.setText("" + scoreList.get(position).getDirect_2());

            holder.txt_f_house.setText("" + scoreList.get(position).getHouse_1());
            holder.txt_s_house.setText("" + scoreList.get(position).getHouse_2());

            holder.txt_f_ending.setText("" + scoreList.get(position).getEnding_1());
            holder.txt_s_ending.setText("" + scoreList.get(position).getEnding_2());


        }


        return view;
    }

    class Holder {
        TextView txt_game_name, txt_s_direct, txt_f_direct, txt_f_house, txt_s_house, txt_f_ending, txt_s_ending;

    }
}
