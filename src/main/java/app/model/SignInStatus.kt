/*
 * Sign-in summary for the user: whether signed in, continuous and total day counts, and a per-day
 * list of Daily entries with their multipliers. Factory create flattens the statistics block and
 * the daily list of a SignInResult, replacing every missing value with a default.
 */
package app.model

import app.model2.SignInResult

class SignInStatus(
    val signedIn: Boolean = false,
    val continuousDays: Int = 0,
    val totalDays: Int = 0,
    val continuousStates: List<Daily> = emptyList()
) {
    companion object Factory {
        /**
         * A null statistics block leaves signedIn false and both counts 0; a null daily list gives
         * an empty list.
         */
        fun create(item: SignInResult): SignInStatus {
            return SignInStatus(
                signedIn = item.statistics?.isSignedIn ?: false,
                continuousDays = item.statistics?.continuousDays ?: 0,
                totalDays = item.statistics?.totalDays ?: 0,
                continuousStates = item.signInResult?.mapNotNull {
                    // An entry whose conversion throws is dropped rather than failing the whole
                    // status, so continuousStates can be shorter than the source list.
                    try {
                        Daily.create(it)
                    } catch (e: Exception) {
                        null
                    }
                } ?: listOf()
            )
        }
    }

    class Daily(
        val signedIn: Boolean = false,
        val multiplier: Int = 1
    ) {
        companion object Factory {
            /**
             * A missing multiple defaults to 1 and a missing isSignedIn to false.
             */
            fun create(item: app.model2.SignInStatus): Daily {
                return Daily(
                    signedIn = item.isSignedIn ?: false,
                    multiplier = item.multiple ?: 1
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Daily) return false

            if (signedIn != other.signedIn) return false
            if (multiplier != other.multiplier) return false

            return true
        }

        override fun hashCode(): Int {
            // Booleans hash as 1 or 0 before mixing; for example signedIn true with multiplier 2
            // gives 31 * 1 + 2 = 33.
            var result = if (signedIn) 1 else 0
            result = 31 * result + multiplier
            return result
        }

        override fun toString(): String {
            return "Daily(signedIn=$signedIn, multiplier=$multiplier)"
        }


    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInStatus) return false

        if (signedIn != other.signedIn) return false
        if (continuousDays != other.continuousDays) return false
        if (totalDays != other.totalDays) return false
        // List equality compares Daily entries pairwise with Daily.equals, so their order matters.
        if (continuousStates != other.continuousStates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (signedIn) 1 else 0
        result = 31 * result + continuousDays
        result = 31 * result + totalDays
        result = 31 * result + continuousStates.hashCode()
        return result
    }

    override fun toString(): String {
        return "SignInStatus(signedIn=$signedIn, continuousDays=$continuousDays, totalDays=$totalDays, continuousStates=$continuousStates)"
    }


}
