/*
 * Lists live classes by title, with tap handling through ClickActionDispatcher and action code 23.
 * The constructor creates a single Intent for YoutubePlayer2Activity and keeps it in a final
 * field, so every row's tap works with that same object and anything set on it stays until
 * overwritten.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

import com.amplifyframework.devmenu.ClickActionDispatcher;

/** The live classes; a tap opens the player (one intent reused for every tap). */
public class LiveClassAdapter extends TextRowAdapter<NavigationLiveClassDataModel> {
    public final Context context;
    public final Intent intent;

    public LiveClassAdapter(Context context, List<NavigationLiveClassDataModel> items) {
        super(items);
        this.context = context;
        // Built once from the constructor's context rather than per tap.
        this.intent = new Intent(context, YoutubePlayer2Activity.class);
    }

    @Override
    protected String text(NavigationLiveClassDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, NavigationLiveClassDataModel item) {
        return new ClickActionDispatcher(this, item, 23);
    }
}
