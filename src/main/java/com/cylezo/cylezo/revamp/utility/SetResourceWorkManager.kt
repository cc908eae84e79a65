/*
 * Preloads a list of image URLs into Glide's disk cache as a foreground WorkManager job, loading
 * the URLs in two halves, one after the other. startWork shows an ongoing notification and splits
 * the input "urls" array into an order half and a shipment half. It then returns a future that a
 * single shared RequestListener completes. Each successful load raises loadedCount: reaching half
 * the total starts the shipment half, and reaching the total completes the work with success,
 * while any failed load completes it with failure. PreferencesStore.a is called with
 * sharedPreferences after each half.
 */
package com.cylezo.cylezo.revamp.utility

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.work.WorkerParameters
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.common.util.concurrent.ListenableFuture
import com.microsoft.clarity.xp.PreferencesStore
import com.cylezo.cylezo.R

/**
 * The extra SharedPreferences constructor parameter means the default WorkManager factory, which
 * supplies only a context and parameters, cannot build this worker; a custom WorkerFactory has to.
 */
class SetResourceWorkManager(
    appContext: Context,
    params: WorkerParameters,
    val sharedPreferences: SharedPreferences
) : ListenableWorker(appContext, params) {
    val channelName: CharSequence = "Verbose WorkManager Notifications"
    /**
     * Successful loads so far, counted across both halves; only onResourceReady raises it, and it
     * is compared with the total URL count.
     */
    private var loadedCount = 0

    private fun createForegroundInfo(): ForegroundInfo {
        val notification = createNotification()
        val id = 356
        return ForegroundInfo(id, notification)
    }

    private fun createNotification(): Notification {
        // The same id names the notification channel created below, so on Android O and later the
        // builder and the channel match.
        val id = "56"
        val printTitle = "Setting up Resources"
        val builder = NotificationCompat.Builder(applicationContext, id)
            .setContentTitle(printTitle)
            .setTicker(printTitle)
            .setSmallIcon(R.drawable.app_icon_white)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    applicationContext.getResources(),
                    R.drawable.app_icon_white
                )
            )
            .setOngoing(true)
        // Notification channels exist from API 26 on; creating a channel whose id already exists
        // does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = createNotificationChannel(id, channelName as String)
            builder.setChannelId(notificationChannel.getId())
        }
        return builder.build()
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(
        channelId: String,
        channelName: String
    ): NotificationChannel {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel)
        }
        return notificationChannel
    }

    override fun startWork(): ListenableFuture<ListenableWorker.Result> {
        // Asks WorkManager to run this work in the foreground with the ongoing notification; the
        // returned future is not awaited, so the loads begin without waiting for it.
        setForegroundAsync(createForegroundInfo())
        val rootUrls = inputData.getStringArray("urls")
        // A missing "urls" entry counts as zero URLs, which completes with success below without
        // loading anything.
        val allUrlLength = rootUrls?.size ?: 0
        // With an odd count the shipment half is larger: for 5 URLs the half is 2, so indices 0–1
        // are orders and 2–4 are shipments.
        val shipmentGifs: ArrayList<String> = ArrayList()
        val orderGifs: ArrayList<String> = ArrayList()
        // The first half of the URLs are order GIFs, the rest shipment GIFs
        rootUrls?.forEachIndexed { index, s ->
            if (index < allUrlLength / 2) {
                orderGifs.add(s)
            } else {
                shipmentGifs.add(s)
            }
        }
        // CallbackToFutureAdapter hands this block a completer (it); the future finishes when the
        // listener calls set, and the object returned at the end of the block serves only as the
        // future's debug label.
        return CallbackToFutureAdapter.getFuture {
            var onResourceLoadedListener: RequestListener<Drawable>? = null

            // Starts one preload per URL without waiting for it; results arrive later through
            // onResourceLoadedListener, which is read when each request is built, so it must be
            // assigned before this is called.
            fun loadOrderGifs(list: ArrayList<String>) {
                list.forEach {
                    Log.d("SetResourceWorkManager", "For Each order $it")
                    // Integer.MIN_VALUE for both sizes equals Glide's Target.SIZE_ORIGINAL, so the
                    // image is fetched at its source size, and DiskCacheStrategy.ALL keeps it in
                    // the disk cache.
                    Glide.with(applicationContext).load(it).override(
                        Integer.MIN_VALUE, Integer.MIN_VALUE
                    ).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(onResourceLoadedListener)
                        .preload()
                }
            }

            // Same as loadOrderGifs; called once all order loads are ready, or directly when there
            // is no order half.
            fun loadShipmentGifs(list: ArrayList<String>) {
                list.forEach {
                    Log.d("SetResourceWorkManager", "For Each shipment $it")
                    Glide.with(applicationContext).load(it).override(
                        Integer.MIN_VALUE, Integer.MIN_VALUE
                    ).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(onResourceLoadedListener)
                        .preload()
                }
            }

            // Assigned after the local functions are declared but before any load starts below,
            // because those functions capture this variable.
            onResourceLoadedListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d(
                        "SetResourceWorkManager",
                        "OnResource Failed $loadedCount $e $target $model"
                    )
                    // The first failure completes the future with failure; set calls on a future
                    // that is already complete have no effect, so later successes cannot turn it
                    // into success.
                    it.set(ListenableWorker.Result.failure())
                    // Returning true tells Glide the listener handled the event, so the preload
                    // target's own callback is not run.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    loadedCount += 1
                    Log.d(
                        "SetResourceWorkManager",
                        "OnResource Ready $loadedCount"
                    )
                    // Readiness callbacks are counted across both halves: with 6 URLs the third
                    // success starts the shipment loads and the sixth completes the work. Inputs
                    // with no order half are handled before any load starts.
                    if (loadedCount == allUrlLength) {
                        PreferencesStore.a(sharedPreferences, "shipment_gifs_loaded", true)
                        it.set(ListenableWorker.Result.success())
                    } else if (loadedCount == allUrlLength / 2) {
                        // Until this point no shipment load has started, so every success counted
                        // so far came from the order half.
                        loadShipmentGifs(shipmentGifs)
                        PreferencesStore.a(sharedPreferences, "order_gifs_loaded", true)
                    }
                    return true
                }
            }
            // With one URL the half is zero, so orderGifs is the only list that can be empty while
            // URLs exist; the lone URL is then loaded as the shipment half.
            if (allUrlLength == 0) {
                it.set(ListenableWorker.Result.success())
            } else if (orderGifs.isEmpty()) {
                loadShipmentGifs(shipmentGifs)
                PreferencesStore.a(sharedPreferences, "order_gifs_loaded", true)
            } else {
                loadOrderGifs(orderGifs)
            }
            onResourceLoadedListener
        }
    }
}
