/*
 * Holds the delivery address form for one award record, chosen by recordId, and sends it to the
 * lottery API. On creation it links actionEnable to all six text sources and loads any saved
 * DeliveryInfo into savedInfo. submitInfo checks the form itself, builds an Address from the field
 * values and reports the result through isSubmitted or errorPipeline. Factory builds the view
 * model with its record id.
 */
package com.veltadex.mobile.ui.lottery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.LotteryApi
import geo.GeoNode
import app.model.DeliveryInfo
import app.model2.Address
import app.model2.ErrorResponse
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeSingle

class PrizeAddressViewModel(val recordId: Int) : ApiViewModel() {

    val name: MutableLiveData<String> = MutableLiveData()
    val phone: MutableLiveData<String> = MutableLiveData()
    /**
     * Region picks are stored as nodes. The three string LiveData below expose only their names,
     * or an empty string when a node is null.
     */
    val provinceNode: MutableLiveData<GeoNode> = MutableLiveData()
    val cityNode: MutableLiveData<GeoNode> = MutableLiveData()
    val areaNode: MutableLiveData<GeoNode> = MutableLiveData()
    val province: LiveData<String> = Transformations.map(provinceNode) { it?.name ?: "" }
    val city: LiveData<String> = Transformations.map(cityNode) { it?.name ?: "" }
    val area: LiveData<String> = Transformations.map(areaNode) { it?.name ?: "" }
    val detail: MutableLiveData<String> = MutableLiveData()

    /**
     * Recomputed whenever a source changes. MediatorLiveData only listens to its sources while it
     * has active observers, so the value stays stale when nothing observes it.
     */
    val actionEnable: MediatorLiveData<Boolean> = MediatorLiveData()
    val savedInfo: MutableLiveData<DeliveryInfo> = MutableLiveData()
    val isSubmitted: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorPipeline: MutableLiveData<ErrorResponse?> = MutableLiveData()

    init {
        val observer = Observer<String> {
            checkActionEnable()
        }
        actionEnable.addSource(name, observer)
        actionEnable.addSource(phone, observer)
        actionEnable.addSource(province, observer)
        actionEnable.addSource(city, observer)
        actionEnable.addSource(area, observer)
        actionEnable.addSource(detail, observer)
        fetchSavedInfo()
    }

    private fun checkActionEnable() {
        // postValue delivers the value later on the main thread, so actionEnable may not match the
        // form right after this call.
        actionEnable.postValue(isFormComplete())
    }

    private fun isFormComplete(): Boolean {
        // Region fields count as filled when their node is set, not by their name. Text fields
        // must contain something besides whitespace, so a name of "  " keeps the form incomplete.
        return name.value?.trim().isNullOrBlank().not()
            && phone.value?.trim().isNullOrBlank().not()
            && provinceNode.value != null
            && cityNode.value != null
            && areaNode.value != null
            && detail.value?.trim().isNullOrBlank().not()
    }

    private fun fetchSavedInfo() {
        val request = ApiClient.getInstance()
            .create(LotteryApi::class.java)
            .getWinningLogAddress(null, recordId)
            .map { DeliveryInfo.fromResponse(it) }
        request.subscribeSingle(
                onSuccess = {
                    savedInfo.postValue(it)
                },
                onError = { }
        ).addToDisposables(this)
    }

    fun submitInfo() {
        checkActionEnable()
        // The form is checked directly here, so an unset or not yet updated flag does not matter.
        if (!isFormComplete()) return

        val api = ApiClient.getInstance()
            .create(LotteryApi::class.java)
        val address = Address().also {
            it.setFullName(name.value?.trim())
            it.setPhone(phone.value?.trim())
            // Region values are taken from the mapped name LiveData, not from the nodes.
            it.setProvince(province.value)
            it.setCity(city.value)
            it.setCounty(area.value)
            it.setDetail(detail.value?.trim())
        }
        val request = api.updateWinningLogAddress(null, recordId, address)
        request.subscribeSingle(
                onSuccess = {
                    isSubmitted.postValue(true)
                },
                onError = {
                    errorPipeline.postValue(it)
                }
        ).addToDisposables(this)
    }

    class Factory(private val arg: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Int::class.java is the primitive int class, which matches a Kotlin Int constructor
            // parameter. A view model class without such a constructor makes getConstructor throw.
            return modelClass
                .getConstructor(Int::class.java)
                .newInstance(arg)
        }
    }
}
