/*
 * Handles the player's settings clicks. Action 0 opens the settings dialog with the quality row
 * hidden and the current speed shown, and wires its speed row to a new listener with action 1. Any
 * other action closes the settings dialog and opens the speed dialog, which lists the speed
 * options with the current one preselected.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PlaybackSpeedAdapter;
import app.util.AppUtils;

public final class ExoClickListener implements View.OnClickListener {
    public final int action;
    public final ExoActivity activity;

    public ExoClickListener(ExoActivity exoActivity, int action) {
        this.action = action;
        this.activity = exoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // settings dialog; its speed row opens the speed list
                activity.settingsBinding.qualityLayout.setVisibility(View.GONE);
                activity.settingsBinding.speedText.setText(activity.playbackSpeed);
                // A fresh listener replaces the previous one each time the settings dialog opens.
                activity.settingsBinding.speedLayout.setOnClickListener(new ExoClickListener(activity, 1));
                activity.settingsDialog.show();
                break;
            default:
                activity.settingsDialog.dismiss();
                // The preselected position is the index of playbackSpeed in the options list, or
                // -1 when that speed string is not among them.
                List<String> speedOptions = AppUtils.getSpeedOptions();
                ((RecyclerView) activity.speedBinding.recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) activity.speedBinding.recyclerView).setAdapter(new PlaybackSpeedAdapter(speedOptions, ((ArrayList) AppUtils.getSpeedOptions()).indexOf(activity.playbackSpeed), true, activity));
                activity.speedDialog.show();
                break;
        }
    }
}
