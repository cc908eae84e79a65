package com.microsoft.clarity.tp

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * NDR escalation form: [heading], a comment box (with [comments] as its hint) and a [buttonText]
 * button that hands the comment to [onSubmit]. An empty comment is refused.
 */
class NdrEscalateDialog(
    private val heading: String,
    private val comments: String,
    private val buttonText: String,
    private val onSubmit: (String) -> Unit,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { hint = comments }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(heading)
            .setView(input)
            .setPositiveButton(buttonText, null)
            .setNegativeButton("Cancel") { _, _ -> dismiss() }
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val text = input.text.toString().trim()
                if (text.isEmpty()) {
                    Toast.makeText(requireContext(), "Please enter your comments", Toast.LENGTH_SHORT).show()
                } else {
                    dismiss()
                    onSubmit(text)
                }
            }
        }
        return dialog
    }
}
