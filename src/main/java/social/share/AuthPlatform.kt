package social.share

/** A platform the user can sign in with; the code arrives through the callback. */
interface AuthPlatform {
    fun authorize(callback: AuthCallback)
}

interface AuthCallback {
    fun onResult(result: Result, response: AuthResponse? = null)
}

/** The authorization code the platform returned (sent to the server as the login token). */
data class AuthResponse(val token: String?)
