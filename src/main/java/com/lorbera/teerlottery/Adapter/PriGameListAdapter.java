/*
 * Lists the games belonging to one result date, serving as the inner adapter of
 * PreviousScoreListAdapter. Each row shows the category's first letter in upper case, the full
 * category name and its first and second scores. The game list is held by reference, and each
 * getView inflates a new game_score_listitem row filled through a Holder.
 */
package com.lorbera.teerlottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorbera.teerlottery.R;
import com.lorbera.teerlottery.Response.GetPrevious;

import java.util.ArrayList;
import java.util.List;

public class PriGameListAdapter extends BaseAdapter {
    LayoutInflater inflater = null;
    Context context;
    List<GetPrevious.GameList> scoreList = new ArrayList<GetPrevious.GameList>();

    public PriGameListAdapter(Context context, List<GetPrevious.GameList> scoreList) {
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
        // The id is just the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // A new row is inflated on every call, and convertView goes unused.
        View view = inflater
                .inflate(R.layout.game_score_listitem, parent, false);
        Holder holder = new Holder();

        holder.txt_f_char = view.findViewById(R.id.txt_f_char);
        holder.txt_game_name = view.findViewById(R.id.txt_game_name);
        holder.txt_juwai_f_score = view.findViewById(R.id.txt_juwai_f_score);
        holder.txt_juwai_s_score = view.findViewById(R.id.txt_juwai_s_score);


        view.setTag(holder);


        // Takes the first character, so a name like "alpha" gives "a". An empty name throws
        // StringIndexOutOfBoundsException, and a null name throws NullPointerException.
        String f_char = scoreList.get(position).getCategory_name().substring(0, 1);
        // toUpperCase() with no argument follows the default locale, so "a" becomes "A" here.
        f_char = f_char.toUpperCase();

        holder.txt_f_char.setText("" + f_char);
        holder.txt_game_name.setText("" + scoreList.get(position).getCategory_name());
        // f_score goes to the first score view and s_score to the second. Null values show as
        // "null".
        holder.txt_juwai_f_score.setText("" + scoreList.get(position).getF_score());
        holder.txt_juwai_s_score.setText("" + scoreList.get(position).getS_score());
        return view;
    }

    class Holder {
        TextView txt_f_char, txt_game_name, txt_juwai_f_score, txt_juwai_s_score;

    }


}
