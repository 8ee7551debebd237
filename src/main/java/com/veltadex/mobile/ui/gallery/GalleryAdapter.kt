/*
 * Pages a list of images in a pager, one zoomable view per page, and loads each through Glide at
 * the width of its page. Binding shows a loading view, then loads a resized URL once the item has
 * been laid out. ImageLoadListener hides the loading view and, when the shown drawable is smaller
 * than the image's known size, offers a caption that reloads the full URL. Touches are routed so
 * that a pinch, or a zoomed image that can still scroll, keeps the gesture from the pager. A tap
 * navigates up, and a long press hands the image URL to the ContextMenuContract.
 */
package com.veltadex.mobile.ui.gallery

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.TouchImageBinding
import app.model.Image
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.veltadex.mobile.R
import app.util.Logger
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.helper.GlideApp
import com.ortiz.touchview.TouchImageView
import app.binding.list.ViewBindings.resizeImageUrl

class GalleryAdapter(
    private val contract: ContextMenuContract
) : RecyclerView.Adapter<GalleryAdapter.ImageViewHolder>() {

    /**
     * Backing list read by position on bind; replace it through setImages so the adapter is
     * notified.
     */
    val images = mutableListOf<Image>()

    @SuppressLint("ClickableViewAccessibility")
    class ImageViewHolder(override val binding: TouchImageBinding) : BaseViewHolder(binding) {

        init {
            with(binding.touchImage) {
                // Inside with, both this and v are the same touchImage view.
                setOnTouchListener { v, event -> handleTouch(this, v, event) }
                setOnClickListener { handleClick(it) }
            }
        }

        // Keeps the pager from taking over gestures while the image is pinched or can still scroll.
        private fun handleTouch(touchImageView: TouchImageView, view: View, touchEvent: MotionEvent): Boolean {
            var eventConsumed = true

            // Two or more fingers, or an image that can still scroll both right and left (as a
            // zoomed image can), counts as a gesture inside the image.
            if (touchEvent.pointerCount >= 2 || view.canScrollHorizontally(1) && touchImageView.canScrollHorizontally(-1)) {
                when (touchEvent.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        // In that case, down and move events stop the pager from intercepting and
                        // return false, and an up event releases the pager again; every other
                        // event returns true.
                        touchImageView.parent.requestDisallowInterceptTouchEvent(true)
                        eventConsumed = false
                    }
                    MotionEvent.ACTION_UP -> {
                        touchImageView.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            return eventConsumed
        }

        private fun handleClick(view: View) {
            // A tap closes the gallery by going back one destination in the navigation graph.
            view.findNavController().navigateUp()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TouchImageBinding>(
            layoutInflater,
            R.layout.layout_gallery_item,
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Reset on every bind, since a recycled holder may still show the caption or a hidden
        // loading view from an earlier image.
        holder.binding.loadingView.visibility = View.VISIBLE
        holder.binding.captionText.visibility = View.GONE

        val image = images[position]
        // Posting waits until the item has been laid out, so itemView.width is the real page width
        // rather than zero when it is passed to resizeImageUrl.
        holder.itemView.post {
            GlideApp.with(holder.itemView)
                .load(image.remoteUrl.resizeImageUrl(holder.itemView.width))
                .listener(ImageLoadListener(holder, image))
                .placeholder(R.color.network_error_placeholder)
                .into(holder.binding.touchImage)
        }

        // Set on every bind so the listener captures the image now in this holder, not the one the
        // holder was first bound to.
        holder.binding.touchImage.setOnLongClickListener {
            handleLongClick(this, image, it)
        }
    }

    override fun getItemCount(): Int = images.size

    fun setImages(list: List<Image>) {
        images.clear()
        images.addAll(list)

        // The whole list is replaced, so every page is rebound; the fragment calls this twice,
        // first with plain images and then with metadata.
        notifyDataSetChanged()
    }

    private fun handleLongClick(adapter: GalleryAdapter, image: Image, view: View): Boolean {
        adapter.contract.showContextMenu(image.remoteUrl)
        return true
    }

    private class ImageLoadListener(
        private val holder: ImageViewHolder,
        private val image: Image
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide carry on with its normal failure handling for the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {

            holder.binding.loadingView.visibility = View.GONE

            Logger.log("Image resource ready. Display(${resource?.intrinsicWidth}x${resource?.intrinsicHeight}), Metadata(${image.width}x${image.height} size=${image.size}B)")

            // Hidden again before the check so a caption left on a recycled holder by another
            // image never lingers.
            holder.binding.captionText.visibility = View.GONE
            if (image.width > 0 && image.height > 0 && image.size > 0 && resource != null) {
                // Example: with metadata of 4000x3000 and a drawable of 1080x810, both sides fall
                // short, so the caption offers the original with image.size formatted as a short
                // file size. A drawable as large as the metadata in either dimension shows no
                // caption.
                if (resource.intrinsicWidth < image.width && resource.intrinsicHeight < image.height) {
                    holder.binding.captionText.text = holder.itemView.context.getString(
                        R.string.gallery_view_origin,
                        Formatter.formatShortFileSize(holder.itemView.context, image.size)
                    )
                    holder.binding.captionText.visibility = View.VISIBLE
                    holder.binding.captionText.setOnClickListener {
                        showOriginal(holder, image, it)
                    }
                }
            }

            // Returning false lets Glide still set the drawable into the touch image.
            return false
        }

        private fun showOriginal(holder: ImageViewHolder, image: Image, view: View) {
            holder.binding.captionText.visibility = View.GONE
            // Loads the unresized URL with no listener, so the loading view and caption are left
            // as they are.
            GlideApp.with(holder.itemView)
                .load(image.remoteUrl)
                .into(holder.binding.touchImage)
        }

    }

}
