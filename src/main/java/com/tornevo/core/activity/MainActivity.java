package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.PopUpModel;

import java.util.List;

import app.core.tasks.DispatchRunnable;

/** The launcher: its content area {@code R.id.content} holds the home. */
public class MainActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    // handlers (DispatchRunnable case 6): the home's pop-up
    public boolean continuousPopUps;
    public Dialog popUpDialog;

    /** The server's pop-ups: one of them is shown once the screen is drawn (DispatchRunnable case 6). */
    public void showPopUps(List<PopUpModel> popUps) {
        getWindow().getDecorView().post(new DispatchRunnable(this, popUps, 6));
    }

    /** Shows one pop-up: its title over its image. */
    public void showPopUp(PopUpModel popUp) {
        ImageView image = new ImageView(this);
        Glide.with(this).load(popUp.getImageLink()).into(image);
        popUpDialog = new AlertDialog.Builder(this).setTitle(popUp.getTitle()).setView(image).create();
        popUpDialog.show();
    }

    // handlers (MultiCallbackListener's review task): the store had no review flow to show
    public void onReviewRequestFailed() {
        timber.log.Timber.d("In-app review unavailable");
    }
}
