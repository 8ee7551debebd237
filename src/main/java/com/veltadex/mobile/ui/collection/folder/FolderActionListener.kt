/*
 * Row callbacks; the swipe row passes onSucceeded to deleteFolder so it can play its delete
 * animation.
 */
package com.veltadex.mobile.ui.collection.folder

import app.model.CollectionFolder

interface FolderActionListener {
    fun deleteFolder(folder: CollectionFolder, onSucceeded: () -> Unit)
    fun onFolderClicked(folder: CollectionFolder)
}
