/*
 * Binds a search screen to a SearchViewModel and a navigation controller. The typed query is
 * two-way bound to the model's search content LiveData, the input hint follows the default
 * keyword, a text view follows the filter flag, and an included layout_network_error_placeholder
 * binding is kept in step as emptyState. LiveData changes arrive through onFieldChange, which sets
 * one dirty bit per source, and executeBindings then re-reads only the parts whose bits are set.
 * Click, search-action and text-change listeners are attached on the invalidate bit and read
 * viewModel or navController when they fire.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ClickHandler;
import app.binding.callback.LoadMoreListener;
import app.binding.list.ViewBindings;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.search.SearchViewModel;

public class SearchFragmentBinding extends SearchBinding
    implements ClickHandler.Listener, LoadMoreListener.LoadMoreCallback
{

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final android.view.View.OnClickListener mCallback28;

    private final qd.a_2 mCallback29;

    private final android.view.View.OnClickListener mCallback27;

    // Writes the edited text back into the view model's search content.
    private InverseBindingListener searchContentListener = new InverseBindingListener() {

        @Override
        public void onChange()
        {
            // Runs on each text change of searchInput. The value is written only when both the
            // view model and its LiveData exist, and that setValue comes back through
            // onChangeSearchContent as dirty bit 1.
            String temp = n0.d_2.a(searchInput);
            SearchViewModel searchViewModel = viewModel;
            boolean searchViewModelJavaLangObjectNull = searchViewModel != null;
            if (searchViewModelJavaLangObjectNull)
            {
                MutableLiveData<String> SearchContent = searchViewModel.getSearchContent();
                boolean SearchContentJavaLangObjectNull = SearchContent != null;
                if (SearchContentJavaLangObjectNull)
                    SearchContent.setValue(temp);
            }
        }
    }
;

    static
    {
        // Thirteen slots. Slot 0, the root, includes layout_network_error_placeholder, whose
        // binding lands in slot 5 and becomes emptyState.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {
            "layout_network_error_placeholder"
        }, new int[] {
            5
        }, new int[] {
            R.layout.layout_network_error_placeholder
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackground, 6);
        sViewsWithIds.put(R.id.searchBarBackground, 7);
        sViewsWithIds.put(R.id.filter, 8);
        sViewsWithIds.put(R.id.filterIcon, 9);
        sViewsWithIds.put(R.id.searchIcon, 10);
        sViewsWithIds.put(R.id.searchBarBarrier, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    public SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 4 is the number of observed local fields, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4, (TextView)bindings[1], (ImageView)bindings[3], (LoadingBinding)bindings[5], (LinearLayout)bindings[8], (ImageView)bindings[9], (TextView)bindings[2], (RecyclerView)bindings[12], (ConstraintLayout)bindings[0], (View)bindings[7], (Barrier)bindings[11], (EditText)bindings[4], (ImageView)bindings[10], (View)bindings[6]);
        mDirtyFlags = -1L;
        clearButton.setTag(null);
        backButton.setTag(null);
        // Makes emptyState a contained binding of this one; hasPendingBindings, invalidateAll and
        // executeBindings below also forward to it.
        setContainedBinding(emptyState);
        hintText.setTag(null);
        searchBarLayout.setTag(null);
        searchInput.setTag(null);
        setRootTag(root);
        // Positions 1 and 2 select the cases of onClick, and position 3 the search action.
        // Listener 1 goes to clearButton and listener 2 to backButton in executeBindings.
        mCallback28 = new ClickHandler(this, 2);
        mCallback29 = new LoadMoreListener(this, 3);
        mCallback27 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        // Pending work in the included layout counts as pending here, because this binding's
        // executeBindings flushes it.
        if (emptyState.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 64 (0x40) is the invalidate bit. Together with bit 32 it is part of every mask
            // executeBindings tests, so everything is recomputed and the listeners are attached.
            mDirtyFlags = 64L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local field ids match updateLiveDataRegistration in executeBindings: 0 is search
        // content, 1 is default keyword and 3 is filter, and 2 is the included LoadingBinding.
        // Each handler sets its own bit only for fieldId 0, the whole-object change, and returns
        // whether it did.
        switch (localFieldId)
        {
        case 3:
            return onChangeFilterInVeltadex((MutableLiveData)object, fieldId);

        case 2:
            return onChangeSearchBar((LoadingBinding)object, fieldId);

        case 1:
            return onChangeDefaultKeyword((LiveData)object, fieldId);

        case 0:
            return onChangeSearchContent((MutableLiveData)object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchBar(LoadingBinding SearchBar, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 4L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeDefaultKeyword(LiveData DefaultKeyword, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeFilterInVeltadex(MutableLiveData FilterInVeltadex, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 8L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeSearchContent(MutableLiveData SearchContent, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData in the included layout is observed on the same
        // lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // 43 selects the navigation controller and 70 the view model; other ids return false.
        if (43 == variableId)
            setNavController((androidx.navigation.i_2)variable);
        else
        if (70 == variableId)
            setViewModel((SearchViewModel)variable);
        else
            return false;
        return true;
    }

    @Override
    public void setNavController(androidx.navigation.i_2 NavController)
    {
        navController = NavController;
        synchronized (this)
        {
            // Bit 16 has no rebind work of its own, because onClick reads navController when the
            // view is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SearchViewModel ViewModel)
    {
        viewModel = ViewModel;
        synchronized (this)
        {
            // Bit 32 is part of all three LiveData masks, so a new model re-reads and re-registers
            // search content, default keyword and filter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    // Search action of the input field; searches the default hint when no keyword is set.
    @Override
    public final fd.v_2 onLoadMore(int invokePosition)
    {
        // Nothing happens when the view model or its default keyword LiveData is null. The
        // fallback string is the same search_default_hint that executeBindings puts in the input
        // hint, so the search runs on what the user sees as the hint.
        SearchViewModel oViewModel = viewModel;
        boolean booleanJavaLangObjectNull = oViewModel != null;
        if (booleanJavaLangObjectNull)
        {
            LiveData<String> DefaultKeyword = oViewModel.getDefaultKeyword();
            boolean DefaultKeywordJavaLangObjectNull = DefaultKeyword != null;
            if (DefaultKeywordJavaLangObjectNull)
            {
                String query = DefaultKeyword.getValue();
                boolean hasQuery = !TextUtils.isEmpty(query);
                if (hasQuery)
                    oViewModel.performSearch(query);
                else
                    oViewModel.performSearch(searchInput.getResources().getString(R.string.search_default_hint));
            }
        }
        return null;
    }

    @Override
    public final void onClick(int invokePosition, View view)
    {
        // Position 1 comes from mCallback27 on clearButton and calls W on the nav controller when
        // one is set. Position 2 comes from mCallback28 on backButton and empties searchInput.
        switch (invokePosition)
        {
        case 1:
        {
            androidx.navigation.i_2 oNavController = navController;
            boolean booleanJavaLangObjectNull = oNavController != null;
            if (booleanJavaLangObjectNull)
                oNavController.W();
            break;
        }
        case 2:
        {
            EditText editText = searchInput;
            boolean editTextJavaLangObjectNull = editText != null;
            if (editTextJavaLangObjectNull)
                editText.setText("");
            break;
        }
        }
    }

    @Override
    protected void executeBindings()
    {
        long localDirtyFlags;
        synchronized (this)
        {
            // Flags are copied and cleared under the lock, so changes that arrive during the
            // rebind set fresh bits for the next pass instead of being lost.
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchViewModel oViewModel = viewModel;
        boolean defaultKeywordEmpty = false;
        String searchContentGetValue;
        int backButtonVisibility;
        String defaultKeywordGetValue;
        String hintTextString;
        // 0x6b joins the three LiveData masks 0x61, 0x62 and 0x68. When none of them matches,
        // every computed value falls back to null, or to visible, in the else branch.
        if ((0x6bL & localDirtyFlags) != 0L)
        {
            long searchContentFlags = localDirtyFlags & 0x61L;
            if (searchContentFlags != 0L)
            {
                MutableLiveData<String> SearchContent = null;
                if (oViewModel != null)
                    SearchContent = oViewModel.getSearchContent();
                // Registers the LiveData under local field 0, or with a null model drops the
                // registration, so later changes reach onChangeSearchContent.
                updateLiveDataRegistration(0, SearchContent);
                if (SearchContent != null)
                    searchContentGetValue = SearchContent.getValue();
                else
                    searchContentGetValue = null;
                boolean searchContentEmpty = TextUtils.isEmpty(searchContentGetValue);
                if (searchContentFlags != 0L)
                    if (searchContentEmpty)
                        localDirtyFlags |= 4096L;
                    else
                        localDirtyFlags |= 2048L;
                // 4 is View.INVISIBLE and 0 is View.VISIBLE. A null or empty query hides
                // backButton, the view wired to empty the input, and a query such as "a" shows it.
                if (searchContentEmpty)
                    backButtonVisibility = 4;
                else
                    backButtonVisibility = 0;
            }
            else
            {
                searchContentGetValue = null;
                backButtonVisibility = 0;
            }
            long defaultKeywordFlags = localDirtyFlags & 0x62L;
            if (defaultKeywordFlags != 0L)
            {
                LiveData<String> DefaultKeyword = null;
                if (oViewModel != null)
                    DefaultKeyword = oViewModel.getDefaultKeyword();
                updateLiveDataRegistration(1, DefaultKeyword);
                if (DefaultKeyword != null)
                    defaultKeywordGetValue = DefaultKeyword.getValue();
                else
                    defaultKeywordGetValue = null;
                // Set only when this block runs; otherwise it stays false. That is harmless,
                // because the hint is applied only under the same 0x62 mask.
                defaultKeywordEmpty = TextUtils.isEmpty(defaultKeywordGetValue);
                if (defaultKeywordFlags != 0L)
                    if (defaultKeywordEmpty)
                        localDirtyFlags |= 256L;
                    else
                        localDirtyFlags |= 128L;
            }
            else
            {
                defaultKeywordGetValue = null;
            }
            long filterFlags = localDirtyFlags & 0x68L;
            if (filterFlags != 0L)
            {
                LiveData<Boolean> FilterInVeltadex = null;
                if (oViewModel != null)
                    FilterInVeltadex = oViewModel.getFilterInVeltadex();
                updateLiveDataRegistration(3, FilterInVeltadex);
                // safeUnbox turns a missing LiveData or a null value into false, so hintText then
                // shows search_filter_all.
                boolean filterInVeltadexValue = ViewDataBinding.safeUnbox(FilterInVeltadex != null ? FilterInVeltadex.getValue() : null);
                if (filterFlags != 0L)
                    if (filterInVeltadexValue)
                        localDirtyFlags |= 1024L;
                    else
                        localDirtyFlags |= 512L;
                if (filterInVeltadexValue)
                    hintTextString = hintText.getResources().getString(R.string.search_filter_veltadex);
                else
                    hintTextString = hintText.getResources().getString(R.string.search_filter_all);
            }
            else
            {
                hintTextString = null;
            }
        }
        else
        {
            hintTextString = null;
            defaultKeywordGetValue = null;
            searchContentGetValue = null;
            backButtonVisibility = 0;
        }
        // This is the same mask as the default keyword block, so defaultKeywordGetValue and
        // defaultKeywordEmpty are fresh whenever it is non-zero. For example, a null or empty
        // keyword becomes the search_default_hint string.
        long hintFlags = 0x62L & localDirtyFlags;
        if (hintFlags != 0L)
        {
            if (defaultKeywordEmpty)
                defaultKeywordGetValue = searchInput.getResources().getString(R.string.search_default_hint);
        }
        else
        {
            defaultKeywordGetValue = null;
        }
        // Listeners are attached only on full invalidation. The constructor triggers one, and a
        // later invalidateAll attaches the same instances again.
        if ((0x40L & localDirtyFlags) != 0L)
        {
            clearButton.setOnClickListener(mCallback27);
            backButton.setOnClickListener(mCallback28);
            ViewBindings.setOnSearchAction(searchInput, mCallback29);
            n0.d_2.d(searchInput, null, null, null, searchContentListener);
        }
        // Back button visibility and the input text both come from search content, so they share
        // the 0x61 mask.
        if ((0x61L & localDirtyFlags) != 0L)
        {
            backButton.setVisibility(backButtonVisibility);
            n0.d_2.c(searchInput, searchContentGetValue);
        }
        if ((0x68L & localDirtyFlags) != 0L)
            n0.d_2.c(hintText, hintTextString);
        if (hintFlags != 0L)
            searchInput.setHint(defaultKeywordGetValue);
        // The included layout is flushed last, after this binding's own views are updated.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

}
