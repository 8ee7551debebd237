/*
 * Wires a layout whose container holds four included item layouts, each with its own child
 * binding, and keeps the children in step with this parent. invalidateAll, hasPendingBindings and
 * executeBindings each handle the parent's own dirtyFlags first and then pass through to all four
 * children. A rebind of the parent therefore rebinds every child in the same pass. The article
 * variable is stored, but no view is set from it here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltadex.mobile.R;

import app.model.Article;

public class ArticleAttitudeBinding2 extends ArticleAttitudeBinding {

    /**
     * Uses ten slots: 0 is the root, 1 is the container, 2 to 5 are the included layouts, and 6 to
     * 9 are the views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Declares that the view in slot 1 holds four includes of the same item layout, bound into
        // slots 2, 3, 4 and 5 in that order. The three arrays must stay the same length and stay
        // aligned by position.
        INCLUDES.setIncludes(
                1, new String[]{
                        "layout_article_attitude_item",
                        "layout_article_attitude_item",
                        "layout_article_attitude_item",
                        "layout_article_attitude_item"
                },
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.layout_article_attitude_item,
                        R.layout.layout_article_attitude_item,
                        R.layout.layout_article_attitude_item,
                        R.layout.layout_article_attitude_item});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.markText, 6);
        VIEWS_WITH_IDS.put(R.id.markIcon, 7);
        VIEWS_WITH_IDS.put(R.id.animationView, 8);
        VIEWS_WITH_IDS.put(R.id.animationText, 9);
    }

    private final ConstraintLayout rootLayout;
    private final LottieBinding2 attitudeFirst;
     private final LottieBinding2 attitudeSecond;
     private final LottieBinding2 attitudeThird;
     private final LottieBinding2 attitudeFourth;
    private long dirtyFlags = -1;

    public ArticleAttitudeBinding2(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private ArticleAttitudeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[9], (LottieAnimationView) bindings[8],
                (LinearLayout) bindings[1], (ImageView) bindings[7], (TextView) bindings[6]);
        this.attitudeContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attitudeFirst = (LottieBinding2) bindings[2];
         // After this call, a rebind requested by the child is forwarded to this parent, which
         // then runs the child from its own executeBindings.
         setContainedBinding(this.attitudeFirst);
        this.attitudeSecond = (LottieBinding2) bindings[3];
         setContainedBinding(this.attitudeSecond);
        this.attitudeThird = (LottieBinding2) bindings[4];
         setContainedBinding(this.attitudeThird);
        this.attitudeFourth = (LottieBinding2) bindings[5];
         setContainedBinding(this.attitudeFourth);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
         attitudeFirst.invalidateAll();
         attitudeSecond.invalidateAll();
         attitudeThird.invalidateAll();
         attitudeFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks the parent's own bits first, then asks each child in order; the first child
            // with pending work ends the search.
            if (dirtyFlags != 0) {
                return true;
            }
        }
if(attitudeFirst.hasPendingBindings()){
            return true;
        }
if(attitudeSecond.hasPendingBindings()){
            return true;
        }
if(attitudeThird.hasPendingBindings()){
            return true;
        }
if(attitudeFourth.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the article id, the same one ArticleItemBinding uses; any other id returns
        // false.
        if (5 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArticle(Article article) {
        // Stores the field only; executeBindings reads nothing from it.
        this.article = article;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings now, first to fourth, so all children are up to date
        // when the parent's pass ends.
        ViewDataBinding.executeBindingsOn(this.attitudeFirst);
        ViewDataBinding.executeBindingsOn(this.attitudeSecond);
        ViewDataBinding.executeBindingsOn(this.attitudeThird);
        ViewDataBinding.executeBindingsOn(this.attitudeFourth);
    }

}
