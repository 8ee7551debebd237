/*
 * Static facade over the Orhanobut logger; @JvmStatic lets Java callers use it like static
 * methods. Each function forwards to the matching level, and several level names have aliases.
 * logIntent prints an Intent as a URI and then each extra on its own line.
 */
package app.util

import android.content.Intent
import com.orhanobut.logger.Logger as OrhanobutLogger

/**
 * The app's one logging facade (callers use log/d/debug, i/info, warn, e/error); it forwards to
 * com.orhanobut.logger.Logger.
 */
object Logger {

  @JvmStatic
  fun log(message: String?) = OrhanobutLogger.d(message)

  /**
   * A null message is replaced by an empty string before it is formatted with args.
   */
  @JvmStatic
  fun d(message: String?, vararg args: Any?) = OrhanobutLogger.d(message ?: "", *args)

  @JvmStatic
  fun debug(message: String?) = OrhanobutLogger.d(message)

  @JvmStatic
  fun i(message: String, vararg args: Any?) = OrhanobutLogger.i(message, *args)

  @JvmStatic
  fun info(message: String) = OrhanobutLogger.i(message)

  @JvmStatic
  fun warn(message: String) = OrhanobutLogger.w(message)

  @JvmStatic
  fun e(message: String, vararg args: Any?) = OrhanobutLogger.e(message, *args)

  @JvmStatic
  fun e(throwable: Throwable?, message: String, vararg args: Any?) =
    OrhanobutLogger.e(throwable, message, *args)

  /**
   * throwable defaults to null, so error(message) can be called without passing a throwable.
   */
  @JvmStatic
  fun error(message: String, throwable: Throwable? = null) = OrhanobutLogger.e(throwable, message)

  @JvmStatic
  fun error(throwable: Throwable?, message: String, vararg args: Any?) =
    OrhanobutLogger.e(throwable, message, *args)

  @JvmStatic
  fun logIntent(intent: Intent?) {
    // A null intent logs nothing at all.
    if (intent == null) return
    OrhanobutLogger.d("Intent: ${intent.toUri(Intent.URI_INTENT_SCHEME)}")
    // An intent without extras stops after the URI line. Otherwise each key is logged with its
    // value.
    intent.extras?.let { extras ->
      for (key in extras.keySet()) OrhanobutLogger.d("  extra $key = ${extras.get(key)}")
    }
  }
}
