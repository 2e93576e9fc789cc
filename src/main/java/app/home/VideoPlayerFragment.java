package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ui.PlayerView;
import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.adapter.CourseAdapter;
import app.commerce.AppConfig;
import app.commerce.CourseCheckout;

/**
 * A course's page: its demo video area (full screen on the button), name, price, features and the
 * buy button, which passes the Aadhaar gate before the purchase (PlayerClickListener 0 and 1).
 */
public class VideoPlayerFragment extends BaseFragment {
    public Binding binding;
    public ImageView fullScreenButton;
    public boolean isPlaying;
    public CourseModel courseModel;
    public Context hostContext;

    /** The demo video and the area that holds it. */
    public static final class Binding {
        public final PlayerView priceIcon;
        public final View liveTagIcon;

        Binding(View root) {
            this.priceIcon = root.findViewById(R.id.price_icon);
            this.liveTagIcon = root.findViewById(R.id.live_tag_icon);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_video_player, container, false);
        binding = new Binding(view);
        fullScreenButton = view.findViewById(R.id.full_screen_button);
        courseModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourse();
        TextView price = view.findViewById(R.id.price);
        ((TextView) view.findViewById(R.id.name)).setText(courseModel.getCourseName());
        price.setText(CourseAdapter.priceText(price, courseModel));
        ((TextView) view.findViewById(R.id.feature_1)).setText(courseModel.getCourseFeature1());
        ((TextView) view.findViewById(R.id.feature_2)).setText(courseModel.getCourseFeature2());
        ((TextView) view.findViewById(R.id.feature_3)).setText(courseModel.getCourseFeature3());
        ((TextView) view.findViewById(R.id.description)).setText(courseModel.getCourseDescription());
        fullScreenButton.setOnClickListener(new PlayerClickListener(this, 0));
        view.findViewById(R.id.buy_course).setVisibility("1".equals(courseModel.getIsPaid()) ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.buy_course).setOnClickListener(new PlayerClickListener(this, 1));
        return view;
    }

    /** A course that needs Aadhaar asks for its verification first; else the purchase starts. */
    public void checkAadharThenPurchase() {
        if ("1".equals(courseModel.getIsAadharMandatory()) && !AppConfig.isAadharVerified()) {
            new AlertDialog.Builder(requireActivity()).setTitle(courseModel.getCourseName())
                    .setMessage(R.string.courses_aadhar_required)
                    .setPositiveButton(R.string.courses_verify, (dialog, which) -> startActivity(new Intent(requireActivity(), AadhaarActivity.class)))
                    .show();
            return;
        }
        CourseCheckout.choosePlanAndBuy(requireActivity(), courseModel);
    }
}
