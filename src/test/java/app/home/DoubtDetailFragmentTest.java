package app.home;

import static app.home.StoreFragmentTest.waitFor;

import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.DoubtCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** One doubt with its replies (DoubtCommentActivity → DoubtDetailFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DoubtDetailFragmentTest {

    private static int replies(DoubtCommentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.comments_recycler);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void repliesAreListedAndAReplyIsAddedAndDeleted() throws Exception {
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("user_id", "7").putString("name", "Ritika").commit();
        context.getSharedPreferences("ssg_gurukul", Context.MODE_PRIVATE).edit()
                .putString("DOUBT", "{\"id\":\"3\",\"exam_id\":\"1\",\"user_id\":\"9\",\"user_name\":\"Neha\",\"datetime\":\"2026-12-04 10:15:00\","
                        + "\"doubt\":\"What is the difference between a cut motion and a censure motion?\",\"image\":\"\",\"audio\":\"\"}").commit();
        DoubtCommentActivity activity = Robolectric.buildActivity(DoubtCommentActivity.class).setup().get();
        int before = replies(activity);

        ((EditText) activity.findViewById(R.id.comment)).setText("A cut motion reduces a demand; a censure motion criticises a policy.");
        activity.findViewById(R.id.post_reply).performClick();
        waitFor(() -> replies(activity) == before + 1);

        RecyclerView list = activity.findViewById(R.id.comments_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.comment_delete).performClick();
        waitFor(() -> replies(activity) == before || activity.findViewById(R.id.comments_recycler).getVisibility() != android.view.View.VISIBLE);
    }
}
