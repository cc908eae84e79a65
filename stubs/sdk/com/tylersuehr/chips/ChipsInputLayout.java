// Stand-in for com.tylersuehr.chips.ChipsInputLayout (chips-input-layout library, not served by
// the registry). Only what the app calls: chipValidator (get/set), setOnChipsChangedListener,
// getSelectedChips, setSelectedChipList and isValid. A plain vertical layout: the selected chips
// as text rows (a tap removes one) above an input; the typed text becomes a chip on the
// keyboard's action or Enter when the validator (if any) accepts it.
package com.tylersuehr.chips;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChipsInputLayout extends LinearLayout {

    /** Decides whether a chip may be added to (or stay in) the selection. */
    public interface ChipValidator {
        boolean isValid(Chip chip);
    }

    /** Told after the selected chips change. */
    public interface OnChipsChangedListener {
        void onChipsChanged();
    }

    private final List<Chip> selectedChips = new ArrayList<>();
    private final LinearLayout chipsView;
    private final EditText input;
    private ChipValidator chipValidator;
    private OnChipsChangedListener onChipsChangedListener;

    public ChipsInputLayout(Context context) {
        this(context, null);
    }

    public ChipsInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipsInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        chipsView = new LinearLayout(context);
        chipsView.setOrientation(VERTICAL);
        addView(chipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input = new EditText(context);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_DONE || enter) {
                commitInput();
                return true;
            }
            return false;
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ChipValidator getChipValidator() {
        return chipValidator;
    }

    public void setChipValidator(ChipValidator chipValidator) {
        this.chipValidator = chipValidator;
    }

    public void setOnChipsChangedListener(OnChipsChangedListener listener) {
        this.onChipsChangedListener = listener;
    }

    public List<Chip> getSelectedChips() {
        return new ArrayList<>(selectedChips);
    }

    public void setSelectedChipList(List<? extends Chip> chips) {
        selectedChips.clear();
        if (chips != null) {
            selectedChips.addAll(chips);
        }
        onSelectionChanged();
    }

    /** True when every selected chip passes the validator (always, without one). */
    public boolean isValid() {
        if (chipValidator == null) {
            return true;
        }
        for (Chip chip : selectedChips) {
            if (!chipValidator.isValid(chip)) {
                return false;
            }
        }
        return true;
    }

    private void commitInput() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Chip chip = new Chip(text);
        if (chipValidator != null && !chipValidator.isValid(chip)) {
            return;
        }
        input.setText("");
        selectedChips.add(chip);
        onSelectionChanged();
    }

    private void onSelectionChanged() {
        chipsView.removeAllViews();
        for (Chip chip : selectedChips) {
            TextView row = new TextView(getContext());
            row.setText(chip.getValue());
            row.setOnClickListener(v -> {
                selectedChips.remove(chip);
                onSelectionChanged();
            });
            chipsView.addView(row);
        }
        if (onChipsChangedListener != null) {
            onChipsChangedListener.onChipsChanged();
        }
    }
}
