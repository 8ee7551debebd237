/*
 * Shows comment notifications in a list that is diffed against the previous one. Rows are matched
 * by notification id and rebound only when the notification is no longer equal; each row gets a
 * fresh binding of the item layout and the one contract the adapter was given.
 */
package com.veltadex.mobile.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.CommentActions
import app.model.Notification
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemNotificationBinding

/**
 * One comment notification row per item; taps go to contract.
 */
class NotificationListAdapter(private val contract: CommentActions) :
    ListAdapter<Notification, CommentNotificationViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentNotificationViewHolder {
        val binding = DataBindingUtil.inflate<ItemNotificationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_notification,
            parent,
            false
        )
        // Every holder shares the adapter's contract.
        return CommentNotificationViewHolder(binding, contract)
    }

    override fun onBindViewHolder(holder: CommentNotificationViewHolder, position: Int) {
        // getItem reads the list last handed to submitList.
        holder.bind(getItem(position))
    }

    private object DiffCallback : DiffUtil.ItemCallback<Notification>() {
        /**
         * Matching by id lets a changed notification update in place rather than being removed and
         * inserted.
         */
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification) =
            oldItem.id == newItem.id

        /**
         * Equal by equals means no rebind; any other difference rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Notification, newItem: Notification) =
            oldItem == newItem
    }
}
