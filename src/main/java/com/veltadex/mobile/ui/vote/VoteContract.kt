/*
 * Joins comment actions and vote actions into one contract.
 */
package com.veltadex.mobile.ui.vote

import app.model.VoteActions

interface VoteContract : CommentListAdapter.CommentContract, VoteActions
