/*
 * Declares a JCommonService subclass with no added behaviour.
 */
package com.veltadex.mobile.core.notification

import cn.jpush.android.service.JCommonService

class PushService : JCommonService()
