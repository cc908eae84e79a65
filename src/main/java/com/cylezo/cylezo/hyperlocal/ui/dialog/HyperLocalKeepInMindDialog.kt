/*
 * Shows a list of text points as a bottom sheet whose height is capped at 85% of the display
 * height. A caller gets the dialog from the companion create, which stores the points in a shared
 * companion field. onViewCreated then binds that list to a vertical RecyclerView and sets the ok
 * and close buttons to dismiss the sheet.
 */
package com.cylezo.cylezo.hyperlocal.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.databinding.HyperLocalKeepInMindBinding
import com.microsoft.clarity.adapter.HyperLocalPackageRestrictionAdapter
import com.cylezo.cylezo.R

class HyperLocalKeepInMindDialog : HyperLocalKeepInMindSheetBase() {

    private lateinit var binding: HyperLocalKeepInMindBinding

    private lateinit var hyperLocalPackageRestrictionAdapter: HyperLocalPackageRestrictionAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it must run here in onCreate
        // rather than in a later callback.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTransparentBgTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HyperLocalKeepInMindBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onStart() {
        super.onStart()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hyperLocalPackageRestrictionAdapter = HyperLocalPackageRestrictionAdapter(false)
        hyperLocalPackageRestrictionAdapter.setItems(pointsList)
        binding.pointsRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.pointsRv.adapter = hyperLocalPackageRestrictionAdapter

        binding.okBtn.setSafeOnClickListener {
            dismiss()
        }

        binding.closeIconIv.setSafeOnClickListener {
            dismiss()
        }

        // design_bottom_sheet is the Material frame that wraps the content. Setting maxHeight on
        // its behavior limits how tall the sheet can grow, however many points are listed.
        val d = dialog as BottomSheetDialog?
        val bottomSheet = d?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.maxHeight = getMaxSheetHeight()
    }

    private fun getMaxSheetHeight() : Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        val height: Int = displayMetrics.heightPixels
        // For example, a display 2000 px tall gives (2000 * 0.85).toInt() = 1700 px as the sheet's
        // maximum height.
        val maxPeekHeight: Int = (height * 0.85).toInt()
        return maxPeekHeight
    }

    /**
     * create overwrites a field shared by every instance, and that field is only read later in
     * onViewCreated. Each dialog therefore shows whichever list the most recent create call passed
     * before its view was built.
     */
    companion object Factory {
        private var pointsList = ArrayList<String>()
        fun create(pointsArrayList: ArrayList<String>) : HyperLocalKeepInMindDialog {
            pointsList = pointsArrayList
            return HyperLocalKeepInMindDialog()
        }
    }

}
