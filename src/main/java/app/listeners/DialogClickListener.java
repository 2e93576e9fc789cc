package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.SliderModel;

import app.util.AppUtils;

/**
 * Click listener of several screens, chosen by kind. Kind 14: a card slider's page (model = the
 * SliderModel) opens what its typeflag names, as the image slider's pages do.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object model;
    public final Object binding;
    public final Object owner;
    public final int kind;

    public DialogClickListener(Object model, Object binding, Object owner, int kind) {
        this.model = model;
        this.binding = binding;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 14) {
            openSlide(view.getContext(), (SliderModel) model);
        }
    }

    private static void openSlide(Context context, SliderModel slide) {
        if (AppUtils.isNullOrEmpty(slide.getTypeflag())) {
            return;
        }
        Intent intent;
        switch (Integer.parseInt(slide.getTypeflag())) {
            case 1:
                intent = new Intent(context, SliderCourseActivity.class).putExtra("id", slide.getItemid()).putExtra("url", slide.getUrl());
                break;
            case 2:
                intent = new Intent(context, SliderTestSeriesActivity.class).putExtra("id", slide.getItemid());
                break;
            case 3:
                intent = new Intent(context, YoutubePlayer2Activity.class).putExtra("title", slide.getTitle()).putExtra("url", slide.getUrl()).putExtra("is_slider", true);
                break;
            case 4:
                intent = new Intent(context, CourseActivity.class);
                break;
            case 5:
                if (AppUtils.isNullOrEmpty(slide.getUrl())) {
                    Toast.makeText(context, "Empty Url", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = slide.getUrl().contains("amazon.in") ? new Intent(Intent.ACTION_VIEW, Uri.parse(slide.getUrl()))
                        : new Intent(context, WebViewActivity.class).putExtra("url", slide.getUrl());
                break;
            case 10:
                intent = new Intent(context, StudyMaterialActivity.class);
                break;
            case 11:
                intent = new Intent(context, PDFNotesDynamicActivity.class);
                break;
            default:
                return;
        }
        context.startActivity(intent.putExtra("type", slide.getTypeflag()).putExtra("is_notification", false));
    }
}
