package app.adapter;

import com.tornevo.core.model.NewBlogsDataModel;
import runtime.RuntimeChecks;

/**
 * a compares whole models with areEqual. b compares only getId(), so two versions of a blog with
 * the same id match under b but not necessarily under a.
 */
public final class NewBlogsDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return RuntimeChecks.areEqual((NewBlogsDataModel) obj, (NewBlogsDataModel) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return RuntimeChecks.areEqual(((NewBlogsDataModel) obj).getId(), ((NewBlogsDataModel) obj2).getId());
    }
}
