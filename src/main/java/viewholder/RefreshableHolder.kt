package viewholder

/**
 * A list holder that re-reads what it shows from outside its data when that has changed, such as
 * the age check answered in AgeCheckDialog.
 */
interface RefreshableHolder {
    fun refresh()
}
