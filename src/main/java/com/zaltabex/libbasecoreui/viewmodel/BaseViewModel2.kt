package com.zaltabex.libbasecoreui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BaseViewModel2 : ViewModel() {

    private val countDown = MutableLiveData<Long>()

    /** Milliseconds left of the countdown, posted once a second down to 0. */
    val countDownTime: LiveData<Long> get() = countDown

    private var countDownJob: Job? = null

    /** Starts (or restarts) a countdown of [seconds] seconds. */
    fun startCountDownTime(seconds: Int) {
        cancelDownTime()
        countDownJob = viewModelScope.launch {
            for (left in seconds - 1 downTo 0) {
                delay(1000)
                countDown.value = left * 1000L
            }
        }
    }

    fun cancelDownTime() {
        countDownJob?.cancel()
        countDownJob = null
    }
}
