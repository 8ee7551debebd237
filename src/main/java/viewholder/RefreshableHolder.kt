package viewholder

/**
 * A list holder that binds its current data again when something it reads outside that data has
 * changed, such as the age check answered in AgeCheckDialog.
 */
interface RefreshableHolder {
    fun refresh()
}
