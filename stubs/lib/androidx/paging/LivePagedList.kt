// Stand-in for the toLiveData extension of androidx.paging:paging-runtime-ktx 2.x, which no
// registry here serves (only 3.x). It builds the LiveData with paging-runtime's own
// LivePagedListBuilder.
package androidx.paging

import androidx.lifecycle.LiveData

fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int
): LiveData<PagedList<Value>> = LivePagedListBuilder(this, pageSize).build()
