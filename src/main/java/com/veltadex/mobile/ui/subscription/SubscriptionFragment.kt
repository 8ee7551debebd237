/*
 * Shows the user's subscriptions in a list with dividers and handles row clicks. Data flows from
 * SubscriptionViewModel's subscriptionList LiveData into the adapter's differ. The fragment
 * implements SubscriptionActions itself, so rows call back here to open a source's articles or to
 * confirm and send an unsubscribe. The observer set up in init writes to binding, which only
 * setupBinding assigns.
 */
package com.veltadex.mobile.ui.subscription

import com.veltadex.mobile.core.analytics.Analytics
import android.content.DialogInterface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.source.SourceArticlesFragment
import com.veltadex.mobile.databinding.FragmentSubscriptionBinding
import app.model.SubscriptionItem

class SubscriptionFragment : BaseFragment(), SubscriptionActions {

    private lateinit var binding: FragmentSubscriptionBinding

    private val viewModel: SubscriptionViewModel by viewModels()

    /**
     * It is lazy, so one adapter is built per fragment instance and reused when the view is
     * recreated.
     */
    private val adapter: SubscriptionAdapter by lazy {
        SubscriptionAdapter(this)
    }

    override fun onStart() {
        super.onStart()
        // Fetches the list afresh each time the fragment starts, replacing any pages loaded
        // earlier.
        viewModel.refresh()
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription, container, false)
        // With the view's lifecycle, LiveData bound in the layout stops updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navController = findNavController()
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        val divider = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        // Builds the divider as a 1 dp rectangle in the commonDivider colour.
        // DividerItemDecoration uses the drawable's intrinsic height as the line thickness.
        val dividerDrawable = ShapeDrawable(RectShape())
        dividerDrawable.intrinsicHeight = requireContext().dpToPx(1f)
        val paint = dividerDrawable.paint
        paint.color = ContextCompat.getColor(requireContext(), R.color.commonDivider)
        divider.setDrawable(dividerDrawable)
        binding.recyclerView.addItemDecoration(divider)
        return binding
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        viewModel.subscriptionList.observe(viewLifecycleOwner) {
            // An error response shows a message. The rows are only replaced when the response
            // carries data.
            it.error?.let { throwable -> throwable.showError(requireContext()) }
            it.data?.let { list ->
                binding.emptyGroup.root.setVisible(list.isEmpty())
                adapter.differ.submitList(list)
            }
        }
    }

    override fun toSubscriptionDetail(item: SubscriptionItem) {
        // Only source subscriptions navigate. Clicks on other target types are ignored.
        when (item.targetType) {
            SubscriptionItem.TargetType.Source -> {
                findNavController().navigateDefault(
                    R.id.sourceArticlesFragment,
                    SourceArticlesFragment.createArguments(
                        item.source?.id ?: -1
                    )
                )
            }
            else -> {
            }
        }
    }

    override fun unsubscribeItem(item: SubscriptionItem) {
        val dialog = BaseMessageDialog()
        // A missing source name leaves the name blank in the confirmation text.
        val name = item.source?.name ?: ""
        dialog.arguments = BaseMessageDialog.createArguments(
            content = getString(R.string.subscription_unsubscribe_confirm_content, name),
            positive = getString(R.string.action_confirm),
            negative = getString(R.string.action_cancel)
        )
        // The unsubscribe request is sent only for the positive button. Any other button does
        // nothing.
        dialog.onClickListener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                viewModel.unsubscribeItem(item)
            }
        }
        dialog.show(childFragmentManager, "confirm")

        // Logged when the dialog opens, before the user answers, so it counts unsubscribe prompts
        // rather than completed unsubscribes.
        Analytics.with(requireContext()).onEvent(
            "click_subscription",
            mapOf(
                "channel_id" to item.targetId,
                "click_type" to "unsubscribe",
                "click_location" to "subscription_page"
            )
        )
    }
}
