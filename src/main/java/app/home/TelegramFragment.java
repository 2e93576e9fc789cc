/*
 * Screen listing TelegramModel links for a course. onCreateView builds the view binding by hand
 * and stops if any required view is missing. onViewCreated reads the course arguments and calls
 * TelegramViewModel.fetch with this fragment as the TelegramView callback. The callbacks switch
 * between the empty layout and the list. Taps on adapter items come back through openLink, which
 * chooses how to open each link from its text.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TelegramAdapter;
import app.ui.binding.TelegramBinding;
import app.util.AppUtils;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.liveskill.design.ssg.R;

import java.util.List;

import app.callback.TelegramView;

public class TelegramFragment extends BaseFragment implements TelegramView, TelegramAdapter.TelegramItemListener {
    /**
     * Assigned in onCreateView. The view callbacks dereference it, so they must not run before the
     * view exists.
     */
    public TelegramBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container , Bundle savedInstanceState) {
        // With a null parent, no layout params come from container. The root must be a
        // RelativeLayout because it is cast to one when the binding is built.
        View view = inflater.inflate(R.layout.fragment_telegram, (ViewGroup) null, false);
        // i tracks the id being looked up, so the exception names the first missing view. Example:
        // if rvTelegram is absent, the message ends with that id's resource name.
        int i = R.id.no_corse_image;
        ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
        if (noCourseImage != null) {
            i = R.id.no_item;
            TextView noItem = (TextView) ViewBindings.findChildViewById(view, R.id.no_item);
            if (noItem != null) {
                i = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    i = R.id.rvTelegram;
                    RecyclerView telegramList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTelegram);
                    if (telegramList != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        // The no_item TextView is only checked for presence and is not stored in
                        // the binding.
                        binding = new TelegramBinding(root, noCourseImage, noItemLayout, telegramList);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TelegramViewModel viewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        String courseId = "-1";
        boolean isFolderCourse;
        // Missing arguments fall back to the default course id and a non-folder course
        try {
            // courseId is assigned only after both reads succeed, so a failure partway leaves both
            // values at their defaults. getBoolean returns false when the key is absent.
            String argCourseId = getArguments().getString("courseid", "-1");
            isFolderCourse = getArguments().getBoolean("isFolderCourse");
            courseId = argCourseId;
        } catch (Exception ignored) {
            isFolderCourse = false;
        }
        // The third argument is "10" for a folder course and "1" otherwise.
        viewModel.fetch(this, courseId, isFolderCourse ? "10" : "1");
    }

    @Override
    public void showEmptyState() {
        this.binding.telegramList.setVisibility(View.GONE);
        this.binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTelegramList(List<TelegramModel> list) {
        this.binding.emptyLayout.setVisibility(View.GONE);
        this.binding.telegramList.setVisibility(View.VISIBLE);

        Context context = getContext();
        // A new adapter and layout manager are set on each call, and this fragment is passed as
        // the item listener so taps reach openLink.
        TelegramAdapter adapter = new TelegramAdapter(context, list, this);
        this.binding.telegramList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.telegramList.setAdapter(adapter);
    }

    @Override
    public void openLink(TelegramModel telegramModel) {
        // A null or empty link shows a toast and opens nothing.
        if (AppUtils.isNullOrEmpty(telegramModel.getLink())) {
            Toast.makeText(this.context, "Empty link", Toast.LENGTH_SHORT).show();
            return;
        }
        if (telegramModel.getLink().contains("wa.me") || telegramModel.getLink().contains("whatsapp.com")) {
            AppUtils.openWhatsAppContext(this.context, telegramModel.getLink());
        } else if (telegramModel.getLink().contains("t.me")) {
            AppUtils.openTelegram(telegramModel.getLink(), this.context);
        } else {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramModel.getLink())));
        }
    }
}
