/*
 * Lists YouTube classes by title inside a dialog, and the adapter keeps the activity and that
 * dialog so the ClickActionDispatcher with action code 27 reaches both through the adapter passed
 * to it.
 */
package adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordYoutubeClassModel;

import java.util.List;

import com.amplifyframework.devmenu.ClickActionDispatcher;

/** YouTube classes in a dialog; a tap plays one and closes the dialog. */
public class YoutubeClassAdapter extends TextRowAdapter<AllRecordYoutubeClassModel> {
    public final Activity activity;
    public final Dialog dialog;

    public YoutubeClassAdapter(Activity activity, Dialog dialog, List<AllRecordYoutubeClassModel> items) {
        super(items);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    protected String text(AllRecordYoutubeClassModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, AllRecordYoutubeClassModel item) {
        // ExamCategoryAdapter also uses 27, but with DispatchClickListener, a different class.
        return new ClickActionDispatcher(this, item, 27);
    }
}
