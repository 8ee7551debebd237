/*
 * Joins the comment and vote contracts so one object serves VoteAdapter.
 */
package com.veltadex.mobile.ui.vote

import com.veltadex.mobile.ui.model.CommentContract
import com.veltadex.mobile.ui.model.VoteContract

interface VoteAdapterContract : CommentContract, VoteContract
