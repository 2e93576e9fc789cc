/*
 * Data-binding class for a six-view layout: the public constructor has mapBindings collect the
 * views into an array by the ids in viewIdMap, hands the ImageView to the base class, registers
 * itself as the root's dataBinding tag and requests a rebind. pendingFlags records whether a pass
 * is due; executeBindings only clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;

public final class NoDataFragmentBinding extends AbstractImageBinding {
    /**
     * Holds array indexes 1 to 5; index 0 has no entry here and is read as the FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1L;


    public NoDataFragmentBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, viewIdMap));
    }

    // The views are mapped once and handed over here, so the image view can reach the super constructor
    private NoDataFragmentBinding(View rootView, Object[] objects) {
        super(rootView, (ImageView) objects[4]);

        RelativeLayout relativeLayout = (RelativeLayout) objects[3];
        TextView textView = (TextView) objects[5];
        ProgressBar progressBar = (ProgressBar) objects[2];
        RecyclerView recyclerView = (RecyclerView) objects[1];
        FrameLayout frameLayout = (FrameLayout) objects[0];
        
         frameLayout.setTag((Object) null);
        rootView.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Setting 1 makes hasPendingBindings return true until executeBindings resets the flag
            // to 0.
            this.pendingFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIdMap.put(R.id.rv_previous, 1);
        viewIdMap.put(R.id.progress_bar, 2);
        viewIdMap.put(R.id.no_data_layout, 3);
        viewIdMap.put(R.id.no_data_image, 4);
        viewIdMap.put(R.id.no_data_text, 5);
    }
}
