package com.veltadex.mobile.ui.model

/**
 * 跨界面事件
 *
 * 所有事件类型都要实现此接口
 */
interface Event
