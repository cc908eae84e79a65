/*
 * Shows a swipeable full-screen pager of images read from the starting intent. onCreate gathers
 * the URLs into one list and hands it to a small adapter that makes one ImageView page per URL and
 * loads it with Glide. A "current/total" counter follows the selected page.
 */
package com.cylezo.cylezo.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.cylezo.cylezo.databinding.ActivityViewImageBinding

/**
 * Full-screen image gallery. Either one image under "URL", or a list under [imageListKey] whose
 * entries are joined to [baseUrlKey], opened at [positionKey] (or [posKey]).
 */
class ViewImageActivity : AppCompatActivity() {

    companion object {
        const val baseUrlKey = "baseUrl"
        const val positionKey = "position"
        const val posKey = "pos"
        const val imageListKey = "imageList"
        const val urlKey = "URL"
    }

    private lateinit var binding: ActivityViewImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val baseUrl = intent.getStringExtra(baseUrlKey) ?: ""
        val images = ArrayList<String>()
        // The single URL goes first and is used as given. List entries follow, each prefixed with
        // the base URL, so URL "a", base "b/" and list ["x","y"] give ["a", "b/x", "b/y"].
        intent.getStringExtra(urlKey)?.let { images.add(it) }
        intent.getStringArrayListExtra(imageListKey)?.forEach { images.add(baseUrl + it) }
        // "position" wins over "pos", which wins over 0. A start outside the list is not applied
        // below, so the pager stays on its first page.
        val start = intent.getIntExtra(positionKey, intent.getIntExtra(posKey, 0))

        binding.imagePager.adapter = ImagePagerAdapter(images)
        binding.imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.imageCounter.text = "${position + 1}/${images.size}"
            }
        })
        if (start in images.indices) binding.imagePager.setCurrentItem(start, false)
        // Set here as well as in the callback so the counter is right before any swipe. It is
        // 1-based, so the third of five pages reads "3/5".
        binding.imageCounter.text = if (images.isEmpty()) "" else "${binding.imagePager.currentItem + 1}/${images.size}"
        binding.closeButton.setOnClickListener { finish() }
    }

    private class ImagePagerAdapter(private val urls: List<String>) :
        RecyclerView.Adapter<ImagePagerAdapter.ImageHolder>() {

        class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            val imageView = ImageView(parent.context)
            /**
             * ViewPager2 requires each page to fill the whole pager, so both dimensions must stay
             * MATCH_PARENT.
             */
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            return ImageHolder(imageView)
        }

        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            // Glide.with(view) ties the load to that view, and into() replaces any earlier load on
            // a recycled page.
            Glide.with(holder.imageView).load(urls[position]).into(holder.imageView)
        }

        override fun getItemCount(): Int = urls.size
    }
}
