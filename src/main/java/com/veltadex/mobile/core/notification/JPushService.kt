/*
 * Empty JCommonService subclass; every behavior is inherited from the JPush base class.
 */
package com.veltadex.mobile.core.notification

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
