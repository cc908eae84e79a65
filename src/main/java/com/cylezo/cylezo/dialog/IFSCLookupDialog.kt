/*
 * A dialog fragment that builds its form in code from three text fields: bank name, branch and
 * IFSC code. Values given through setInitialValues are stored, so they fill the fields whenever
 * the dialog is built, and they are also pushed into any fields that already exist. The Select
 * button checks the input before anything reaches the listener. The dialog closes only after valid
 * input has been passed on. Cancel closes the dialog without calling the listener.
 */
package com.cylezo.cylezo.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.util.Locale

/**
 * IFSC look-up for the bank account form: the seller gives the bank name, the branch and the
 * branch's IFSC code (prefilled from the form); a well-formed IFSC is handed back to the form.
 */
class IFSCLookupDialog : DialogFragment() {

    /** The chosen bank branch. */
    interface IfscSelectionListener {
        fun onIfscSelected(isBankSelected: Boolean, bankBranchName: String, bankName: String, ifscCode: String)
    }

    /**
     * The fields are held so that setInitialValues can update a form that is already showing.
     */
    private var listener: IfscSelectionListener? = null
    private var bankName = ""
    private var branchName = ""
    private var ifscCode = ""
    private var bankField: EditText? = null
    private var branchField: EditText? = null
    private var ifscField: EditText? = null

    fun setInitialValues(bankName: String, branchName: String, ifscCode: String) {
        this.bankName = bankName
        this.branchName = branchName
        this.ifscCode = ifscCode
        bankField?.setText(bankName)
        branchField?.setText(branchName)
        ifscField?.setText(ifscCode)
    }

    fun setListener(listener: IfscSelectionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Converts 16 dp to pixels. For example, a density of 2.0 gives 32 px.
        val pad = (16 * resources.displayMetrics.density).toInt()
        val bank = EditText(context).apply { hint = "Bank name"; setText(bankName) }
        val branch = EditText(context).apply { hint = "Branch"; setText(branchName) }
        val ifsc = EditText(context).apply {
            hint = "IFSC code"
            // Eleven characters is exactly the length IFSC_PATTERN accepts: 4 letters, 1 zero and
            // 6 more characters.
            filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(11))
            setText(ifscCode)
        }
        bankField = bank
        branchField = branch
        ifscField = ifsc
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, 0)
            addView(bank)
            addView(branch)
            addView(ifsc)
        }
        val dialog = AlertDialog.Builder(context)
            .setTitle("Find IFSC")
            .setView(form)
            .setPositiveButton("Select", null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // getButton returns null until the dialog is shown. Replacing the click listener here also
        // stops AlertDialog from closing itself, so invalid input keeps the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Upper-casing again covers text that bypassed the AllCaps filter. Locale.ENGLISH
                // keeps the case mapping independent of the device language.
                val code = ifsc.text.toString().trim().uppercase(Locale.ENGLISH)
                when {
                    // The bank name is checked first, so only one error shows at a time. The
                    // branch may be left empty.
                    bank.text.isNullOrBlank() -> bank.error = "Enter the bank name"
                    !IFSC_PATTERN.matches(code) -> ifsc.error = "Enter a valid IFSC code"
                    else -> {
                        // The first argument is always true on this path.
                        listener?.onIfscSelected(
                            true,
                            branch.text.toString().trim(),
                            bank.text.toString().trim(),
                            code
                        )
                        dismiss()
                    }
                }
            }
        }
        return dialog
    }

    private companion object {
        /** Four letters, a zero, then six letters or digits (e.g. SBIN0001234). */
        val IFSC_PATTERN = Regex("^[A-Z]{4}0[A-Z0-9]{6}$")
    }
}
