/*
 * Builds the signed-in user's profile menu screen. setupBinding inflates the layout, stores the
 * binding in a field, gives it the nav controller, lifecycle owner and shared notification view
 * model, and attaches a click handler to each menu row. init then reads that field, so
 * setupBinding must run first. init sizes the toolbar background to the status bar inset and
 * observes the current user. When the user becomes null, it either leaves the screen or sends the
 * user to login.
 */
package com.veltadex.mobile.ui.account

import com.veltadex.mobile.core.analytics.Analytics
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.login.LoginFragment
import com.veltadex.mobile.ui.notification.NotificationFragment
import com.veltadex.mobile.ui.notification.NotificationViewModel
import com.veltadex.mobile.ui.share.ShareDialog
import app.binding.NotificationBinding
import app.model.Notification
import app.repository.UserRepository
import social.share.ShareContent
import social.share.WebpageMedia
import kotlin.random.Random

class ProfileFragment : BaseFragment() {

    /**
     * Assigned only in setupBinding; reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: NotificationBinding

    /**
     * Scoped to the activity, so other fragments in the same activity share these unread counts.
     */
    private val notificationViewModel: NotificationViewModel by activityViewModels()

    override fun init(view: View, savedInstanceState: Bundle?) {
        /* Handle system window insets. */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // Makes the toolbar background reach under the status bar. For example, a 72px top
            // inset and a 168px toolbar_height give a height of 240px.
            view.setOnApplyWindowInsetsListener { _, insets ->
                binding.toolbarBackground.apply {
                    // The modified params are assigned back to the view, which asks the view to
                    // lay itself out again at the new height.
                    layoutParams = layoutParams.apply {
                        height = insets.systemWindowInsetTop +
                                this@ProfileFragment.resources.getDimensionPixelSize(R.dimen.toolbar_height)
                    }
                }
                // The insets are returned without being consumed, so they still reach the child
                // views.
                insets
            }
        }

        /* Retrieve user data and bind it to data binding. */
        UserRepository.currentUser.observe(viewLifecycleOwner) {
            // The previous value separates "no user was ever shown" from "a shown user went away".
            val previousUser = binding.adapter
            binding.adapter = it
            if (it == null) {
                // Null with no earlier user means the screen opened without a session, so it is
                // just popped; null after a user means the user logged out, so login is opened.
                if (previousUser == null) {
                    findNavController().popBackStack()
                } else {
                    /* User logout event triggered this operation. */
                    findNavController().navigate(
                        R.id.loginFragment,
                        null,
                        LoginFragment.navOptions()
                    )
                }
            }
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The cast throws ClassCastException unless this layout's generated binding class is
        // NotificationBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_profile,
            container,
            false
        ) as NotificationBinding
        // Stored before init runs, because the insets listener and user observer both read the
        // field.
        this.binding = binding
        binding.navController = findNavController()
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = notificationViewModel

        /* Shortcuts. */

        /* Collection. */
        binding.itemOne.root.setOnClickListener {
            findNavController().navigateDefault(R.id.action_mainFragment_to_collectionFolderListFragment)
        }

        /* Visit history. */
        binding.itemEleven.root.setOnClickListener {
            findNavController().navigateDefault(R.id.visitHistoryFragment)
        }

        /* Notifications. */
        binding.itemFive.root.setOnClickListener {
            // Counts not loaded yet are treated as 0. Likes 0 and replies 3 open the replies tab;
            // likes 2 and replies 3, or both 0, pass an empty string.
            val likeCount = notificationViewModel.likeUnreadCount.value ?: 0
            val replyCount = notificationViewModel.replyUnreadCount.value ?: 0
            findNavController().navigateDefault(
                R.id.notificationFragment,
                args = NotificationFragment.newArguments(
                    if (likeCount == 0 && replyCount > 0) {
                        /* Jump to replies tab. */
                        Notification.NotificationType.Reply.toWebName()
                    } else {
                        ""
                    }
                )
            )
        }

        /* Profile edit. */
        binding.itemThree.root.setOnClickListener {
            findNavController().navigateDefault(R.id.action_mainFragment_to_profileEditorFragment)
        }

        /* Feedback. */
        binding.itemFour.root.setOnClickListener {
            val url = getString(R.string.feedback_url)
            findNavController().navigateDefault(
                R.id.browserFragment,
                BrowserFragment.buildArgumentsWithLogin(url)
            )
        }

        /* Rate. */
        binding.itemSeven.root.setOnClickListener {
            /* Open application market app page. */
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // The market URI carries this app's own package name, so the store opens this
                // app's page.
                data = Uri.parse("market://details?id=${it.context.packageName}")
            }
            // If no app can handle the market URI, a toast is shown instead of calling
            // startActivity, which would throw.
            if (intent.resolveActivity(it.context.packageManager) != null) {
                startActivity(intent)
            } else {
                showToast(R.string.rate_no_target, 0)
            }
        }

        /* Friend share. */
        binding.itemNine.root.setOnClickListener {
            /* Start Share Screen. */
            val title = getString(R.string.share_template_app_title)
            val secondaryText = getString(R.string.share_template_app_secondary_text)
            // Builds an android.resource URI from the drawable's package, type and entry names, so
            // the share dialog gets the logo as a string.
            val image = Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(R.drawable.ic_logo_share))
                .appendPath(resources.getResourceTypeName(R.drawable.ic_logo_share))
                .appendPath(resources.getResourceEntryName(R.drawable.ic_logo_share))
                .build()
                .toString()
            val url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.veltadex.mobile"
            val media = WebpageMedia(url)
            // The same url is passed both inside the webpage media and as the last argument.
            val content = ShareContent(title, secondaryText, null, image, media, url)
            // A new random int is drawn on each tap as the dialog's first argument.
            findNavController().navigate(
                R.id.shareDialog,
                ShareDialog.createArguments(Random.nextInt(), content),
                BaseDialog.createNavOptions()
            )
        }

        /* Setting. */
        binding.itemEight.root.setOnClickListener {
            findNavController().navigateDefault(R.id.action_mainFragment_to_settingFragment)
        }

        /* Contribution. */
        binding.itemTwo.root.setOnClickListener {
            findNavController().navigateDefault(R.id.action_mainFragment_to_contributeFragment)
        }

        /* Subscription. */
        binding.itemTen.root.setOnClickListener {
            findNavController().navigateDefault(R.id.action_mainFragment_to_subscriptionFragment)
        }

        /* Bonus. */
        binding.itemSix.root.setOnClickListener {
            /* Push user to bonus page. */
            Analytics.with(it.context).onEvent(
                "click_bonus",
                emptyMap()
            )
            findNavController().navigateDefault(R.id.accountPointFragment)
        }
        // This is the same object stored in the binding field.
        return binding
    }
}
