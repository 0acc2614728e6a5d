/*
 * Copies each CapitalTypeModel's title into a string list for a single-choice ArrayAdapter, then
 * checks the rows whose model is open. A tap reports the tapped model's title and then its index,
 * and dismisses; cancel only dismisses. The models are never changed here, so only the caller
 * updates the open flag.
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

import com.priroro.com.model.CapitalTypeModel;
import com.priroro.com.utils.ReDate;
import com.toping.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the capital types of ProfitDetailActivity with the open one checked. A tap reports the
 * type's title through input, then its index through inputInt, and closes.
 */
public class SpinnerDialog2 extends DialogFragment {

    private ReDate reDate;
    /**
     * The caller's list; titles and open flags are read from it when the view is built, and the
     * title is read again on a tap.
     */
    private List<CapitalTypeModel> list;

    public static SpinnerDialog2 getIntence(List<CapitalTypeModel> list) {
        SpinnerDialog2 dialog = new SpinnerDialog2();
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
        ((TextView) view.findViewById(R.id.dlg_title)).setText("选择类型");
        // Built once per view from list, so the rows keep the order and positions of list.
        List<String> titles = new ArrayList<>();
        for (CapitalTypeModel model : list) {
            titles.add(model.getTitle());
        }
        ListView listView = (ListView) view.findViewById(R.id.dlg_list);
        // Single choice mode is needed for setItemChecked to mark a row in the single-choice item
        // layout.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, titles));
        // In single choice mode each setItemChecked replaces the previous check, so if several
        // models are open the last one wins; for example, open models at 1 and 3 show 3 checked.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isOpen()) {
                listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The title is read from list, not from titles; both are in the same order.
                reDate.input(list.get(position).getTitle());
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
