package com.veltadex.mobile.core.api

import io.reactivex.disposables.Disposable

/**
 * Add disposable to [ApiViewModel]
 *
 */
fun Disposable.bind(viewModel: ApiViewModel) {
    // Ties this subscription's lifetime to the view model's disposables.
    viewModel.disposables.add(this)
}

/**
 * Add disposable to [ApiAndroidViewModel]
 *
 */
fun Disposable.bind(viewModel: ApiAndroidViewModel) {
    viewModel.disposables.add(this)
}
