/*
 * Makes a ConstraintLayout helper's own visibility and elevation carry over to the views it
 * references. init records which of these two attributes the layout XML set on the helper.
 * onAttachedToWindow then pushes the helper's current values onto each referenced child of the
 * parent ConstraintLayout. Later setVisibility or setElevation calls re-run the superclass's
 * applyLayoutFeatures on that parent.
 */
package app.youtube.helper;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.widget.R;

public abstract class LinkedViewHelper extends ConstraintHelper {
    /**
     * init sets these only when the XML gives android:elevation or android:visibility
     * respectively, and nothing here clears them once they are set.
     */
    public boolean applyElevation;
    public boolean applyVisibility;

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ConstraintLayout_Layout);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Only attributes written in the XML appear among these indices, so a flag means
                // the attribute was present, whatever its value.
                if (index == R.styleable.ConstraintLayout_Layout_android_visibility) {
                    this.applyVisibility = true;
                } else if (index == R.styleable.ConstraintLayout_Layout_android_elevation) {
                    this.applyElevation = true;
                }
            }
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // mCount and mIds come from ConstraintHelper. An id with no matching child returns
                // null and is skipped.
                for (int i = 0; i < this.mCount; i++) {
                    View view = constraintLayout.getViewById(this.mIds[i]);
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation adds to the view's current translationZ, so a view at 2 with
                        // helper elevation 4 ends at 6. An elevation of 0 or less leaves the view
                        // alone.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout constraintLayout) {
        applyLayoutFeatures(constraintLayout);
    }

    protected LinkedViewHelper() {
        super(null);
    }
}
