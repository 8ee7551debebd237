/*
 * Gets update details for the client: the version, description and force flag come from the update
 * API, and the APK link comes from a per-channel JSON file on the release host. Version parses a
 * version string into numeric parts and orders versions so that fetched and installed versions can
 * be compared. fetchUpdateInfo calls fetchApkPath inside its map, so that blocking HTTP request
 * runs on whatever thread the returned Single is subscribed on.
 */
package com.veltadex.mobile.data

import com.google.gson.JsonParser
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.ClientUpdateApi

import io.reactivex.Single

import okhttp3.OkHttpClient
import okhttp3.Request

object UpdateRepository {
    data class UpdateInfo(
        val version: Version,
        val content: String,
        val isForceUpdate: Boolean,
        val url: String?
    )

    /**
     * Ordering: unparseable versions sort below every parseable one, then major, minor and patch
     * are compared numerically, and a version with trailing text ranks below the same numbers
     * without it, so "1.2.3-beta" < "1.2.3" < "1.10.0".
     */
    class Version(val version: String) : Comparable<Version> {
        private val major: Int
        private val minor: Int
        private val patch: Int
        private val hasExtra: Boolean

        private val isLegalVersion: Boolean

        init {
            // The whole string must match; "1.2" matches with an empty patch group that becomes 0,
            // while "1" or "" (the value used when the server sends no version) fail and mark the
            // version illegal.
            val matchResult = versionReg.matchEntire(version)
            if (matchResult == null) {
                isLegalVersion = false
                major = 0
                minor = 0
                patch = 0
                // These values never affect ordering because compareTo returns early for illegal
                // versions, but keeping them fixed gives every illegal version the same hashCode,
                // which fits equals treating them all as equal.
                hasExtra = true
            } else {
                isLegalVersion = true
                val groups = matchResult.groupValues
                major = groups[1].toIntOrNull() ?: 0
                minor = groups[2].toIntOrNull() ?: 0
                patch = groups[3].toIntOrNull() ?: 0
                hasExtra = groups[4].isNotBlank()
            }
        }

        /**
         * Equality follows compareTo, so "1.2" equals "1.2.0" and "01.2" equals "1.2"; their
         * parsed fields match, so hashCode agrees too.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Version) {
                compareTo(other) == 0
            } else {
                super.equals(other)
            }
        }

        override fun compareTo(other: Version): Int {
            if (!this.isLegalVersion || !other.isLegalVersion) {
                if (!this.isLegalVersion && !other.isLegalVersion) {
                    return 0
                }
                return if (!this.isLegalVersion) {
                    -1
                } else {
                    1
                }
            }
            this.major.compareTo(other.major).let {
                if (it != 0) {
                    return it
                }
            }
            this.minor.compareTo(other.minor).let {
                if (it != 0) {
                    return it
                }
            }
            this.patch.compareTo(other.patch).let {
                if (it != 0) {
                    return it
                }
            }
            // Only whether trailing text exists matters, not what it says: "1.2.3-a" and "1.2.3-b"
            // compare equal.
            return if (hasExtra == other.hasExtra) {
                0
            } else {
                if (hasExtra) {
                    -1
                } else {
                    1
                }
            }
        }

        override fun hashCode(): Int {
            return listOf(isLegalVersion, major, minor, patch, hasExtra).hashCode()
        }

        companion object {
            /**
             * Two dot-separated numbers are required, the second dot and patch are optional, and
             * everything after them lands in group 4.
             */
            private val versionReg = Regex("([0-9]+)\\.([0-9]+)\\.?([0-9]+)?(.*)?")
        }
    }

    fun fetchUpdateInfo(channel: String): Single<UpdateInfo> {
        return ApiClient.getInstance().getApi(ClientUpdateApi::class.java)
            .getClientUpdate(null)
            .map {
                UpdateInfo(
                    version = Version(it.updateVersion ?: ""),
                    content = it.description ?: "",
                    isForceUpdate = it.isForceUpdate ?: false,
                    url = fetchApkPath(channel)
                )
            }
    }

    /**
     * Returns null when the response is unsuccessful, the body is not a JSON object, or "url" is
     * missing or not a string (the resulting exception is swallowed); a failing network call
     * throws from execute and, inside fetchUpdateInfo, errors the Single.
     */
    internal fun fetchApkPath(channel: String): String? {
        var apkPath: String? = null
        // The current time in milliseconds is appended as the query, so every request URL differs.
        val t = (System.currentTimeMillis()).toString()
        // The system property "veltadex.releases.url" points the release host at another server
        // (the local replacement server), as "veltadex.api.url" does for the API.
        val url =
            (System.getProperty("veltadex.releases.url") ?: "https://releases.example/") + "android/app/" + channel + ".json?" + t
        val request = Request.Builder().url(url).get().build()
        val response = OkHttpClient.Builder().build().newCall(request).execute()
        if (response.isSuccessful) {
            try {
                val jsonParser = JsonParser()
                val parse = jsonParser.parse(response.body()?.string())
                if (parse.isJsonObject) {
                    val json = parse.asJsonObject

                    apkPath = json.get("url").asString
                }
            } catch (e: Exception) {
                // do nothing
            }
        }
        // Reached whether parsing succeeded or not, so the response is closed on every path except
        // an exception thrown by execute itself.
        response.close()
        return apkPath
    }

}
