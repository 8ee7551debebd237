/*
 * Binds a Source item view: text, an avatar image and a subscribe-state button are filled from the
 * Source, and a click on that button asks the presenter to flip the subscription. setSource and
 * setPresenter store into the inherited article and handler fields and set dirty bits.
 * executeBindings redraws every view when the source bit or the invalidate bit is set. Presenter
 * changes need no redraw, because onClick reads handler at click time.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickHandler;
import app.model.Source;
import app.model.SourceSubscribeListener;
import com.veltadex.mobile.R;
import app.binding.list.ViewBindings;

public class SourceItemBinding extends ArticleMetaBinding
    implements ClickHandler.Listener
{

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    private final android.view.View.OnClickListener mCallback112;

    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SourceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Six slots with no id map: the root at 0 and five child views at 1 to 5, cast in the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SourceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (TextView)bindings[5], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4]);
        mDirtyFlags = -1L;
        titleText.setTag(null);
        imageView.setTag(null);
        authorText.setTag(null);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        dateText.setTag(null);
        countText.setTag(null);
        setRootTag(root);
        // Position 1 is passed back to onClick, which ignores it because this binding has one
        // click callback.
        mCallback112 = new ClickHandler(this, 1);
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
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 4 is the invalidate bit and the only one that attaches the click listener. Bit
            // 2, from setSource, shares the 6 mask that refreshes the content.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // 16 selects the presenter and 56 the source; other ids return false.
        if (16 == variableId)
            setPresenter((SourceSubscribeListener)variable);
        else
        if (56 == variableId)
            setSource((Source)variable);
        else
            return false;
        return true;
    }

    public void setPresenter(SourceSubscribeListener Presenter)
    {
        handler = Presenter;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setSource(Source Source)
    {
        article = Source;
        synchronized (this)
        {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void onClick(int invokePosition, View v)
    {
        // Reads both fields at click time. If either is missing the click does nothing; otherwise
        // the presenter gets the opposite of the current state, so a subscribed source is passed
        // with false.
        SourceSubscribeListener oHandler = handler;
        Source oArticle = article;
        boolean handlerJavaLangObjectNull = oHandler != null;
        if (handlerJavaLangObjectNull)
        {
            boolean ArticleJavaLangObjectNull = oArticle != null;
            if (ArticleJavaLangObjectNull)
                oHandler.changeSourceSubscribeState(oArticle, !oArticle.isSubscribed());
        }
    }

    @Override
    protected void executeBindings()
    {
        long localDirtyFlags;
        synchronized (this)
        {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Source oArticle = article;
        Drawable countTextStyle1 = null;
        int titleTextVisibility = 0;
        String imageAvatar = null;
        String countString = null;
        String articleTitle = null;
        String subscribedText = null;
        int countTextColor = 0;
        String articleIntroduction = null;
        // True when the source changed or on full invalidation.
        boolean boolean1 = (6L & localDirtyFlags) != 0L;
        if (boolean1)
        {
            boolean booleanOArticle = false;
            int articleCount = 0;
            // With a null source every value keeps its default: not subscribed, a count of 0 and
            // an empty introduction, so titleText is hidden.
            if (oArticle != null)
            {
                articleTitle = oArticle.getName();
                booleanOArticle = oArticle.isSubscribed();
                imageAvatar = oArticle.getAvatar();
                articleCount = oArticle.getCount();
                articleIntroduction = oArticle.getIntroduction();
            }
            if (boolean1)
                if (booleanOArticle)
                    localDirtyFlags |= 0x40L | 256L | 1024L;
                else
                    localDirtyFlags |= 32L | 128L | 512L;
            // All three button properties depend on isSubscribed. Subscribed gives
            // source_status_subscribed, the textHint color and the negative selector; otherwise it
            // is source_action_subscribe, colorPrimary and the positive selector.
            subscribedText = countText.getResources().getString(booleanOArticle ? R.string.source_status_subscribed : R.string.source_action_subscribe);
            countTextStyle1 = f.a_2.b(countText.getContext(), booleanOArticle ? R.drawable.selector_dialog_button_negative : R.drawable.selector_dialog_button_positive);
            countTextColor = ViewDataBinding.getColorFromResource(countText, booleanOArticle ? R.color.textHint : R.color.colorPrimary);
            // authorText shows the article count formatted through article_list_count_source; for
            // example, a count of 12 is passed as Integer 12.
            countString = authorText.getResources().getString(R.string.article_list_count_source, new Object[] {
                Integer.valueOf(articleCount)
            });
            boolean introductionEmpty = TextUtils.isEmpty(articleIntroduction);
            if ((6L & localDirtyFlags) != 0L)
                if (introductionEmpty)
                    localDirtyFlags |= 16L;
                else
                    localDirtyFlags |= 8L;
            // 8 is View.GONE. An introduction that is null or empty removes titleText, and any
            // other value leaves it at the default 0, VISIBLE.
            if (introductionEmpty)
                titleTextVisibility = 8;
        }
        long l7 = localDirtyFlags & 6L;
        // Views are filled by content, not by name: titleText gets the introduction, dateText the
        // source name, authorText the count string and countText the subscribe state.
        if (l7 != 0L)
        {
            n0.d_2.c(titleText, articleIntroduction);
            titleText.setVisibility(titleTextVisibility);
            ViewBindings.loadImage(imageView, imageAvatar);
            n0.d_2.c(authorText, countString);
            n0.d_2.c(dateText, articleTitle);
            countText.setTextColor(countTextColor);
            n0.d_2.c(countText, subscribedText);
            n0.e_2.a(countText, countTextStyle1);
        }
        // Set only on full invalidation, which the constructor triggers once. The listener reads
        // handler and article itself, so it needs no rebinding.
        if ((4L & localDirtyFlags) != 0L)
            countText.setOnClickListener(mCallback112);
    }
}
