/*
 * Stand-in for com.abdeveloper.library.MultiSelectDialog (no registry serves it), with the members
 * the app calls under their minified names: Q0 title, R0 title size, S0/T0 positive/negative
 * button texts, c1/b1 minimum/maximum number of ticks, X0 ids ticked before, Y0 working copy of
 * them, Z(items) the choices, a1 the listener. Shown with DialogFragment.show(manager, tag): a list
 * of the choices with check boxes; Done stores the ticked ids in X0 and hands the listener their
 * names joined by ", ".
 */
package com.abdeveloper.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.ArrayList;

import n2.b_2;

public class MultiSelectDialog extends AppCompatDialogFragment {
    public String Q0 = "";
    public float R0 = 25.0f;
    public String S0 = "Done";
    public String T0 = "Cancel";
    public int c1 = 1;
    public int b1 = 0;
    public ArrayList<Integer> X0 = new ArrayList<>();
    public ArrayList<Integer> Y0 = new ArrayList<>();
    public ArrayList<b_2> items = new ArrayList<>();
    public SubmitCallbackListener a1;

    /** Told the names of the ticked choices on Done, or that the dialog was cancelled. */
    public interface SubmitCallbackListener {
        void onSelected(String selectedNames);

        void onCancel();
    }

    public final MultiSelectDialog Z(ArrayList<b_2> list) {
        this.items = list;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).name;
            checked[i] = Y0.contains(items.get(i).id);
        }
        TextView title = new TextView(requireContext());
        title.setText(Q0);
        title.setTextSize(R0);
        title.setPadding(40, 30, 40, 10);
        return new AlertDialog.Builder(requireContext())
                .setCustomTitle(title)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(S0, (dialog, which) -> submit(checked))
                .setNegativeButton(T0, (dialog, which) -> cancel())
                .create();
    }

    private void submit(boolean[] checked) {
        ArrayList<Integer> ids = new ArrayList<>();
        StringBuilder selected = new StringBuilder();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                ids.add(items.get(i).id);
                selected.append(selected.length() == 0 ? "" : ", ").append(items.get(i).name);
            }
        }
        if (ids.size() < c1 || ids.size() > b1) {
            Toast.makeText(requireContext(), "Select between " + c1 + " and " + b1 + " items", Toast.LENGTH_SHORT).show();
            return;
        }
        X0.clear();
        X0.addAll(ids);
        Y0 = new ArrayList<>(ids);
        if (a1 != null) {
            a1.onSelected(selected.toString());
        }
    }

    private void cancel() {
        Y0 = new ArrayList<>(X0);
        if (a1 != null) {
            a1.onCancel();
        }
    }
}
