/*
 * Binds dream-number entries to a ListView, one row per entry showing the dream title with its
 * direct, house and ending values. The list is held by reference. Each getView inflates a new
 * double_listitem row and fills it through a Holder.
 */
package com.lorbera.teerlottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorbera.teerlottery.R;
import com.lorbera.teerlottery.Response.GetDream;

import java.util.ArrayList;
import java.util.List;

public class DreamNumberListAdapter extends BaseAdapter {
    LayoutInflater inflater = null;
    Context context;
    List<GetDream.GetDreamList> scoreList = new ArrayList<GetDream.GetDreamList>();

    public DreamNumberListAdapter(Context context, List<GetDream.GetDreamList> scoreList) {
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
        // The position doubles as the id, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // A new row is inflated on every call and convertView is never reused.
        View view = inflater
                .inflate(R.layout.double_listitem, parent, false);
        Holder holder = new Holder();

        holder.txt_game_name = view.findViewById(R.id.txt_game_name);
        holder.txt_direct = view.findViewById(R.id.txt_direct);
        holder.txt_house = view.findViewById(R.id.txt_house);
        holder.txt_ending = view.findViewById(R.id.txt_ending);

        // The tag is set but never read, since rows are not recycled.
        view.setTag(holder);



            // There is no bounds check here; this relies on the ListView asking only for positions
            // below getCount. A null field shows as "null".
            holder.txt_game_name.setText("" + scoreList.get(position).getDream_title());

            holder.txt_direct.setText("" + scoreList.get(position).getDirect());


            holder.txt_house.setText("" + scoreList.get(position).getHouse());


            // All four texts come from the same entry at position.
            holder.txt_ending.setText("" + scoreList.get(position).getEnding());

        return view;
    }

    class Holder {
        TextView txt_game_name, txt_direct, txt_house,txt_ending;

    }
}
