// Stand-in for SearchableSpinner (com.toptoche.searchablespinner): a Spinner whose tap opens a dialog that lists its items under a search box.
package com.toptoche.searchablespinner;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchableSpinner extends Spinner implements View.OnTouchListener {
    private String title;
    private String positiveButton = "Close";

    public SearchableSpinner(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    public void setTitle(String strTitle) {
        title = strTitle;
    }

    public void setPositiveButton(String strPositiveButton) {
        positiveButton = strPositiveButton;
    }

    /** A finished tap opens the search dialog instead of the drop-down. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && getAdapter() != null) {
            showSearchDialog();
        }
        return true;
    }

    /** Lists every item by its text; typing keeps those that contain it; a tap selects that item. */
    private void showSearchDialog() {
        SpinnerAdapter source = getAdapter();
        final List<String> all = new ArrayList<>();
        for (int i = 0; i < source.getCount(); i++) {
            all.add(String.valueOf(source.getItem(i)));
        }
        final List<Integer> shown = new ArrayList<>();
        final ArrayAdapter<String> list = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        final EditText search = new EditText(getContext());
        search.setHint("Search");
        ListView listView = new ListView(getContext());
        listView.setAdapter(list);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(listView);
        final Runnable filter = new Runnable() {
            @Override
            public void run() {
                String query = search.getText().toString().toLowerCase();
                shown.clear();
                list.clear();
                for (int i = 0; i < all.size(); i++) {
                    // Keeps an item whose text contains the query anywhere, so "ym" matches "Gym";
                    // the library filters through ArrayAdapter's filter, which matches only the
                    // start of the text or of a word in it.
                    if (all.get(i).toLowerCase().contains(query)) {
                        shown.add(i);
                        list.add(all.get(i));
                    }
                }
            }
        };
        filter.run();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter.run();
            }
        });
        // A plain AlertDialog here, so it is not restored after rotation; the library shows a
        // DialogFragment through the activity's FragmentManager.
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(title).setView(content)
                .setPositiveButton(positiveButton, null).create();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelection(shown.get(position));
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
