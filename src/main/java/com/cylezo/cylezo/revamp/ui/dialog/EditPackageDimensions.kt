/*
 * A bottom sheet lets the user edit an order's package length, breadth, height and dead weight,
 * shows volumetric and chargeable weight while they type, and submits the values through
 * OrdersViewModel. The caller must pass the listener, order id and starting values to
 * setDimensionsData before the view is created, because onViewCreated prefills the inputs from
 * them. Text watchers form a chain: a change in z, f or w rewrites H, a change in H or j rewrites
 * b_4, and a change in b_4 sets the alpha of c. Saving checks the inputs first, then observes the
 * view model's Resource stream, passes the server's response to the listener and closes the sheet.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment
import com.microsoft.clarity.jo.PackageDimensionsRequest
import com.microsoft.clarity.ko.PackageDimensionsResponse
import com.microsoft.clarity.tn.DialogEditPackageDimensionsBinding
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.zo.NumberParseHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel

class EditPackageDimensions : BaseBottomSheetDialogFragment() {
    private lateinit var binding: DialogEditPackageDimensionsBinding
    /**
     * Nullable so that onDismiss and the save callback can skip the call when setDimensionsData
     * was never run; both check for null before use.
     */
    private var listener: DimensionsListener? = null
    /**
     * Stays 0 unless setDimensionsData sets it, and is sent unchanged with every save request.
     */
    private var orderId: Long = 0L
    private val viewModel by viewModels<OrdersViewModel>()
    /**
     * The four starting values default to empty strings, so without setDimensionsData every input
     * starts blank and markInvalidFields flags all four.
     */
    private var initialLength: String = ""
    private var initialBreadth: String = ""
    private var initialHeight: String = ""
    private var initialDeadWeight: String = ""

    /**
     * Marks each input that would fail the save checks with the tag "error" and the error
     * background. The text watchers look for that tag and restore the normal background on the
     * first edit. A dimension fails when empty or below 0.5, so 0.5 passes and 0.4 fails. It only
     * sets these marks and never clears them.
     */
    fun markInvalidFields() {
        if (binding.z.text.isNullOrEmpty() || NumberParseHelper.b(binding.z.text.toString()) < 0.5) {
            binding.z.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.dimension_error_background
            )
            binding.z.tag = "error"
        }
        if (binding.f.text.isNullOrEmpty() || NumberParseHelper.b(binding.f.text.toString()) < 0.5) {
            binding.f.tag = "error"
            binding.f.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.dimension_error_background
            )
        }
        if (binding.w.text.isNullOrEmpty() || NumberParseHelper.b(binding.w.text.toString()) < 0.5) {
            binding.w.tag = "error"
            binding.w.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.dimension_error_background
            )
        }
        // The weight uses a zero rule instead of the 0.5 floor: any value at or below 0 fails,
        // while a positive value such as 0.1 passes.
        if (binding.j.text.toString().isEmpty() || NumberParseHelper.b(
                binding.j.text.toString()
            ) <= 0
        ) {
            binding.j.tag = "error"
            binding.j.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.dimension_error_background
            )
        }
    }

    /**
     * Must run before the view is created. It only stores the values, and onViewCreated copies
     * them into the inputs after attaching the watchers.
     */
    fun setDimensionsData(
        listener: DimensionsListener,
        orderId: Long,
        length: String,
        breadth: String,
        height: String,
        deadWeight: String
    ) {
        this.listener = listener
        this.orderId = orderId
        this.initialLength = length
        this.initialBreadth = breadth
        this.initialHeight = height
        this.initialDeadWeight = deadWeight
    }

    /**
     * onDimensionsSelected receives the values from the server's response, not the typed ones.
     * onDismiss fires on every dismissal, including right after a successful save.
     */
    interface DimensionsListener {
        fun onDimensionsSelected(dimensions: String, weight: Double, volumetricWeight: Double)
        fun onDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogEditPackageDimensionsBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs however the sheet closes, so after a successful save the listener gets
     * onDimensionsSelected first and then onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.d("EditPackageDimensions", "OnDismiss")
        if (listener != null) listener!!.onDismiss()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated dialog has lost the data from setDimensionsData, so it is closed.
        if (savedInstanceState != null && listener == null) {
            dismiss()
            return
        }


        // Each numeric input gets its own DecimalInputFilter. The weight j, the derived H and the
        // three dimensions use different first arguments, but all share the second argument of 3.
        binding.j.filters =
            arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(5, 3))
        binding.H.filters =
            arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(10, 3))
        binding.z.filters =
            arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(6, 3))
        binding.f.filters =
            arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(6, 3))
        binding.w.filters =
            arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(6, 3))
        // bg is built once here and reused as the background of every tooltip opened from y. It
        // has rounded corners with a margin_smallest radius and a top edge with a dp_8 triangle
        // that points outward, since the inside flag is false.
        val top = resources.getDimension(R.dimen.margin_smallest)
        val bg = MaterialShapeDrawable()
        bg.setTint(ContextCompat.getColor(requireContext(), R.color.black_transparent_35))
        bg.paintStyle = Paint.Style.FILL
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder().setAllCorners(
            CornerFamily.ROUNDED, top
        ).setTopEdge(
            TriangleEdgeTreatment(
                resources.getDimension(R.dimen.dp_8),
                false
            )
        ).build()
        bg.shapeAppearanceModel = shapeAppearanceModel
        // Editing the weight clears its error mark and hides the weight message in k, which an
        // earlier save tap may have shown.
        binding.j.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.j.tag == "error") {
                    binding.j.tag = ""
                    binding.j.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.dimension_background
                    )
                }
                binding.k.visibility = View.GONE

                // The applied weight shows the higher of dead and volumetric weight
                if (!s.isNullOrEmpty()) {
                    if (!binding.H.text.isNullOrEmpty()) {
                        // With j at 2 and H at 1.2, b_4 becomes "2". When both are equal, the else
                        // branch copies H's text.
                        if (NumberParseHelper.b(s.toString()) > NumberParseHelper.b(binding.H.text.toString())) {
                            binding.b_4.setText(s.toString())
                        } else {
                            binding.b_4.setText(binding.H.text.toString())
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // c becomes fully opaque only when b_4 and all three dimensions have text. An empty b_4
        // dims it to 0.4, and a non-empty b_4 with a missing dimension leaves the alpha as it was.
        binding.b_4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (!s.isNullOrEmpty()) {
                    if (!binding.z.text.isNullOrEmpty()) {
                        if (!binding.f.text.isNullOrEmpty()) {
                            if (!binding.w.text.isNullOrEmpty()) {
                                binding.c.alpha = 1f
                            }
                        }
                    }
                } else {
                    binding.c.alpha = (0.4f)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        // Editing z hides the dimension message in o and clears z's error mark before H is
        // recomputed.
        binding.z.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.o.visibility = View.GONE
                if (binding.z.tag == "error") {
                    binding.z.tag = ""
                    binding.z.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.dimension_background
                    )
                }

                // Volumetric weight is L x B x H / 5000
                if (!s.isNullOrEmpty()) {
                    if (!binding.f.text.isNullOrEmpty()) {
                        if (!binding.w.text.isNullOrEmpty()) {
                            // This is the volumetric weight: L x B x H / 5000, rounded to 3
                            // decimals by NumberParseUtils.d. For example, 30 x 20 x 10 / 5000 = 1.2. It is only
                            // written when all three dimensions are non-empty. The same formula is
                            // repeated in the f and w watchers so that editing any one dimension
                            // refreshes it.
                            binding.H.setText(
                                NumberParseUtils.d(
                                    NumberParseHelper.b(binding.z.text.toString()) * NumberParseHelper.b(
                                        binding.f.text.toString()
                                    ) * NumberParseHelper.b(binding.w.text.toString()) / 5000,
                                    3, false
                                ).toBigDecimal().toString()
                            )
                        }
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The progress-button library needs bindProgressButton on F before showProgress or
        // hideProgress is called on it. attachTextChangeAnimator animates the label swap between
        // Save and the saving text.
        bindProgressButton(binding.F)
        binding.F.attachTextChangeAnimator()
        binding.f.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Mirrors the z watcher with f as the edited field: it clears f's error mark, hides o,
            // and recomputes H only when z and w already have text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.f.tag == "error") {
                    binding.f.tag = ""
                    binding.f.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.dimension_background
                    )
                }
                binding.o.visibility = View.GONE

                if (!s.isNullOrEmpty()) {
                    if (!binding.z.text.isNullOrEmpty()) {
                        if (!binding.w.text.isNullOrEmpty()) {
                            binding.H.setText(
                                NumberParseUtils.d(
                                    NumberParseHelper.b(binding.z.text.toString()) * NumberParseHelper.b(
                                        binding.f.text.toString()
                                    ) * NumberParseHelper.b(binding.w.text.toString()) / 5000,
                                    3, false
                                ).toBigDecimal().toString()
                            )
                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.w.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Same steps for w, so an edit to any one of the three dimensions refreshes H once the
            // other two are filled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.w.tag == "error") {
                    binding.w.tag = ""
                    binding.w.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.dimension_background
                    )
                }
                binding.o.visibility = View.GONE

                if (!s.isNullOrEmpty()) {
                    if (!binding.z.text.isNullOrEmpty()) {
                        if (!binding.f.text.isNullOrEmpty()) {
                            binding.H.setText(
                                NumberParseUtils.d(
                                    NumberParseHelper.b(binding.z.text.toString()) * NumberParseHelper.b(
                                        binding.f.text.toString()
                                    ) * NumberParseHelper.b(binding.w.text.toString()) / 5000,
                                    3, false
                                ).toBigDecimal().toString()
                            )
                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Every write to H from the dimension watchers lands here, so this watcher carries the
        // volumetric value on into b_4.
        binding.H.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // H, G and v become opaque only when H and all three dimensions have text, and
                // drop to 0.4 once H is empty. In any other case they keep their current alpha.
                if (!s.isNullOrEmpty()) {
                    if (!binding.z.text.isNullOrEmpty()) {
                        if (!binding.f.text.isNullOrEmpty()) {
                            if (!binding.w.text.isNullOrEmpty()) {
                                binding.H.alpha = 1f
                                binding.G.alpha = 1f
                                binding.v.alpha = 1f
                            }
                        }
                    }
                } else {
                    binding.H.alpha = 0.4f
                    binding.G.alpha = 0.4f
                    binding.v.alpha = 0.4f
                }
                // Unlike the comparison in the j watcher, this one runs whatever H and j contain,
                // so b_4 is rewritten on every change to H.
                if (NumberParseHelper.b(s.toString()) > NumberParseHelper.b(binding.j.text.toString())) {
                    binding.b_4.setText(s.toString())
                } else {
                    binding.b_4.setText(binding.j.text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // The checks run in a fixed order and stop at the first failure, so only one message shows
        // at a time: empty weight, then weight not above zero, then any empty dimension, then any
        // dimension below 0.5. Weight problems go to k and dimension problems go to o. Both are
        // hidden first so that a message from an earlier tap does not stay on screen.
        binding.F.setSafeOnClickListener setViewClickListener@{
            binding.o.visibility = View.GONE
            binding.k.visibility = View.GONE
            if (binding.j.text.toString().isEmpty()) {
                binding.k.requestFocus()
                binding.k.visibility = View.VISIBLE
                binding.k.text = "Weight can't be empty"
                return@setViewClickListener
            } else if (NumberParseHelper.b(binding.j.text.toString()) <= 0) {
                binding.k.requestFocus()
                binding.k.visibility = View.VISIBLE
                binding.k.text = "Weight is not valid"
                return@setViewClickListener
            } else if (binding.z.text.isNullOrEmpty() || binding.f.text.isNullOrEmpty() || binding.w.text.isNullOrEmpty()) {
                binding.o.text =
                    "Package Dimensions(LxBxH) can't be empty"
                binding.o.visibility = View.VISIBLE
                // Tells o's parent that o has focus; a scrolling parent responds by scrolling so
                // the message is visible.
                binding.o.parent.requestChildFocus(binding.o, binding.o)
                return@setViewClickListener
            } else if (NumberParseHelper.b(
                    binding.z.text.toString()
                ) < 0.5 || NumberParseHelper.b(binding.f.text.toString()) < 0.5 || NumberParseHelper.b(
                    binding.w.text.toString()
                ) < 0.5
            ) {
                binding.o.text =
                    "Package Dimensions(LxBxH) should be greater than 0.5 cm"
                binding.o.visibility = View.VISIBLE
                binding.o.parent.requestChildFocus(binding.o, binding.o)
                return@setViewClickListener
            }


            // Only length, breadth, height and weight go into the request. H and b_4 are display
            // values that are never sent, so the volumetric weight handed to the listener comes
            // from the response.
            val packageDimensions = PackageDimensionsRequest()
            packageDimensions.breadth = NumberParseHelper.b(binding.f.text.toString())
            packageDimensions.height = NumberParseHelper.b(binding.w.text.toString())
            packageDimensions.length = NumberParseHelper.b(binding.z.text.toString())
            packageDimensions.weight = NumberParseHelper.b(binding.j.text.toString())
            // Each tap calls submitOrderEdit again and attaches a new observer, with the fragment
            // itself as the lifecycle owner.
            viewModel.submitOrderEdit(
                packageDimensions,
                orderId
            ).observe(this@EditPackageDimensions) { booleanResource: Resource<*> ->
                if (booleanResource.status == Resource.Status.LOADING) {
                    // While the request is loading, F shows progress with the saving label. The
                    // success and error branches both restore the Save label.
                    binding.F.showProgress {
                        buttonTextRes = R.string.saving
                        progressColor = -1
                    }
                } else if (booleanResource.status == Resource.Status.SUCCESS) {
                    binding.F.hideProgress("Save")
                    // The cast allows a null result. The listener is called only when both the
                    // response data and the listener exist, but the sheet is dismissed in either
                    // case.
                    val data = booleanResource.data as PackageDimensionsResponse?
                    if (data != null && listener != null) {
                        listener!!.onDimensionsSelected(
                            data.dimensions,
                            data.weight,
                            data.volumetricWeight
                        )
                    }
                    dismiss()
                } else {
                    // On failure the sheet stays open with the entered values, so the user can tap
                    // save again. The toast shows the error message, or an empty string when there
                    // is none.
                    binding.F.hideProgress("Save")
                    ViewUtils.showToast(
                        binding.D,
                        booleanResource.error?.errorMessage ?: ""
                    )
                }
            }
        }
        // Prefilling after the watchers are attached runs the whole chain. For length 30, breadth
        // 20 and height 10, setting w writes H as 1.2; then setting j to 2 makes b_4 show 2.
        // markInvalidFields must come last, because each setText fires a watcher that clears the
        // error mark.
        binding.z.setText(initialLength)
        binding.f.setText(initialBreadth)
        binding.w.setText(initialHeight)
        binding.j.setText(initialDeadWeight)
        markInvalidFields()

        // i closes the sheet without saving; onDismiss still notifies the listener.
        binding.i.setSafeOnClickListener {
            dismiss()
        }

        // Each tap creates a new popup that shares the same bg drawable and shows it as a
        // drop-down from y with zero offsets.
        binding.y.setSafeOnClickListener {
            val popupWindow = com.microsoft.clarity.wp.InfoTooltipPopup(
                requireContext(),
                "Chargeable weight is the higher weight out of dead and volumetric weight which is taken to calculate freight amount"
            )
            popupWindow.setBackgroundDrawable(bg)
            popupWindow.isOutsideTouchable = true // Close when touched outside
            popupWindow.isFocusable = true
            popupWindow.showAsDropDown(binding.y, 0, 0)
        }

    }
}
