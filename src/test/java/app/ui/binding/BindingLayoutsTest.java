/*
 * Tests the hand-written view bindings against the layouts they inflate or bind, so a wrong view
 * id or view class fails here. Shared bindings such as CourseScreenBinding and CommentBoxBinding
 * serve more than one layout. They record which layout they hold in a variant number and keep
 * their views in loosely typed fields that the test casts. A binding bound to a layout that lacks
 * one of its views is expected to throw a NullPointerException naming the missing id.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.liveskill.design.ssg.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bindings' own inflate/bind against the layouts they name: a wrong id or view class fails here. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * The inflater is themed with AppTheme, so layouts whose views read theme attributes can
     * inflate outside an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void courseScreenInflatesBothOfItsLayouts() {
        CourseScreenBinding courses = CourseScreenBinding.inflateAllCourse(inflater);
        // inflateAllCourse yields variant 3, and its status layout must be a SwipeRefreshLayout.
        // The broker dialog yields variant 1, with a Spinner in the same field.
        assertEquals(3, courses.layoutVariant);
        assertEquals(R.id.course_list, ((RecyclerView) courses.listView).getId());
        assertTrue(courses.statusLayout instanceof SwipeRefreshLayout);
        assertEquals(R.id.title, courses.detailView.getId());

        CourseScreenBinding broker = CourseScreenBinding.inflateBrokerFlowDialog(inflater);
        assertEquals(1, broker.layoutVariant);
        assertEquals(R.id.broker_id, ((EditText) broker.primaryView).getId());
        assertTrue(broker.statusLayout instanceof Spinner);
    }

    @Test
    public void commentBoxBindsTheBoxAndInflatesThePopUp() {
        CommentBoxBinding box = CommentBoxBinding.bind(inflater.inflate(R.layout.comment_box, null));
        // Binding an already inflated comment_box gives variant 2, while inflate builds the pop-up
        // as variant 4, where commentBoxLayout is the close view.
        assertEquals(2, box.variant);
        assertEquals(R.id.recycler, ((RecyclerView) box.recycler).getId());
        assertEquals(R.id.send_button, ((View) box.sendButton).getId());

        CommentBoxBinding popUp = CommentBoxBinding.inflate(inflater);
        assertEquals(4, popUp.variant);
        assertEquals(R.id.close, ((View) popUp.commentBoxLayout).getId());
    }

    @Test
    public void courseCardBindsEveryView() {
        CourseCardBinding2 card = CourseCardBinding2.bind(inflater.inflate(R.layout.course_card_item, null));
        assertEquals(R.id.course_button, card.courseButton.getId());
        assertTrue(card.teacherImage instanceof CircleImageView);
        assertEquals(R.id.view_details, card.viewDetailsButton.getId());
    }

    @Test
    public void bindNamesTheMissingView() {
        // fail() throws an AssertionError, not a NullPointerException, so it is not swallowed by
        // the catch and the test fails if bind succeeds.
        try {
            EmptyStateBinding.bind(inflater.inflate(R.layout.toolbar_title, null));
            fail();
        } catch (NullPointerException e) {
            // The message must end with the missing view's id name, and it doubles as the
            // assertion message when it does not match.
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/no_data_image"));
        }
    }
}
