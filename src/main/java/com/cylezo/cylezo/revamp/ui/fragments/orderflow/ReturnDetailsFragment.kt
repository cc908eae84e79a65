/*
 * Runs the last step of building a return order: the user picks a return reason, can attach one to
 * three images, and submits. onCreate copies the order data from the navigation arguments into
 * fields. onViewCreated wires the toolbar, the step bar, the image strip and the click handlers,
 * and loads the reasons through the activity-scoped CreateOrderViewModel. Submitting goes from the
 * button to createReturnOrder, which compresses the images, builds a multipart form and observes
 * addReturnOrder, then moves on with the same data on success. selectedImages and selectedReason
 * are set by UI callbacks and read only when the order is sent.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.microsoft.clarity.ko.ReturnReasonItem
import com.microsoft.clarity.responses.CreateOrderResponse
import com.microsoft.clarity.mp.ReturnDetailsFragmentArgs
import com.microsoft.clarity.mp.ReturnDetailsFragmentDirections
import com.microsoft.clarity.to.ReturnImageAdapter
import com.microsoft.clarity.xo.ReturnReasonDropdownAdapter
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.customer_phonebook.AddNewCustomerRequest
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.cropimage.CropImage
import com.cylezo.cylezo.databinding.FragmentReturnDetailsBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.apiModels.response.ReturnReasonResponse
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.models.Product
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.fileToRequestBody
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.getImagePermissions
import com.cylezo.cylezo.revamp.utility.integerToRequestBody
import com.cylezo.cylezo.revamp.utility.logMessage
import com.cylezo.cylezo.revamp.utility.showPermissionDeniedDialog
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.room.courier.ChannelTable
import com.cylezo.cylezo.utilities.SrImageUtil
import gun0912.tedimagepicker.builder.TedImagePicker
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The fragment keeps every piece of the order in its own fields, so the result screen can be given
 * the same values it started with.
 */
class ReturnDetailsFragment : ReturnDetailsFragmentBase(R.layout.fragment_return_details) {
    private val requestOptions = RequestOptions().centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.NONE)

    /**
     * Set only in onCreate from the navigation arguments. They stay null or empty if an argument
     * fails its cast.
     */
    private var products: Array<Product>? = null
    private var pickupLocation: ActivePickupAddressResponse? = null
    private var customerAddress: IndividualAddress? = null
    private var customer: CustomerListData? = null
    private var pricingModel: PackagePricingModel? = null
    private var paymentMethod = ""
    private var orderId = ""
    private var orderDate = ""
    private var channel: ChannelTable? = null
    private var orderSource = ""
    private var orderChannel = ""
    private var orderDetails: OrderDetailResponse? = null
    private var addOrderScreen = ""
    private var addOrderStartedFrom = ""
    private var billingFirstName = ""
    private var billingLastName = ""
    private var billingAddress = ""
    private var billingAddress2 = ""
    private var billingEmail = ""
    private var billingPincode = ""
    private var billingPhone = ""
    private var billingAlternatePhone = ""
    private var billingCity = ""
    private var billingState = ""
    /**
     * Set at the end of onCreate from orderSource: 1 forward, 2 return, 3 hyperlocal, 4 shipment.
     * getOrderTypeName turns it back into a label for logging.
     */
    private var orderSourceType = 0
    private var length = ""
    private var breadth = ""
    private var height = ""
    private var weight = ""
    /**
     * insuranceEnabled decides whether the form sends is_insurance_opt at all, and
     * insuranceOptedIn is the value it sends. Both are passed on to the next screen.
     */
    private var insuranceOptedIn = false
    private var insuranceEnabled = false
    /**
     * Stays null until a dropdown item is tapped. The submit button refuses to send while it is
     * null.
     */
    private var selectedReason: ReturnReasonItem? = null
    private val binding by ViewBindingPropertyFactory.a(this, FragmentReturnDetailsBinding::bind)
    /**
     * Holds at most three URIs, the picker's max. The picker, the adapter's remove callback and
     * createReturnOrder all read or change this one list.
     */
    private var selectedImages: ArrayList<Uri> = arrayListOf()
    private val imageAdapter = ReturnImageAdapter()
    private val createOrderViewModel: CreateOrderViewModel by activityViewModels()
    /**
     * Backs the reason dropdown. It is cleared and refilled on each successful load, so a list
     * position always matches the adapter's row.
     */
    private var returnReasons = ArrayList<ReturnReasonItem>()

    override fun onCleanup() {

    }

    /**
     * Resolves each selected URI to a file, compresses the files in the background on
     * lifecycleScope, then builds the multipart request in the callback and observes the result.
     * The button is already disabled by the caller, and the observer turns it back on for any
     * status other than LOADING.
     */
    private fun createReturnOrder() {
        // The array has one slot per selected image. A slot stays null if its image is skipped,
        // and filterNotNull drops those slots before upload.
        val file = arrayOfNulls<MultipartBody.Part>(selectedImages.size)
        var files = ArrayList<File>()
        val fileUris = ArrayList<Uri>()
        // files and fileUris are filled inside the same try, so index i refers to the same image
        // in both. A URI that throws is left out of both lists.
        for (i in 0 until selectedImages.size) {
            try {
                files.add(
                        File(
                                com.microsoft.clarity.mr.FileUriUtils.i(requireContext(), selectedImages[i])
                                        ?: ""
                        )
                )
                fileUris.add(selectedImages[i])
            } catch (e: Throwable) {
                Log.e("file", e.toString())
            }
        }
        SrImageUtil.compress(context, object : SrImageUtil.CompressionFinishListener {
            override fun onFilesCompressed(vararg compressedFiles: File) {
                // Index i is used both for compressedFiles and for fileUris, so this relies
                // on compression returning files in the order they were passed.
                for (i in compressedFiles.indices) {
                    val compressFile = compressedFiles[i]
                    // Integer division rounds down to whole MiB. For example, 1,500,000 bytes
                    // gives 1 and is re-encoded from the original URI, while 900,000 bytes gives 0
                    // and is uploaded as compressed.
                    if (compressFile.length() / (1024 * 1024) >= 1) {
                        val uri = fileUris[i]
                        val bitmap = decodeImageFromUri(uri, requireContext())
                        if (bitmap != null) {
                            // Given scaleBitmap's parameter order, 1050 is the max height and 700
                            // the max width.
                            val resizedBitmap = scaleBitmap(
                                    bitmap,
                                    1050,
                                    700
                            )
                            // If scaling fails, this image gets no part, so its slot stays null
                            // and it is left out of the upload.
                            if (resizedBitmap == null) continue
                            var out: OutputStream? = null
                            try {
                                out = FileOutputStream(compressFile)
                                resizedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                out.flush()
                                out.close()
                                // The scaled bitmap is written back over the compressed file at
                                // JPEG quality 100, so the file name sent is the compressed file's
                                // name.
                                val image = compressFile.fileToRequestBody("image/jpg")
                                file[i] =
                                        MultipartBody.Part.createFormData("img[]", compressFile.name, image)
                            } catch (e: Exception) {
                                Log.e("AddPackageModel", "Error writing bitmap", e)
                            }
                        }
                    } else {
                        val image =
                                compressFile.fileToRequestBody("image/jpg")
                        file[i] =
                                MultipartBody.Part.createFormData("img[]", compressFile.name, image)
                    }
                }
                // Every form field is sent as a multipart/form-data text body keyed by its field
                // name. Null values are passed to the helpers as they are.
                val map = HashMap<String, RequestBody>()
                map["return_comment"] =
                        stringToRequestBody(binding.returnComment.text.toString(), "multipart/form-data")
                map["return_reason"] =
                        integerToRequestBody(selectedReason?.id, "multipart/form-data")
                map["order_id"] = stringToRequestBody(orderId, "multipart/form-data")
                map["order_date"] =
                        stringToRequestBody(formatOrderDate(orderDate), "multipart/form-data")
                map["payment_method"] =
                        stringToRequestBody(paymentMethod, "multipart/form-data")
                map["shipping_isd_code"] =
                        stringToRequestBody(Constants.phoneCountryCode, "multipart/form-data")
                map["pickup_isd_code"] =
                        stringToRequestBody(Constants.phoneCountryCode, "multipart/form-data")
                map["channel_id"] =
                        stringToRequestBody(channel?.id?.toString(), "multipart/form-data")
                // The customer and the customer's address fill the pickup fields, and the seller's
                // pickup location fills the shipping fields below. So the parcel is routed from
                // the customer back to the seller.
                map["pickup_customer_name"] =
                        stringToRequestBody(customer?.firstname, "multipart/form-data")
                map["pickup_last_name"] =
                        stringToRequestBody(customer?.lastname, "multipart/form-data")
                map["pickup_address"] =
                        stringToRequestBody(customerAddress?.address1, "multipart/form-data")
                map["pickup_address_2"] =
                        stringToRequestBody(customerAddress?.address2, "multipart/form-data")
                map["pickup_city"] =
                        stringToRequestBody(customerAddress?.city, "multipart/form-data")
                map["pickup_state"] =
                        stringToRequestBody(customerAddress?.state, "multipart/form-data")
                map["pickup_pincode"] =
                        stringToRequestBody(customerAddress?.pincode, "multipart/form-data")
                map["pickup_country"] =
                        stringToRequestBody("India", "multipart/form-data")
                map["pickup_email"] =
                        stringToRequestBody(customer?.email, "multipart/form-data")

                map["pickup_phone"] =
                        stringToRequestBody(customer?.mobile, "multipart/form-data")
                map["shipping_customer_name"] =
                        stringToRequestBody(pickupLocation?.sellerName, "multipart/form-data")
                map["shipping_address"] =
                        stringToRequestBody(pickupLocation?.address, "multipart/form-data")
                map["shipping_country"] =
                        stringToRequestBody("India", "multipart/form-data")
                map["shipping_address_2"] =
                        stringToRequestBody(pickupLocation?.address2, "multipart/form-data")
                map["shipping_city"] =
                        stringToRequestBody(pickupLocation?.city, "multipart/form-data")
                map["shipping_state"] =
                        stringToRequestBody(pickupLocation?.state, "multipart/form-data")
                map["shipping_pincode"] =
                        stringToRequestBody(pickupLocation?.pin_code, "multipart/form-data")
                map["shipping_email"] =
                        stringToRequestBody(pickupLocation?.email, "multipart/form-data")
                map["shipping_phone"] =
                        stringToRequestBody(pickupLocation?.phone, "multipart/form-data")
                // A fixed zero discount, an empty company name and a qc_check of false are sent
                // for every return.
                map["total_discount"] =
                        stringToRequestBody("0", "multipart/form-data")
                map["weight"] = stringToRequestBody(weight, "multipart/form-data")
                map["length"] = stringToRequestBody(length, "multipart/form-data")
                map["breadth"] = stringToRequestBody(breadth, "multipart/form-data")
                map["height"] = stringToRequestBody(height, "multipart/form-data")
                map["sub_total"] =
                        stringToRequestBody(pricingModel?.totalPrice?.toString(), "multipart/form-data")
                map["pickup_location_id"] =
                        stringToRequestBody(pickupLocation?.id.toString(), "multipart/form-data")
                map["company_name"] =
                        stringToRequestBody("", "multipart/form-data")
                map["qc_check"] =
                        stringToRequestBody("false", "multipart/form-data")

                // The insurance key is added only when insurance was enabled upstream, so the
                // field is missing from the form otherwise.
                if(insuranceEnabled)map["is_insurance_opt"] =
                        stringToRequestBody(insuranceOptedIn.toString(), "multipart/form-data")

                // Each product adds seven keys under its index. For example, the second product
                // sends order_items[1][name] through order_items[1][discount]. A null products
                // array adds no items.
                products?.forEachIndexed { index, product ->
                    val orderItemName = stringToRequestBody(product.name, "multipart/form-data")
                    map["order_items[$index][name]"] = orderItemName

                    val orderItemSku = stringToRequestBody(product.sku, "multipart/form-data")
                    map["order_items[$index][sku]"] = orderItemSku

                    val orderItemTax = stringToRequestBody(product.tax, "multipart/form-data")
                    map["order_items[$index][tax]"] = orderItemTax

                    val orderItemHsn = stringToRequestBody(product.hsn, "multipart/form-data")
                    map["order_items[$index][hsn]"] = orderItemHsn

                    val orderItemUnits = stringToRequestBody(product.units, "multipart/form-data")
                    map["order_items[$index][units]"] = orderItemUnits

                    val orderItemSellingPrice =
                            stringToRequestBody(product.sellingPrice, "multipart/form-data")
                    map["order_items[$index][selling_price]"] = orderItemSellingPrice

                    val orderItemDiscount =
                            stringToRequestBody(product.discount, "multipart/form-data")
                    map["order_items[$index][discount]"] = orderItemDiscount
                }

                // The images go as a separate array of img[] parts. Each status from the returned
                // LiveData runs the block below while the view lifecycle is active.
                createOrderViewModel.addReturnOrder(
                        map, file.filterNotNull().toTypedArray()
                ).observe(viewLifecycleOwner) { result ->
                    if (result.status == Resource.Status.LOADING) {
                        // The inputs are locked while the request is in flight, so the reason and
                        // images can't change under a pending order.
                        binding.returnReasonLayout.isEnabled = false
                        binding.returnComment.isEnabled = false
                        binding.uploadImageIcon.isEnabled = false
                    } else {
                        // Any status other than LOADING restores the inputs and the button label.
                        // This includes SUCCESS, ERROR and FAILURE.
                        binding.returnReasonLayout.isEnabled = true
                        binding.returnComment.isEnabled = true
                        binding.uploadImageIcon.isEnabled = true
                        binding.returnOrderCta.isEnabled = true
                        binding.returnOrderCta.hideProgress("Add Return Order")
                    }
                    // Only LOADING shows the spinner. SUCCESS, ERROR and FAILURE each log
                    // analytics and show a toast, with success also navigating away.
                    if (result.status == Resource.Status.LOADING) {
                        binding.returnOrderCta.showProgress {
                            buttonTextRes = R.string.Creating_order
                            progressColor = Color.WHITE
                        }
                    } else if (result.status == Resource.Status.SUCCESS) {
                        // On success, a refresh flag for processing orders is set and the customer
                        // is saved to the phonebook. The order ID and shipment ID from the
                        // response are then passed on to the next screen.
                        with(Helper) { sharedPreferencesHelper.setNewOrderProcessingRefresh() }
                        addNewCustomer()
                        logAddOrderEvent(addOrderScreen, true)
                        showLogMessage(
                                addOrderStartedFrom,
                                getOrderTypeName(orderSourceType), true
                        )
                        logProductImageEvent(
                                true,
                                (result.data as CreateOrderResponse?)?.orderID.toString()
                        )
                        ViewUtils.instance.showToast(
                                binding.returnLayout,
                                "Return Order Created Successfully"
                        )
                        // The next screen gets the same order data back, with the new order and
                        // shipment IDs from the response. Empty strings are passed where this flow
                        // has no value.
                        findNavController().navigate(
                                ReturnDetailsFragmentDirections.a(
                                        products,
                                        pickupLocation,
                                        customerAddress,
                                        pricingModel,
                                        "",
                                        paymentMethod,
                                        "",
                                        "",
                                        "",
                                        (result.data as CreateOrderResponse?)?.orderID.toString(),
                                        orderChannel,
                                        orderDate,
                                        channel,
                                        customer!!,
                                        billingFirstName,
                                        billingLastName,
                                        billingAddress,
                                        billingAddress2,
                                        billingCity,
                                        billingState,
                                        billingPincode,
                                        billingEmail,
                                        billingPhone,
                                        billingAlternatePhone,
                                        length,
                                        breadth,
                                        height,
                                        weight,
                                        "",
                                        "",
                                        (result.data as CreateOrderResponse?)?.shipmentID.toString(),
                                        orderSource
                                ).L(
                                        true
                                ).M(insuranceOptedIn)
                                        .N(insuranceEnabled)
                        )
                    } else if (result.status == Resource.Status.ERROR) {
                        // ERROR toasts the error's errorMessage, while FAILURE below toasts its
                        // message. Both log a failed order event and a failed image event.
                        logAddOrderEvent(addOrderScreen, false)
                        showLogMessage(
                                addOrderStartedFrom,
                                getOrderTypeName(orderSourceType), false,
                                result.error?.message
                        )
                        logProductImageEvent(
                                false,
                                (result.data as CreateOrderResponse?)?.orderID.toString()
                        )

                        ViewUtils.instance.showToast(binding.returnLayout, result.error?.errorMessage ?: "")
                    } else if (result.status == Resource.Status.FAILURE) {
                        // FAILURE logs the same events as ERROR. The only difference is which
                        // error text the toast shows.
                        logAddOrderEvent(addOrderScreen, false)
                        showLogMessage(
                                addOrderStartedFrom,
                                getOrderTypeName(orderSourceType),
                                false,
                                result.error?.message
                        )
                        logProductImageEvent(
                                false,
                                (result.data as CreateOrderResponse?)?.orderID.toString()
                        )
                        ViewUtils.instance.showToast(binding.returnLayout, result.error?.message ?: "")
                    }
                }

            }
        }, *files.toTypedArray()).compress(lifecycleScope)
    }

    /**
     * Called only after a return order succeeds, so the customer is saved only for orders that
     * were created. Each null field becomes an empty string. The three blank positional arguments
     * are always sent empty.
     */
    private fun addNewCustomer() {
        createOrderViewModel.addNewCustomer(
                AddNewCustomerRequest(
                        customer?.firstname ?: "",
                        customer?.lastname ?: "",
                        customer?.mobile ?: "",
                        customer?.email ?: "",
                        customer?.alternatePhone ?: "",
                        customerAddress?.address1 ?: "",
                        customerAddress?.address2 ?: "",
                        customerAddress?.pincode ?: "",
                        customerAddress?.city ?: "",
                        customerAddress?.state ?: "",
                        customerAddress?.country ?: "",
                        "",
                        "",
                        "",
                        customerAddress?.longitude ?: "",
                        customerAddress?.latitude ?: ""
                )
        )
    }

    /**
     * This reverses the numbers set in onCreate. For example, an orderSource of "hyperlocal" is
     * stored as 3 and logged as "local". Any number outside 1 to 4 gives an empty label.
     */
    private fun getOrderTypeName(type: Int): String {
        when (type) {
            1 -> return "forward"
            2 -> return "return"
            3 -> return "local"
            4 -> return "shipment"
            else -> return ""
        }
    }

    /**
     * This runs before onViewCreated, so every field that createReturnOrder reads is already
     * filled by the time the view can submit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: ReturnDetailsFragmentArgs by navArgs()
        // A ClassCastException ends the block at the failing cast. Later fields keep their
        // defaults, and only a log line records the failure.
        try {
            products = args.B() as Array<Product>
            pickupLocation = args.A() as ActivePickupAddressResponse
            customerAddress = args.D() as IndividualAddress
            pricingModel = args.C() as PackagePricingModel
            paymentMethod = args.z() as String
            orderId = args.t() as String
            orderDate = args.r() as String
            channel = args.m() as ChannelTable
            orderSource = args.orderSource
            orderChannel = args.E() as String
            customer = args.n()
            billingFirstName = args.billingFirstName
            billingLastName = args.billingLastName
            billingAddress = args.billingAddress
            billingAddress2 = args.billingAddress2
            billingCity = args.billingCity
            billingState = args.billingState
            billingEmail = args.billingEmail
            billingPhone = args.billingPhone
            billingAlternatePhone = args.billingAlternatePhone
            billingPincode = args.billingPincode
            breadth = args.packageBreadth
            height = args.packageHeight
            length = args.packageLength
            weight = args.deadWeight
            orderDetails = args.s()
            addOrderScreen = args.addOrderFromCustomerScreen
            addOrderStartedFrom = args.addOrderStartedFromScreen
            insuranceOptedIn = args.p()
            insuranceEnabled = args.q()
        } catch (classCastException: ClassCastException) {
            Log.e("classCastError", classCastException.toString())
        }
        // Lowercasing with Locale.ENGLISH matches values like "Return" or "SHIPMENT" the same way
        // on any device locale. An empty or unknown source counts as 1, forward.
        when(orderSource.lowercase(Locale.ENGLISH)){
            "return" -> orderSourceType = 2
            "hyperlocal" -> orderSourceType = 3
            "shipment" -> orderSourceType = 4
            else -> orderSourceType = 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Request code 6363 matches the one used in checkPermissionAndPickImages. Other codes go to
     * the superclass.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String?>,
            grantResults: IntArray
    ) {
        when (requestCode) {
            6363 -> {
                // The permission state is checked again with CropImage.isPermissionRequired
                // instead of reading grantResults. The picker opens only if nothing is still
                // required.
                if (!CropImage.isPermissionRequired(requireContext())) {
                    launchImagePicker()
                    return
                } else {
                    showPermissionDeniedDialog(
                            activity,
                            getString(R.string.permission_denied),
                            permissions.map { it ?: "" }.toTypedArray(),
                            getString(R.string.permission_denied_msg, permissions.map { it ?: "" }.toTypedArray().joinToString(", ") {
                                // Each permission name is cut to its last dotted segment for the
                                // message. For example, android.permission.READ_MEDIA_IMAGES shows
                                // as READ_MEDIA_IMAGES.
                                it.split(".").last()
                            }),
                            6363,
                            isDenied = true
                    )
                }
                return
            }

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * The order of setup matters: the progress button must be bound before showProgress or
     * hideProgress are used in createReturnOrder's observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarTitle.text = "Return Order - Return Reason"
        val navController =
                findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // The support action bar uses binding.toolbar, while navigation is attached to the view
        // found by R.id.toolbarOrders. So the up button follows the nav graph's top-level
        // destinations.
        view.findViewById<Toolbar>(R.id.toolbarOrders)
                .setupWithNavController(
                        navController,
                        appBarConfiguration
                )

        // With the helpers below, the max becomes 40000, progress is set to 400, and the animation
        // runs from 400 up to 40000. This fills the bar as the last step.
        binding.stepProgressBar.setProgressMax(400)
        binding.stepProgressBar.setProgress(400)
        binding.stepProgressBar.animateProgress(400)



        // bindProgressButton ties the progress drawable to this fragment's lifecycle.
        // attachTextChangeAnimator animates the label change between "Add Return Order" and the
        // creating-order text.
        bindProgressButton(binding.returnOrderCta)
        binding.returnOrderCta.attachTextChangeAnimator()
        // checkLayoutParams resizes each item's width to a fifth of the RecyclerView's width
        // before accepting it. So a 1000 px wide strip shows 200 px tiles.
        binding.imagesRecyclerView.setLayoutManager(object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = width / 5
                return true
            }
        })
        binding.imagesRecyclerView.setAdapter(imageAdapter)
        // After a removal, one or two images left bring back the "upload more" button. Zero images
        // hides the strip and shows the empty upload layout again.
        imageAdapter.j(object : ReturnImageAdapter.a {
            override fun a(position: Int, uri: Uri) {
                selectedImages.remove(uri)
                if (selectedImages.size < 3 && selectedImages.size > 0)
                    binding.uploadMoreImages.setVisibility(VISIBLE)

                if (selectedImages.size == 0) {
                    binding.imagesRecyclerView.setVisibility(GONE)
                    binding.uploadImageLayout.setVisibility(VISIBLE)
                    binding.uploadMoreImages.setVisibility(GONE)
                }
            }
        })
        // The picker opens prefilled with the current selection, so the list it returns is the
        // full new selection. That list replaces selectedImages instead of adding to it.
        binding.uploadMoreImages.setSafeOnClickListener {
            if (selectedImages.size < 3) {
                openTedImagePicker { uriList ->
                    if (uriList.isNotEmpty()) {
                        selectedImages.clear()
                        selectedImages.addAll(uriList)
                        imageAdapter.i(selectedImages)
                        if (selectedImages.size == 3) {
                            binding.uploadMoreImages.setVisibility(GONE)
                        }

                    }
                }
            }
        }
        // The reasons load once per view, and the LiveData is observed on the view lifecycle so
        // updates stop when the view is destroyed.
        createOrderViewModel.getReturnReasons().observe(viewLifecycleOwner) {
            handleReturnReasons(it)
        }
        // The icon and the text both start the same permission check, so either one opens the
        // picker.
        binding.uploadImageIcon.setSafeOnClickListener {
            checkPermissionAndPickImages()
        }
        binding.uploadText.setSafeOnClickListener {
            checkPermissionAndPickImages()
        }

        // A reason is required, but images and the comment are not. Disabling the button here
        // stops a second tap from starting a second compress-and-upload before the observer sees
        // LOADING.
        binding.returnOrderCta.setSafeOnClickListener {
            binding.returnReasonError.setVisibility(GONE)
            if (selectedReason == null) {
                binding.returnReasonError.setVisibility(VISIBLE)
                binding.returnReasonError.requestFocus()
            } else {
                binding.returnOrderCta.isEnabled = false
                createReturnOrder()
            }
        }


    }

    /**
     * The target is multiplied by 100 to match setProgressMax. Over 500 ms the animation slows
     * down as it nears the end.
     */
    private fun ProgressBar.animateProgress(progressTo: Int) {
        val animation = ObjectAnimator.ofInt(this, "progress", this.progress, progressTo * 100)
        animation.duration = 500
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }

    /**
     * Scaling the max by 100 gives each unit 100 progress steps, so the animation in
     * animateProgress moves smoothly.
     */
    private fun ProgressBar.setProgressMax(max: Int) {
        this.max = max * 100
    }

    private fun checkPermissionAndPickImages() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // device system less than marshmallow
            launchImagePicker()
            return
        }
        // On API 23 and above, the picker opens directly when nothing is needed. Otherwise the
        // request's answer comes back to onRequestPermissionsResult under code 6363.
        if (!CropImage.isPermissionRequired(requireContext())) {
            launchImagePicker()
        } else {
            requestPermissions(getImagePermissions(), 6363)
        }
    }

    /**
     * Sends the start screen, the order type label and the error to logMessage. Success calls pass
     * true and leave error at its empty default.
     */
    private fun showLogMessage(
            start: String,
            order: String,
            isImagePresent: Boolean,
            error: String? = ""
    ) {
        logMessage(
                requireContext(),
                isImagePresent = isImagePresent,
                order,
                start = start,
                error = error
        )
    }

    /**
     * The same event goes out twice, once as a map to trackEventWithProperties and once as a
     * Bundle to logFirebaseEvent. The success flag is sent as the text "true" or "false".
     */
    private fun logAddOrderEvent(startedFrom: String, success: Boolean) {
        val eventName = "clicked_on_add_order_for_customer"

        val properties = HashMap<String, Any>()
        properties["screen"] = startedFrom
        properties["add_order_success"] = success.toString()
        (requireContext().applicationContext as CyleZo).trackEventWithProperties(
                eventName,
                properties
        )

        val properties1: Bundle = Bundle()
        properties1.putString("screen", startedFrom)
        properties1.putString("add_order_success", success.toString())

        (requireContext().applicationContext as CyleZo).logFirebaseEvent(
                eventName,
                properties1
        )
    }

    /**
     * The startedFrom flag is sent as the success value, and the order ID text goes to both event
     * sinks, as in logAddOrderEvent.
     */
    private fun logProductImageEvent(startedFrom: Boolean, orderId: String) {
        val eventName = "clicked_on_add_product_image"
        val properties = HashMap<String, Any>()
        properties["success"] = startedFrom.toString()
        properties["order_id"] = orderId
        (requireContext().applicationContext as CyleZo).trackEventWithProperties(
                eventName,
                properties
        )

        val properties1: Bundle = Bundle()
        properties1.putString("success", startedFrom.toString())
        properties1.putString("order_id", orderId)

        (requireContext().applicationContext as CyleZo).logFirebaseEvent(
                eventName,
                properties1
        )
    }

    // Scales the bitmap to fit within maxWidth x maxHeight, keeping its aspect ratio
    private fun scaleBitmap(bitmap: Bitmap, maxHeight: Int, maxWidth: Int): Bitmap? {
        // The fit depends on comparing shapes. Called with 1050 and 700, a 4000x3000 image has
        // ratio 1.33; 700/1050 = 0.67 is not greater, so the width stays 700 and the height
        // becomes 525. A 3000x4000 image becomes 700x933. Smaller images are scaled up the same
        // way.
        if (maxHeight > 0 && maxWidth > 0) {
            try {
                val ratioBitmap = bitmap.width.toFloat() / bitmap.height
                val widthLimit = maxWidth.toFloat()
                val heightLimit = maxHeight.toFloat()
                var finalWidth = maxWidth
                var finalHeight = maxHeight
                // When the target box is wider in shape than the bitmap, height is the limit and
                // the width shrinks. Otherwise width is the limit and the height shrinks.
                if (widthLimit / heightLimit > ratioBitmap) {
                    finalWidth = (heightLimit * ratioBitmap).toInt()
                } else {
                    finalHeight = (widthLimit / ratioBitmap).toInt()
                }
                return Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
            } catch (e: Throwable) {
                //do nothing
            }
        }
        return null
    }

    /**
     * The reasons are read from result.extra, not result.data. Any status other than SUCCESS or
     * LOADING just closes the progress dialog.
     */
    private fun handleReturnReasons(result: Resource<*>) {
        if (result.status == Resource.Status.SUCCESS) {
            dismissProgressDialog()
            returnReasons.clear()
            // If extra isn't a ReturnReasonResponse, the list stays cleared and no adapter is set,
            // so nothing can be chosen.
            if (result.extra is ReturnReasonResponse) {
                (result.extra as ReturnReasonResponse)
                        .let {
                            returnReasons.addAll(it.data)
                            val returnReasonAdapter =
                                    ReturnReasonDropdownAdapter(
                                            requireActivity(),
                                            R.layout.address_spinner_item,
                                            R.id.textItem,
                                            returnReasons
                                    )
                            binding.returnReasonDropdown.setAdapter(returnReasonAdapter)
                            // Taps index into returnReasons, which is the adapter's backing list,
                            // so a position always maps to the tapped reason. The chosen item also
                            // clears the reason alert text in that row.
                            binding.returnReasonDropdown.setOnItemClickListener { parent, view, position, id ->
                                val textItem =
                                        view?.findViewById<AppCompatTextView>(R.id.textItem)
                                textItem?.text = returnReasons[position].reason
                                val textAlert =
                                        view?.findViewById<AppCompatTextView>(R.id.textReasonAlert)
                                textAlert?.text = ""
                                selectedReason = returnReasons[position]
                                // Passing false to setText fills the field without filtering, so
                                // the dropdown still lists every reason next time.
                                binding.returnReasonDropdown.setText(returnReasons[position].reason, false)
                            }
                        }
            }
        } else if (result.status == Resource.Status.LOADING) {
            // A loading dialog is shown while the reasons are fetched, and SUCCESS or any other
            // status closes it.
            showProgressDialog("Getting Return Reasons..")
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * This is the first pick. An empty result restores the empty upload layout, and one or two
     * images also show the "upload more" button.
     */
    private fun launchImagePicker() {
        // A new empty list replaces the old selection before the picker opens, so the picker
        // starts with nothing preselected.
        selectedImages = ArrayList()
        openTedImagePicker { list ->
            if (list.isNotEmpty()) {
                selectedImages.addAll(list)
                binding.uploadImageLayout.setVisibility(GONE)
                binding.imagesRecyclerView.setVisibility(
                        VISIBLE
                )
                imageAdapter.i(selectedImages)
                if (selectedImages.size < 3) {
                    binding.uploadMoreImages.setVisibility(
                            VISIBLE
                    )
                }
            } else {
                binding.uploadImageLayout.setVisibility(VISIBLE)
                binding.imagesRecyclerView.setVisibility(GONE)
                binding.uploadMoreImages.setVisibility(GONE)
            }
        }
    }

    /**
     * Only multi-select from the gallery is allowed, with no camera tile and between one and three
     * images. The current selectedImages are passed in as preselected.
     */
    private fun openTedImagePicker(onSelected: (List<Uri>) -> Unit) {
        // Returns without a callback when the fragment is detached, so onSelected never runs in
        // that case.
        if (context == null) return
        TedImagePicker.with(requireContext())
                .showCameraTile(false)
                .buttonText(getString(R.string.done))
                .min(1, getString(R.string.image_picker_min_file_msg, 1))
                .max(3, getString(R.string.image_picker_max_file_msg, 3))
                .selectedUri(selectedImages)
                .startMultiImage { list ->
                    onSelected.invoke(list)
                }

    }

    /**
     * Turns the dd-MMM-yyyy text from the previous screen into a day-name form in GMT with a
     * literal Z. Empty or unparseable input is returned unchanged.
     */
    fun formatOrderDate(inputDate: String): String {
        if (inputDate.isEmpty()) return inputDate
        val inputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val outputDateFormat = SimpleDateFormat("EEE,dd MMM yyyy HH:mm:ss'Z'", Locale.ENGLISH)
        // Parsing uses the device time zone and formatting uses GMT, so local midnight shifts. On
        // a UTC+5:30 device, midnight prints as 18:30:00 of the day before.
        outputDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        try {
            val inputDateParsed = inputDateFormat.parse(inputDate)
            return inputDateParsed?.let {
                outputDateFormat.format(it)
            } ?: inputDate
        } catch (e: ParseException) {
            ignoreException(e)
        }
        return inputDate
    }

    /**
     * Loads the full-size image from the file path and turns it upright by its EXIF orientation.
     * It returns null when the path can't be resolved or anything throws.
     */
    fun decodeImageFromUri(uri: Uri, context: Context): Bitmap? {
        val path = com.microsoft.clarity.mr.FileUriUtils.i(requireContext(), uri)
        if (path != null) {
            try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = false
                // RGB_565 stores 2 bytes per pixel instead of 4, which halves memory for the
                // full-size decode that happens before scaling.
                options.inPreferredConfig = Bitmap.Config.RGB_565
                options.inDither = true //optional
                // If the file can't be decoded, the non-null declaration throws, and the catch
                // turns that into a null result.
                val bitmap: Bitmap = BitmapFactory.decodeFile(path, options)
                val exif = ExifInterface(path) // get orientation info
                // apply orientation transformation
                return when (exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                )) {
                    // EXIF orientation codes 3, 6 and 8 are fixed by rotating 180, 90 and 270
                    // degrees. Other codes, including mirrored ones, leave the bitmap as decoded.
                    3 -> TransformationUtils.rotateImage(
                            bitmap, 180
                    )

                    6 -> TransformationUtils.rotateImage(
                            bitmap, 90
                    )

                    8 -> TransformationUtils.rotateImage(
                            bitmap, 270
                    )

                    else -> bitmap
                }
            } catch (e: Exception) {
                //do nothing
            }
        }
        return null
    }
}
