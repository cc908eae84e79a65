package com.microsoft.clarity.zo

/** Told when text is pasted into (or back is pressed in) an OTP box, to fill the boxes from the clipboard. */
fun interface OtpPasteListener {
    fun a()
}
