/*
 * Registers an Rx Disposable in a view model's disposables collection, either as a receiver
 * extension or, for Java, as a plain function.
 */
package com.veltadex.mobile.core.api

import io.reactivex.disposables.Disposable

fun Disposable.addToAndroidDisposables(viewModel: ApiAndroidViewModel) {
    viewModel.disposables.add(this)
}

fun Disposable.addToDisposables(viewModel: ApiViewModel) {
    viewModel.disposables.add(this)
}

@JvmName("addDisposableTo")
fun addToDisposables(disposable: Disposable, viewModel: ApiViewModel) = disposable.addToDisposables(viewModel)
