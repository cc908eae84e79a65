/*
 * Confirms a logout through an AlertDialog and reports the outcome to a listener of type b. Either
 * button sets answered before its callback, so when the closing dialog reaches onDismiss it skips
 * b(); any other way of closing leaves answered false and reports b(). Each showing thus reports
 * at most one of c(), a() or b().
 */
package com.microsoft.clarity.ep

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Asks to confirm logging out: c() on confirm, a() on cancel, b() when dismissed otherwise. */
class LogoutConfirmDialog : DialogFragment() {

    interface b {
        fun a()
        fun b()
        fun c()
    }

    private var listener: b? = null
    private var answered = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set through a() is kept. Otherwise, as after recreation, the parent fragment
        // is tried first, then the host activity, then the first fragment in the same manager that
        // implements b. If none matches, listener stays null and no callback runs.
        if (listener == null) listener = (parentFragment as? b) ?: (context as? b)
            ?: parentFragmentManager.fragments.firstOrNull { it is b } as? b
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("Are you sure you want to log out?")
            .setPositiveButton("Logout") { _, _ ->
                answered = true
                listener?.c()
            }
            .setNegativeButton("Cancel") { _, _ ->
                answered = true
                listener?.a()
            }
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!answered) listener?.b()
    }

    companion object {
        @JvmStatic
        fun a(listener: b): LogoutConfirmDialog = LogoutConfirmDialog().apply { this.listener = listener }
    }
}
