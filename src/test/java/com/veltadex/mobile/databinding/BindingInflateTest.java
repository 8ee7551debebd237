/*
 * Inflates layouts through DataBindingUtil under Robolectric and checks the binding classes the
 * app's mapper returns. Every inflation goes through one helper that sets a Material theme first.
 * Most tests inflate one layout and read its bound views, variables or included bindings. The
 * subscription test instead goes through an adapter, from submitList to a click. The last test
 * walks every field of R.layout and inflates each layout the mapper knows. It checks both how many
 * layouts are mapped and that none of them fails.
 */
package com.veltadex.mobile.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ScrollContentBinding;
import app.binding.TabPagerBinding2;
import app.model.Source;
import app.model.SubscriptionItem;

import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.base.BaseViewHolder;
import com.veltadex.mobile.ui.subscription.SubscriptionActions;
import com.veltadex.mobile.ui.subscription.SubscriptionAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/**
 * Layouts inflated through DataBindingUtil reach the app's DataBinderMapperImpl, which hands back
 * the layout's binding with its views and included bindings found.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    private <T extends ViewDataBinding> T inflate(int layout) {
        Context context = RuntimeEnvironment.getApplication();
        // Material widgets need a theme that descends from Theme.MaterialComponents, or inflating
        // them throws.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        // The FrameLayout gives the root its layout params, but attachToParent is false, so the
        // binding's root is the layout's own root view.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, new FrameLayout(context), false);
    }

    @Test
    public void fragmentLayoutBindsItsViews() {
        FragmentBaseListBinding binding = inflate(R.layout.fragment_base_list);
        assertEquals(R.id.recyclerView, binding.recyclerView.getId());
        assertEquals(R.id.toolbarBackground, binding.toolbarBackground.getId());
        assertNotNull(binding.navBack);
    }

    @Test
    public void dialogLayoutShowsItsTexts() {
        DialogContentMessageBinding binding = inflate(R.layout.dialog_content_message);
        binding.setSubtitle("title");
        // With an empty title and "title" as the subtitle, after executePendingBindings the
        // subtitle text shows "title" while the content view is GONE.
        binding.setTitle("");
        binding.executePendingBindings();
        assertEquals("title", binding.subtitleText.getText().toString());
        assertEquals(android.view.View.GONE, binding.content.getVisibility());
    }

    @Test
    public void subscriptionRowShowsItsSourceAndUnsubscribesOnTap() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        // A subscription to the source with id 7 named "Daily"; its row should show "Daily", and a
        // tap on status should hand this same item back.
        SubscriptionItem item = new SubscriptionItem(1, "2021-01-01T00:00:00Z", "7",
                SubscriptionItem.TargetType.Source, new Source(7, "Daily", "", "", 0, false, true, false, ""));
        List<SubscriptionItem> unsubscribed = new ArrayList<>();
        SubscriptionAdapter adapter = new SubscriptionAdapter(new SubscriptionActions() {
            @Override public void toSubscriptionDetail(SubscriptionItem i) { }
            @Override public void unsubscribeItem(SubscriptionItem i) { unsubscribed.add(i); }
        });
        // On a differ with no list yet, submitList sets the list at once, so position 0 can be
        // bound right away without idling a looper.
        adapter.getDiffer().submitList(Collections.singletonList(item));
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        ItemSubscriptionItemBinding binding = (ItemSubscriptionItemBinding) holder.getBinding();
        binding.executePendingBindings();
        assertEquals("Daily", binding.name.getText().toString());
        // The click on the status view must reach the actions' unsubscribeItem exactly once with
        // this item.
        binding.status.performClick();
        assertEquals(Collections.singletonList(item), unsubscribed);
    }

    @Test
    public void includedLayoutsGetTheirOwnBindings() {
        TabPagerBinding2 main = inflate(R.layout.fragment_main);
        assertNotNull(main.header);
        // The included header's views live inside the outer layout's hierarchy, so its root's top
        // view is the main binding's root.
        assertSame(main.getRoot(), main.header.getRoot().getRootView());
        assertEquals(R.id.viewPager, main.viewPager.getId());

        ScrollContentBinding collection = inflate(R.layout.dialog_article_collection);
        assertNotNull(collection.header);
        assertEquals(R.id.folderList, collection.content.getId());
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        com.veltadex.mobile.DataBinderMapperImpl mapper = new com.veltadex.mobile.DataBinderMapperImpl();
        List<String> failed = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            // The mapper returns 0 for a tag it does not know, so layouts without data binding are
            // skipped and not counted.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) continue;
            mapped++;
            try {
                if (inflate(field.getInt(null)) == null) failed.add(field.getName() + ": no binding");
            } catch (RuntimeException | Error e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        // Pins the number of mapped layouts, so a layout added to or dropped from data binding
        // fails here.
        assertEquals(209, mapped);
        assertEquals(new ArrayList<String>(), failed);
    }
}
