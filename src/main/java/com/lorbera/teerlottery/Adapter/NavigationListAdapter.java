/*
 * Supplies the fixed side menu. Each row pairs a text label with an icon at the same index.
 * getView indexes both arrays by position, so they must stay the same length.
 */
package com.lorbera.teerlottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbera.teerlottery.R;

public class NavigationListAdapter extends BaseAdapter {

    LayoutInflater inflater = null;
    Context context;
    /**
     * Starts empty and is replaced in the constructor.
     */
    String[] labels = new String[0];
    // Icons in the same order as the menu labels
    int[] image = new int[]{R.mipmap.home, R.mipmap.previous, R.mipmap.common, R.mipmap.dream, R.mipmap.refresh, R.mipmap.web};

    public NavigationListAdapter(Context context) {
        this.context = context;
        // The array order fixes each item's position; for example, position 3 is "Dream Numbers"
        // and uses R.mipmap.dream. Click handling elsewhere must match these indexes.
        labels = new String[]{"Home", "Previous Results", "Common Numbers", "Dream Numbers", "Refresh", "Visit lotteryresults.example"};

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // The count comes from labels alone, so image must have at least this many entries or
        // getView throws ArrayIndexOutOfBoundsException.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is built on every call, and convertView is ignored.
        View view = inflater
                .inflate(R.layout.navigation_listitem, parent, false);
        Holder holder = new Holder();
        holder.txt_menu = view.findViewById(R.id.txt_menu);
        holder.menu_image = view.findViewById(R.id.menu_image);


        view.setTag(holder);

        holder.txt_menu.setText("" + labels[position]);
        // The icon is applied as the view's background, not its image content.
        holder.menu_image.setBackgroundResource(image[position]);
        return view;
    }

    class Holder {
        TextView txt_menu;
        ImageView menu_image;
    }

}
