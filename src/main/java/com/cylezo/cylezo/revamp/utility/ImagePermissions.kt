package com.cylezo.cylezo.revamp.utility

import android.Manifest

/** What picking an image (gallery or camera) asks for: the storage permissions and the camera. */
fun getImagePickerPermissions(): Array<String> = storagePermissions() + Manifest.permission.CAMERA

/** The permissions the delivery-proof screen checks before it picks an image. */
fun getRequiredPermissions(): Array<String> = getImagePickerPermissions()
