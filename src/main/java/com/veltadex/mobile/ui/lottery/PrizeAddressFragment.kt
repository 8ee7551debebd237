/*
 * Shows a form for a prize's delivery address and submits it through PrizeAddressViewModel, which
 * is built from the id in the fragment's arguments. setupBinding wires three wheel pickers that
 * cascade province, city and area. Each later picker lists the children of the node chosen above
 * it, and changing a higher level clears the levels below. init observes the view model: a saved
 * address is matched against the tree in the activity-scoped GeoViewModel to prefill the form. A
 * finished submit hides the loading dialog and hands the record id back to the previous screen,
 * while errors are shown and then reset.
 */
package com.veltadex.mobile.ui.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.LoadingDialog
import com.veltadex.mobile.ui.geo.GeoViewModel
import com.veltadex.mobile.ui.widget.WheelSelectorDialog
import app.binding.PrizeAddressBinding

class PrizeAddressFragment : BaseFragment() {

    companion object {

        private const val KEY_ID = "id"

        /**
         * Callers pass this bundle when navigating here, and the view model factory reads the id
         * back under the same key.
         */
        fun createArguments(id: Int) = bundleOf(KEY_ID to id)
    }

    private lateinit var binding: PrizeAddressBinding

    private val viewModel: PrizeAddressViewModel by viewModels {
        // If the arguments are missing or lack the key, the factory receives -1.
        PrizeAddressViewModel.Factory(arguments?.getInt(KEY_ID, -1) ?: -1)
    }

    /**
     * activityViewModels returns the instance owned by the hosting activity, so every fragment of
     * that activity sees the same geo tree.
     */
    private val geoViewModel: GeoViewModel by activityViewModels()

    /**
     * The dialog is created on first use and reused for every submit during this fragment's
     * lifetime.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog()
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            // Fill the form from the saved address once, then clear it
            savedInfo.observe(viewLifecycleOwner) { savedInfo ->
                savedInfo?.let {
                    // postValue applies these values later on the main thread, so the lookups
                    // below use the local node variables instead of reading these LiveData back.
                    name.postValue(it.name)
                    phone.postValue(it.phone)
                    detail.postValue(it.detail)

                    val provinceNode = geoViewModel.findNodeByName(it.province)
                    provinceNode?.let { node ->
                        viewModel.provinceNode.postValue(node)
                        // City and area lookups pass the node found one level up as startNode. If
                        // any level isn't found, the levels under it are never looked up and stay
                        // unset.
                        val cityNode = geoViewModel.findNodeByName(
                            name = it.city,
                            startNode = node
                        )
                        cityNode?.let { city ->
                            viewModel.cityNode.postValue(city)

                            val areaNode = geoViewModel.findNodeByName(
                                name = it.area,
                                startNode = cityNode
                            )
                            areaNode?.let { a ->
                                viewModel.areaNode.postValue(a)
                            }
                        }
                    }
                    // Observers attached to a later view receive the latest value, which is now
                    // null, so fields the user has edited are not overwritten again.
                    viewModel.savedInfo.postValue(null)
                }
            }

            isSubmitted.observe(viewLifecycleOwner) { isSubmitted ->
                if (isSubmitted) {
                    loadingDialog.hide()
                    binding.scrollView.visibility = View.GONE
                    binding.formGroup.visibility = View.VISIBLE
                    // The record id goes into the previous (the lottery's) back stack entry's
                    // saved state under "base_result", so the lottery refetches its records.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "base_result",
                        recordId
                    )
                }
            }

            // Only non-null errors are handled. Resetting to null stops the same error from being
            // shown again when the observer is re-attached.
            errorPipeline.observe(viewLifecycleOwner) { e ->
                e?.let {
                    loadingDialog.hide()
                    it.showError(context)
                    errorPipeline.postValue(null)
                }
            }
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate<PrizeAddressBinding>(
            inflater,
            R.layout.fragment_prize_address,
            container,
            false
        ).apply {
            // These layout variables let the layout's binding expressions read the view model and
            // the nav controller.
            lifecycleOwner = viewLifecycleOwner
            navController = findNavController()
            viewModel = this@PrizeAddressFragment.viewModel

            submitText.setOnClickListener {
                val provinceList = geoViewModel.provinceList()
                val selector = WheelSelectorDialog()
                // The wheel opens on the entry whose name equals the text currently shown. When
                // nothing matches, indexOfFirst gives -1, and that is passed as initIndex
                // unchanged.
                val index = provinceList.map { it.name }.indexOfFirst {
                    it == submitText.text
                }

                selector.show(
                    manager = childFragmentManager,
                    data = provinceList.map { it.name },
                    initIndex = index
                ) { i, _ ->
                    val oldProvince = this@PrizeAddressFragment.viewModel.provinceNode.value
                    // getOrNull posts null instead of throwing when the index is outside the list.
                    this@PrizeAddressFragment.viewModel.provinceNode.postValue(provinceList.getOrNull(i))

                    // The old value is read before posting. Picking the same province again keeps
                    // city and area, while a different province clears both.
                    if (provinceList.getOrNull(i) != oldProvince) {
                        this@PrizeAddressFragment.viewModel.cityNode.postValue(null)
                        this@PrizeAddressFragment.viewModel.areaNode.postValue(null)
                    }
                }
            }

            subtitleText.setOnClickListener {
                // Nothing happens until a province is set, because the city list is that node's
                // children.
                this@PrizeAddressFragment.viewModel.provinceNode.value?.let { provinceNode ->
                    val cityList = provinceNode.children
                    val selector = WheelSelectorDialog()
                    val index = cityList.map { it.name }.indexOfFirst {
                        it == subtitleText.text
                    }

                    selector.show(
                        manager = childFragmentManager,
                        data = cityList.map { it.name },
                        initIndex = index
                    ) { i, _ ->
                        val oldCity = this@PrizeAddressFragment.viewModel.cityNode.value
                        this@PrizeAddressFragment.viewModel.cityNode.postValue(cityList.getOrNull(i))

                        // Choosing a different city clears the area, which belonged to the old
                        // city's children.
                        if (oldCity != cityList.getOrNull(i)) {
                            this@PrizeAddressFragment.viewModel.areaNode.postValue(null)
                        }
                    }
                }
            }

            titleText.setOnClickListener {
                // This needs a city first. Nothing sits below an area, so the choice is posted
                // with no reset.
                this@PrizeAddressFragment.viewModel.cityNode.value?.let { cityNode ->
                    val areaList = cityNode.children
                    val selector = WheelSelectorDialog()
                    val index = areaList.map { it.name }.indexOfFirst {
                        it == titleText.text
                    }

                    selector.show(
                        manager = childFragmentManager,
                        data = areaList.map { it.name },
                        initIndex = index
                    ) { i, _ ->
                        this@PrizeAddressFragment.viewModel.areaNode.postValue(areaList.getOrNull(i))
                    }
                }
            }

            cancelText.setOnClickListener {
                // submitInfo runs before the dialog calls, so an exception caught below can't stop
                // the submit. The dialog is closed later by the isSubmitted or errorPipeline
                // observer.
                this@PrizeAddressFragment.viewModel.submitInfo()

                try {
                    loadingDialog.hide()
                    loadingDialog.show(childFragmentManager)
                } catch (e: Exception) {
                }
            }
        }
        return binding
    }
}
