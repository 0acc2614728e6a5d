/*
 * The list is kept only in a field set by getIntence, not in the arguments. It is handed straight
 * to an ArrayAdapter that uses the platform's one-line item layout. The position of the tapped row
 * is the index into that same list, so the caller can look the choice up in its own list. Cancel
 * dismisses without reporting.
 */
package com.priroro.com.viewone.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.priroro.com.utils.ReDate;
import com.toping.com.R;

import java.util.List;

/**
 * Lists the caller's choices; a tap reports the chosen index through inputInt and closes. The
 * caller's own list is shown, so it may still be filled after getIntence.
 */
public class SpinnerDialog extends DialogFragment {

    private ReDate reDate;
    /**
     * The caller's own list object, not a copy; each string is shown as it is.
     */
    private List<String> list;

    /**
     * Keeps the reference to list; rows are made from it only when the view is built.
     */
    public static SpinnerDialog getIntence(List<String> list) {
        SpinnerDialog dialog = new SpinnerDialog();
        dialog.list = list;
        return dialog;
    }

    public void setReDate(ReDate reDate) {
        this.reDate = reDate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DlgStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_list, container, false);
        ((TextView) view.findViewById(R.id.dlg_title)).setText("请选择");
        ListView listView = (ListView) view.findViewById(R.id.dlg_list);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position counts from 0 in the order of list; for example, the third string
                // reports 2.
                reDate.inputInt(position);
                dismiss();
            }
        });
        view.findViewById(R.id.dlg_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
