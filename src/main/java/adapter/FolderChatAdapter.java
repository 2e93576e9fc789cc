/*
 * Lists a folder course's chat rooms by name, and taps go to a ClickActionDispatcher with action
 * code 24 carrying this adapter and the room. The ChatRoomListener kept here takes a clicked room
 * through onChatRoomClicked.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

import com.amplifyframework.devmenu.ClickActionDispatcher;

/** A folder course's chat rooms; a tap opens a room. */
public class FolderChatAdapter extends TextRowAdapter<FolderCourseChatRoomModel> {
    public interface ChatRoomListener {
        void onChatRoomClicked(FolderCourseChatRoomModel room);
    }

    public final ChatRoomListener listener;

    /**
     * The list and listener are stored as given; nothing here checks either for null.
     */
    public FolderChatAdapter(List<FolderCourseChatRoomModel> items, ChatRoomListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String text(FolderCourseChatRoomModel item) {
        return item.getName();
    }

    @Override
    protected View.OnClickListener click(RecyclerView.ViewHolder holder, FolderCourseChatRoomModel item) {
        return new ClickActionDispatcher(this, item, 24);
    }
}
