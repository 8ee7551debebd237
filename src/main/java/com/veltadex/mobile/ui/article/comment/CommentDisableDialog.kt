/*
 * Message dialog telling the user that commenting is disabled, offering only a close action.
 */
package com.veltadex.mobile.ui.article.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseMessageDialog

class CommentDisableDialog: BaseMessageDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before super.onCreateView so the base view is built from these texts; any
        // arguments a caller supplied are replaced.
        arguments = createArguments(
            content = getString(R.string.error_permission_comment_disabled),
            negative = getString(R.string.action_close)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
