/*
 * Shows a swipeable gallery of the image URLs passed in its arguments, with a page counter and
 * save actions. setupBinding starts a coroutine that first fills GalleryAdapter with plain images
 * so the pager appears at once. It then fetches metadata for each URL through the activity-scoped
 * GalleryViewModel off the main thread and replaces the list. The fragment acts as the adapter's
 * ContextMenuContract, so a long press opens a dialog whose save item, like the save text, goes
 * through GalleryActionHelper, which also receives permission results.
 */
package com.veltadex.mobile.ui.gallery

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.binding.TextPagerBinding
import app.model.Image
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryFragment : BaseFragment(), ContextMenuContract {

    /**
     * Scoped to the activity, so its metadata cache outlives this fragment.
     */
    private val viewModel: GalleryViewModel by activityViewModels()

    private val adapter: GalleryAdapter by lazy {
        GalleryAdapter(this)
    }

    /**
     * A single instance is kept so it can be unregistered before it is registered, which stops
     * duplicate callbacks if the binding is set up again.
     */
    private val observer = PageIndicatorListener()

    private val actionHelper by lazy {
        GalleryActionHelper(this)
    }

    lateinit var binding: TextPagerBinding

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, container, false)

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // A missing array is treated as empty, and then nothing is shown or fetched.
            val images = arguments?.getStringArray(KEY_IMAGE_URL_LIST) ?: emptyArray()
            if (images.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    // Show the plain images first, then replace them once the metadata has been fetched.
                    adapter.setImages(images.map {
                        Image(Uri.parse(it))
                    })
                    // The adapter is attached with the plain images, before the metadata is fetched.
                    binding.viewPager.adapter = adapter
                    binding.viewPager.unregisterOnPageChangeCallback(observer)
                    binding.viewPager.registerOnPageChangeCallback(observer)
                    // Bundle.getInt yields 0 when the key is missing, so by default the gallery
                    // opens on the first page.
                    val initialIndex = arguments?.getInt(KEY_POSITION) ?: 0
                    binding.viewPager.setCurrentItem(initialIndex, false)

                    // The counter is hidden when there is only one image; for example,
                    // initialIndex 2 with 5 images reads as page 3 of 5.
                    binding.indicator.setVisible(adapter.itemCount > 1)
                    binding.indicator.let {
                        it.text =
                            getString(R.string.gallery_indicator, initialIndex + 1, adapter.itemCount)
                    }
                }
                // getImageMetadata blocks on its request, so the calls run one after another on
                // the Default dispatcher while the pager stays usable with the plain images.
                val imageWithMetadata = images.map {
                    viewModel.getImageMetadata(Uri.parse(it))
                }
                withContext(Dispatchers.Main) {
                    adapter.setImages(imageWithMetadata)
                }
            }
        }

        binding.secondText.setOnClickListener {
            // getOrNull covers a pager that has no items yet.
            adapter.images.getOrNull(binding.viewPager.currentItem)?.let {
                saveImage(it.remoteUrl)
            }
        }

        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
    }

    override fun showContextMenu(url: String) {
        val menu = GalleryDialog().apply {
            onClickListener = DialogInterface.OnClickListener { dialog, id ->
                when (id) {
                    // Only the save item is acted on; any other id leaves the dialog open.
                    R.id.save -> {
                        actionHelper.saveToGallery(url)
                        dialog.dismiss()
                    }
                }
            }
        }
        menu.show(childFragmentManager, "menu")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwarded so GalleryActionHelper receives the results of permission requests.
        actionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //--------------------------------------------------------------------------
    // User Actions
    //--------------------------------------------------------------------------
    fun saveImage(url: String) {
        actionHelper.saveToGallery(url)
    }

    //--------------------------------------------------------------------------
    // Page indicator
    //--------------------------------------------------------------------------
    inner class PageIndicatorListener : ViewPager2.OnPageChangeCallback() {
        /**
         * position is zero-based, so it is shown plus one, against the current item count.
         */
        override fun onPageSelected(position: Int) {
            binding.indicator.let {
                it.text =
                    getString(R.string.gallery_indicator, position + 1, adapter.itemCount)
            }
        }
    }

    companion object {
        private const val KEY_IMAGE_URL_LIST = "image_url_list"
        private const val KEY_POSITION = "position"

        /**
         * Builds the arguments that setupBinding reads: the URLs as a string array, and the
         * starting page, which defaults to 0.
         */
        fun createArguments(list: List<String>, position: Int = 0) = bundleOf(
            KEY_IMAGE_URL_LIST to list.toTypedArray(),
            KEY_POSITION to position
        )
    }

}
