package app.adapter;

import com.tornevo.core.model.NewBlogsDataModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

/**
 * areContentsTheSame compares whole models with areEqual. areItemsTheSame compares only getId(), so
 * two versions of a blog with the same id match as items but not necessarily as contents.
 */
public final class NewBlogsDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((NewBlogsDataModel) obj, (NewBlogsDataModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual(((NewBlogsDataModel) obj).getId(), ((NewBlogsDataModel) obj2).getId());
    }
}
