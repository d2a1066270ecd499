package com.drabedex.app.teacher.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * A Spinner of plain titles; the list is shown as it changes (notifyDataSetChanged).
 */
public class SimpleSpinnerAdapter extends ArrayAdapter<String> {

    public SimpleSpinnerAdapter(Context context, List<String> titles) {
        super(context, android.R.layout.simple_spinner_item, titles);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
