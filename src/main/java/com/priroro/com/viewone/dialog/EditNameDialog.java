/*
 * A DialogFragment built on the shared dlg_edit layout: onCreate picks the untitled DlgStyle, and
 * onCreateView fills the title and hint and wires the two buttons. Cancel dismisses without
 * reporting. Confirm reads the field and trims it. Only when the result is nonempty does it call
 * input on the ReDate passed to setReDate, then dismiss.
 */
package com.priroro.com.viewone.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.priroro.com.utils.ReDate;
import com.toping.com.R;

/**
 * Asks for a new nickname and reports it, trimmed, through input (MineFragment then saves it).
 * An empty name is refused with a toast.
 */
public class EditNameDialog extends DialogFragment {

    private ReDate reDate;

    public static EditNameDialog getInstance() {
        return new EditNameDialog();
    }

    /**
     * Must be called before confirm is tapped, since the confirm handler calls input on this
     * field.
     */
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
        View view = inflater.inflate(R.layout.dlg_edit, container, false);
        ((TextView) view.findViewById(R.id.dlg_title)).setText("修改昵称");
        // Final so the confirm listener below can read the field when it is tapped.
        final EditText input = (EditText) view.findViewById(R.id.dlg_input);
        input.setHint("请输入新昵称");
        view.findViewById(R.id.dlg_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.dlg_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means a name of only spaces, such as "   ", becomes empty and is
                // refused.
                String name = input.getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(getActivity(), "昵称不能为空", Toast.LENGTH_SHORT).show();
                    // Returning before dismiss keeps the dialog open, so the user can type again.
                    return;
                }
                reDate.input(name);
                dismiss();
            }
        });
        return view;
    }
}
