package app.core.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.liveskill.design.ssg.R;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PopUpModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The home shows the first of the server's pop-ups when it does not rotate them. */
@RunWith(RobolectricTestRunner.class)
public class PopUpTaskTest {

    @Test
    public void homeShowsFirstPopUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<PopUpModel> popUps = new Gson().fromJson("[{\"id\":\"1\",\"title\":\"Admissions open\"},{\"id\":\"2\",\"title\":\"New batch\"}]",
                new TypeToken<List<PopUpModel>>() {}.getType());

        activity.showPopUps(popUps);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog popUp = ShadowDialog.getLatestDialog();
        assertTrue(popUp.isShowing());
        assertEquals("Admissions open", ((TextView) popUp.findViewById(R.id.pop_up_title)).getText().toString());
    }
}
