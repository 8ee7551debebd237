/*
 * A ViewModel exposing one MutableLiveData<Boolean>, requestTabLooping, with no initial value.
 */
package com.veltadex.mobile.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    val requestTabLooping = MutableLiveData<Boolean>()
}
