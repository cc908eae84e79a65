package com.cylezo.cylezo.activity

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.base.BaseActivity

/**
 * Full-screen images, swiped one by one: the list under imageListKey (each joined to the
 * baseUrlKey prefix unless it is already a full address), opened at posKey/positionKey; or the
 * single image under "URL".
 */
class ViewImageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val baseUrl = intent.getStringExtra(baseUrlKey).orEmpty()
        val images = intent.getStringArrayListExtra(imageListKey)
            ?.map { if (it.startsWith("http") || baseUrl.isEmpty()) it else baseUrl.trimEnd('/') + "/" + it.trimStart('/') }
            ?: listOfNotNull(intent.getStringExtra(singleUrlKey))
        val start = intent.getIntExtra(positionKey, 0).coerceIn(0, (images.size - 1).coerceAtLeast(0))

        val pager = ViewPager2(this).apply { setBackgroundColor(Color.BLACK) }
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView)
                    .load(images[position])
                    .placeholder(R.drawable.loading_icon)
                    .error(R.drawable.error_circle)
                    .into(holder.itemView as ImageView)
            }

            override fun getItemCount(): Int = images.size
        }
        setContentView(pager)
        pager.setCurrentItem(start, false)
    }

    companion object {
        const val baseUrlKey = "base_url"
        const val imageListKey = "image_list"
        const val posKey = "position"
        const val positionKey = "position"
        const val singleUrlKey = "URL"
    }
}
