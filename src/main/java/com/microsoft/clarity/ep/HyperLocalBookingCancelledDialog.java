package com.microsoft.clarity.ep;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Confirmation shown after a hyperlocal booking was cancelled (HyperLocalOrderDetailFragment);
 * its button tells the listener, which leaves the order screen.
 */
public class HyperLocalBookingCancelledDialog extends DialogFragment {

    /** Told when the user acknowledges the cancellation. */
    public interface a {
        void a();
    }

    @Nullable
    private a listener;

    /** A new dialog reporting to [listener]. */
    @NonNull
    public static HyperLocalBookingCancelledDialog a(@NonNull a listener) {
        HyperLocalBookingCancelledDialog dialog = new HyperLocalBookingCancelledDialog();
        dialog.listener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle("Booking cancelled")
                .setMessage("Your booking has been cancelled.")
                .setPositiveButton("OK", (d, which) -> {
                    if (listener != null) {
                        listener.a();
                    }
                    dismiss();
                })
                .create();
    }
}
