/*
 * Builds each offer row by letting ArrayAdapter inflate list_row and put the label in list_text,
 * then setting list_image from the icon at the same position.
 */
package com.wallet.money.free.cashS;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * One row per offer: the label at that position beside image_id[position].
 */
public class AndroidListAdapter extends ArrayAdapter<String> {
    /**
     * Must be at least as long as labels: the row count comes from labels, so a shorter array
     * throws in getView.
     */
    private final Integer[] image_id;

    public AndroidListAdapter(Activity context, Integer[] image_id, String[] labels) {
        super(context, R.layout.list_row, R.id.list_text, labels);
        this.image_id = image_id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ((ImageView) row.findViewById(R.id.list_image)).setImageResource(image_id[position]);
        return row;
    }
}
