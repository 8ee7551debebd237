package app.model

/**
 * An item with a stable string identity.
 */
interface Identifiable {
    val identifier: String
}
