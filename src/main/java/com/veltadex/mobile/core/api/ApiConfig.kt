/*
 * Holds the fixed list of server environments and sets up app-wide networking. init picks the
 * config named "正式环境", which sends its base URL into ApiClient through selectConfig and apply. It
 * then restores the saved login from shared preferences, sets default headers, may swap in a TLS
 * 1.2 HTTP client, and updates push subscriptions. The selected index and the ApiClient singleton
 * are shared state, and selectConfig is the only code that changes the index.
 */
package com.veltadex.mobile.core.api

import android.content.Context
import android.os.Build
import android.widget.Toast
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.base.showToast
import app.util.Logger
import app.util.misc.ChannelResolver
import com.veltadex.mobile.api.ApiClient
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.ConnectionSpec
import app.push.PushManager
import app.repository.UserRepository
import java.security.KeyStore
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

data class ApiConfig(
    val name: String,
    val host: String,
    val paths: Map<String, String>
) {

    /**
     * Front end host.
     */
    val frontendHost: String
        get() {
            // Drops "-apis" from host, so a host starting with mobileapp-apis gives one starting
            // with mobileapp. The domain swap applies only when host contains "test".
            val frontendHost = host.replace("-apis", "")
            return if (host.contains("test")) frontendHost.replace("portal.example", "portal-cn.example")
            else frontendHost
        }

    private fun resolveUrl(service: String): String {
        // A service with no entry in paths resolves to the bare host.
        return "${host}${paths[service] ?: ""}"
    }

    /**
     * Only the "hawking" key does anything here. Other keys in paths are resolved but ignored.
     */
    fun apply() {
        Logger.info("ApiConfig: Applying api config $name")
        paths.keys.forEach { service ->
            val resolvedUrl = resolveUrl(service)
            when (service) {
                // The system property "veltadex.api.url" points the app at another server
                // (the local replacement server under test).
                "hawking" -> ApiClient.instance.setBaseUrl(System.getProperty("veltadex.api.url") ?: resolvedUrl)
            }
        }
    }

    /**
     * Returns the StringBuilder itself, not a String, with one line per field and one tab-indented
     * line per path.
     */
    fun describe() = StringBuilder().apply {
        appendLine(name)
        appendLine("Host: $host")
        paths.keys.forEach { appendLine("\t$it: ${paths[it]}") }
        appendLine("Frontend Host: $frontendHost")
    }

    companion object {

        /**
         * Built on first access. Positions matter, because selectedIndex points into this list.
         */
        val configs: List<ApiConfig> by lazy {
            mutableListOf<ApiConfig>().apply {
                this += ApiConfig(
                    name = "测试环境00",
                    host = "https://mobileapp-test00-apis.portal-cn.example/",
                    paths = mapOf(
                        "hawking" to "hawking/v1/"
                    )
                )
                this += ApiConfig(
                    name = "测试环境01",
                    host = "https://mobileapp-test01-apis.portal-cn.example/",
                    paths = mapOf(
                        "hawking" to "hawking/v1/"
                    )
                )
                this += ApiConfig(
                    name = "正式环境",
                    host = "https://mobileapp-apis.portal.example/",
                    paths = mapOf(
                        "hawking" to "hawking/v1/"
                    )
                )
            }
        }

        /**
         * Starts at 0 even before init runs. Only selectConfig changes it, and only to an index
         * inside configs.
         */
        var selectedIndex = 0
            private set

        val currentConfig: ApiConfig
            get() = configs[selectedIndex]

        private fun setDefaultHeaders(context: Context) {
            val headers = LinkedHashMap<String, String>()
            headers["User-Agent"] = "android 2.0.20"
            headers["Client-Version"] = "2.0.20"
            // Joins platform details with semicolons. For example, SDK 30 on brand X, model Y
            // gives "android;30;X;Y".
            headers["Client-Source"] = "android;${Build.VERSION.SDK_INT};${Build.BRAND};${Build.MODEL}"
            headers["Client-Channel"] = ChannelResolver.getChannel(context)
            ApiClient.instance.setHeaders(headers)
        }

        /**
         * Does anything only when forced or on SDK levels below 22. Any failure is caught,
         * including the check on the trust manager list. It is then logged and shown as a toast
         * when a context is given, and the HTTP client in ApiClient is left unchanged.
         */
        fun applyTls12Compat(forcibly: Boolean = false, context: Context? = null) {
            if (forcibly || Build.VERSION.SDK_INT < 22) {
                try {
                    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    trustManagerFactory.init(null as KeyStore?)
                    val trustManagers = trustManagerFactory.trustManagers
                    check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
                        "Unexpected default trust manager: ${Arrays.toString(trustManagers)}"
                    }
                    val trustManager = trustManagers[0] as X509TrustManager
                    val sslContext = SSLContext.getInstance(Tls12SocketFactory.supportedProtocols.first())
                    sslContext.init(null, arrayOf(trustManager), null)
                    // The TLS 1.2-only spec comes first, followed by the compatible and cleartext
                    // specs. OkHttp can still use those when the first spec does not fit a
                    // connection.
                    val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build()
                    val specs = listOf(cs, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT)

                    val client = OkHttpClient.Builder()
                        .sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), trustManager)
                        .connectionSpecs(specs)
                        .build()
                    ApiClient.instance.setHttpClient(client)
                    Logger.info("TLSCompat: TLS v1.2 compat applied.")
                } catch (e: Exception) {
                    Logger.warn("TLSCompat: Apply TLS 1.2 failed.")
                    e.printStackTrace()
                    context?.showToast("Apply TLS v1.2 failed. Caused by ${e.localizedMessage}", Toast.LENGTH_LONG)
                }
            }
        }

        /**
         * A null or blank token removes the Authorization header rather than sending an empty one.
         * uid and expiry are written to both user repositories in every case, nulls included.
         */
        fun setAuthorization(token: String?, uid: String?, expireWhen: Long?) {
            if (token.isNullOrBlank()) {
                ApiClient.instance.removeHeader("Authorization")
            } else {
                ApiClient.instance.setHeader("Authorization", token)
            }
            UserRepository.token = uid
            UserRepository.expireTime = expireWhen
            com.veltadex.mobile.data.UserRepository.uid = uid
            com.veltadex.mobile.data.UserRepository.expireWhen = expireWhen
        }

        fun init(context: Context) {
            // If no config has this name, indexOf gives -1. selectConfig then only logs a warning,
            // and the index keeps its old value.
            val defaultConfig = configs.firstOrNull { it.name == "正式环境" }
            selectConfig(configs.indexOf(defaultConfig))
            val token = context.sharedPreference()?.getString("token", null)
            val uid = context.sharedPreference()?.getString("uid", null)
            // A stored -1, which is also the default when the key is absent, becomes null. Missing
            // preferences also give null, because let runs on the nullable value.
            val expiresWhen = context.sharedPreference()?.getLong("expire_when", -1)
                .let { if (it == -1L) null else it }
            setAuthorization(token, uid, expiresWhen)
            setDefaultHeaders(context)
            applyTls12Compat(context = context)
            PushManager.updateSubscriptions(context)
        }

        fun selectConfig(index: Int) {
            if (index in configs.indices) {
                selectedIndex = index
                configs[selectedIndex].apply()
            } else {
                Logger.warn("ApiConfig: Invalid config index $index")
            }
        }
    }
}
