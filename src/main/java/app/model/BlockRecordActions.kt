/*
 * Contract for removing one BlockRecord, taking a no-argument callback.
 */
package app.model

interface BlockRecordActions {

    fun removeRecord(item: BlockRecord, callback: () -> Unit)
}
