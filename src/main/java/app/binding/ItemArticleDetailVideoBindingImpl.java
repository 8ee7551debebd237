/*
 * Binds the detail block for a video article. It shows the title, the first video's description,
 * the first source's avatar, name, count and subscribe button, a third-party disclaimer, a
 * related-events container and a tag container. Three setters store the tag list, the author model
 * and the item model; each sets its own dirty bit (1, 2, 4) and requests a rebind, while
 * invalidateAll sets bit 8. executeBindings derives every item value under mask 0xc and the tag
 * visibility under 0x9, and attaches the two click listeners under 0x8. Both clicks act on the
 * item's first source through the author model, which is read at click time.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.veltadex.mobile.R;
import com.veltadex.mobile.ui.article.ArticleContract;
import com.veltadex.mobile.ui.article.ArticleTextBinder;

import app.binding.list.ViewBindings;
import com.veltadex.mobile.generated.callback.OnClickListener;
import app.model.ActivityItem;
import app.model.Article;
import app.model.ArticleTag;
import app.model.ArticleVideo;
import app.model.Source;
import app.model.SourceSubscribeListener;

import java.util.List;

public class ItemArticleDetailVideoBindingImpl extends ArticleTagsBinding implements com.veltadex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.arrow, 13);
        viewsWithIds.put(R.id.disclaimerDivider, 14);
        viewsWithIds.put(R.id.disclaimer, 15);
        viewsWithIds.put(R.id.divider, 16);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener onSubscribeClick;
    @Nullable
    private final View.OnClickListener onSourceClick;

    public ItemArticleDetailVideoBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private ItemArticleDetailVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's binding order. Slot 0 is the root, cast to ConstraintLayout,
        // and slots 13 to 16 are the views registered by id in the static block.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (View) bindings[14]
            , (Group) bindings[3]
            , (View) bindings[16]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[7]
            , (ImageView) bindings[8]
            , (Group) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (FlexboxLayout) bindings[6]
            , (TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once mapBindings has located it; the views found
        // by id in slots 13 to 16 keep their tags.
        this.description.setTag(null);
        this.disclaimerGroup.setTag(null);
        this.eventContainer.setTag(null);
        this.countText.setTag(null);
        this.container.setTag(null);
        this.separator.setTag(null);
        this.avatar.setTag(null);
        this.group1.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.tagContainer.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        // listeners
        onSubscribeClick = new com.veltadex.mobile.generated.callback.OnClickListener(this, 2);
        onSourceClick = new com.veltadex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0x9 mask, the 0xc mask and the listener mask, so this single
                // bit triggers a full pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the notifyPropertyChanged id used by its setter; ids not listed return
        // false and nothing is stored.
        if (59 == variableId) {
            setTagList((List<ArticleTag>) variable);
        }
        else if (16 == variableId) {
            setAuthorModel((ArticleContract) variable);
        }
        else if (5 == variableId) {
            setItemModel((Article) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable Article ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAuthorModel(@Nullable ArticleContract AuthorModel) {
        this.mAuthorModel = AuthorModel;
        synchronized(this) {
            // Bit 2 is tested by no mask in executeBindings, so a new author model changes no
            // view; it is read only when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTagList(@Nullable List<ArticleTag> TagList) {
        this.mTagList = TagList;
        synchronized(this) {
            // Bit 1 only drives tagContainer's visibility, through the 0x9 mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // The row click needs an author model, an item and a non-null source list. getFromList
            // returns null for an empty list, and that null is passed to onSourceClicked.
            case 1: {
                Article itemModel = this.mItemModel;
                SourceSubscribeListener authorModel = this.mAuthorModel;
                if (authorModel != null && itemModel != null) {
                    List<Source> listGetSources = itemModel.getSources();
                    if (listGetSources != null) {
                        authorModel.onSourceClicked(getFromList(listGetSources, 0));
                    }
                }
                break;
            }
            // The subscribe click sends the opposite of the first source's current state, so a
            // subscribed source sends false. Nothing happens when the list is empty or its first
            // entry is null.
            case 2: {
                Article itemModel = this.mItemModel;
                SourceSubscribeListener authorModel = this.mAuthorModel;
                if (authorModel != null && itemModel != null) {
                    List<Source> listGetSources = itemModel.getSources();
                    if (listGetSources != null) {
                        Source authorModelSource = getFromList(listGetSources, 0);
                        if (authorModelSource != null) {
                            authorModel.changeSourceSubscribeState(authorModelSource, !authorModelSource.isSubscribed());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 0x1 tags, 0x2 author model, 0x4 item model, 0x8 listeners
        List<ArticleTag> tagList = this.mTagList;
        Article itemModel = this.mItemModel;
        // 0x9 means the tags changed or a full rebind is due. A null or empty tag list hides
        // tagContainer.
        long tagsDirty = dirtyFlags & 0x9L;
        int tagsVisibility;
        if (tagsDirty != 0) {
            boolean tagsEmpty = (tagList != null ? tagList.size() : 0) == 0;
            if (tagsDirty != 0) {
                dirtyFlags |= tagsEmpty ? 0x80L : 0x40L;
            }
            tagsVisibility = tagsEmpty ? View.GONE : View.VISIBLE;
        } else {
            // A value of 0 here is never applied, because tagContainer is only updated under the same
            // 0x9 mask.
            tagsVisibility = 0;
        }
        // 0xc means the item model changed or a full rebind is due. Every view below except
        // tagContainer and the listeners is refreshed under this mask.
        long itemDirty = dirtyFlags & 0xcL;
        // Declared outside both branches because the third-party step reads it only when 0x2000 is
        // set.
        Source thirdPartySource = null;
        List<Source> sources;
        boolean hasSources;
        String videoDescription;
        int subscribeTextColor;
        String subscribeText;
        String articleCountText;
        int descriptionVisibility;
        int sourceVisibility;
        int eventsVisibility;
        String sourceName;
        String sourceAvatar;
        String articleTitle;
        Drawable subscribeBackground;
        if (itemDirty != 0) {
            List<ArticleVideo> videoList;
            List<ActivityItem> relativeEvents;
            // A null item leaves sources, title, videos and events null, so every derived value
            // falls to its empty default below.
            if (itemModel != null) {
                sources = itemModel.getSources();
                articleTitle = itemModel.getTitle();
                videoList = itemModel.getVideoList();
                relativeEvents = itemModel.getRelativeEvents();
            } else {
                videoList = null;
                relativeEvents = null;
                sources = null;
                articleTitle = null;
            }
            Source firstSource;
            boolean sourcesEmpty;
            // A null list counts as not empty, so hasSources is true for it; the third-party step
            // below then finds no source and leaves the flag false.
            if (sources != null) {
                firstSource = getFromList(sources, 0);
                sourcesEmpty = sources.isEmpty();
            } else {
                firstSource = null;
                sourcesEmpty = false;
            }
            ArticleVideo firstVideo;
            if (videoList != null) {
                firstVideo = getFromList(videoList, 0);
            } else {
                firstVideo = null;
            }
            int eventCount = relativeEvents != null ? relativeEvents.size() : 0;
            boolean subscribed;
            int articleCount;
            // With no first source, the subscribe button falls back to the unsubscribed look and
            // the count to 0.
            if (firstSource != null) {
                subscribed = firstSource.isSubscribed();
                sourceAvatar = firstSource.getAvatar();
                sourceName = firstSource.getName();
                articleCount = firstSource.getCount();
            } else {
                sourceAvatar = null;
                sourceName = null;
                subscribed = false;
                articleCount = 0;
            }
            if (itemDirty != 0) {
                if (subscribed) {
                    dirtyFlags |= 0x200L | 0x80000L | 0x200000L;
                } else {
                    dirtyFlags |= 0x100L | 0x40000L | 0x100000L;
                }
            }
            // noSource hides group1, and hasEvents shows eventContainer. For example, two related
            // events give eventCount 2 and View.VISIBLE, while none gives View.GONE.
            boolean noSource = firstSource == null;
            hasSources = !sourcesEmpty;
            boolean hasEvents = eventCount > 0;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= noSource ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hasSources ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hasEvents ? 0x20L : 0x10L;
            }
            if (firstVideo != null) {
                videoDescription = firstVideo.getDescription();
            } else {
                videoDescription = null;
            }
            // When subscribed, text3 gets the hint color, the disabled solid shape and the
            // subscribed label. Otherwise it gets the primary color, the positive selector and the
            // subscribe action. Unlike in the source row binding, text3 is never hidden here.
            subscribeTextColor = getColorFromResource(this.text3, subscribed ? R.color.textHint : R.color.colorPrimary);
            subscribeBackground = AppCompatResources.getDrawable(this.text3.getContext(),
                    subscribed ? R.drawable.shape_button_solid_disabled
                    : R.drawable.selector_dialog_button_positive);
            subscribeText = this.text3.getResources()
                    .getString(subscribed ? R.string.source_status_subscribed
                    : R.string.source_action_subscribe);
            // The count is boxed and passed as the single format argument; for example, 7 articles
            // format article_list_count_source with 7.
            articleCountText = this.text1.getResources()
                    .getString(R.string.article_list_count_source, Integer.valueOf(articleCount));
            sourceVisibility = noSource ? View.GONE : View.VISIBLE;
            eventsVisibility = hasEvents ? View.VISIBLE : View.GONE;
            boolean descriptionEmpty = TextUtils.isEmpty(videoDescription);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= descriptionEmpty ? 0x800L : 0x400L;
            }
            descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never applied, because every view that uses them is only updated
            // under the same 0xc mask.
            sourceAvatar = null;
            subscribeBackground = null;
            videoDescription = null;
            sourceName = null;
            subscribeText = null;
            articleCountText = null;
            sources = null;
            articleTitle = null;
            subscribeTextColor = 0;
            eventsVisibility = 0;
            descriptionVisibility = 0;
            sourceVisibility = 0;
            hasSources = false;
        }
        // the third-party flag is only read when the source list is not empty
        boolean thirdParty = false;
        // 0x2000 is set above only when hasSources is true, which keeps sources.get(0) away from
        // an empty list; for a null list, the null check skips the call.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (sources != null) {
                thirdPartySource = sources.get(0);
            }
            if (thirdPartySource != null) {
                thirdParty = thirdPartySource.isThirdParty();
            }
        }
        // This repeats the 0xc test used for itemDirty, so hasSources here is the value derived in
        // that branch.
        long sourceDirty = dirtyFlags & 0xcL;
        int groupVisibility;
        if (sourceDirty != 0) {
            if (!hasSources) {
                // An empty list always hides the third-party disclaimerGroup, whatever was read above.
                thirdParty = false;
            }
            if (sourceDirty != 0) {
                dirtyFlags |= thirdParty ? 0x20000L : 0x10000L;
            }
            // For example, sources holding one third-party source give thirdParty true and
            // disclaimerGroup View.VISIBLE. An empty list, or a first source that is not
            // third-party, gives View.GONE.
            groupVisibility = thirdParty ? View.VISIBLE : View.GONE;
        } else {
            groupVisibility = 0;
        }
        // All item-driven views are written together under 0xc; countText gets the whole item
        // model, which may be null, through ArticleTextBinder.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.description, videoDescription);
            this.description.setVisibility(descriptionVisibility);
            this.disclaimerGroup.setVisibility(groupVisibility);
            this.eventContainer.setVisibility(eventsVisibility);
            ArticleTextBinder.bindArticleText(this.countText, itemModel);
            ViewBindings.loadImage(this.avatar, sourceAvatar);
            this.group1.setVisibility(sourceVisibility);
            TextViewBindingAdapter.setText(this.text1, articleCountText);
            TextViewBindingAdapter.setText(this.text2, sourceName);
            this.text3.setTextColor(subscribeTextColor);
            TextViewBindingAdapter.setText(this.text3, subscribeText);
            ViewBindingAdapter.setBackground(this.text3, subscribeBackground);
            TextViewBindingAdapter.setText(this.title, articleTitle);
        }
        // Listeners are attached only on a full rebind; they read the current fields at click
        // time, so a model change never requires attaching them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.separator.setOnClickListener(onSourceClick);
            this.text3.setOnClickListener(onSubscribeClick);
        }
        // This runs last and outside the item block, so a change to the tags alone (bit 1) updates
        // tagContainer without touching any other view.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tagContainer.setVisibility(tagsVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
