package com.tornevo.core.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A course row of the slider screen; its buy button buys through the screen (SharedClickListener case 25). */
public class SliderCourseHolder extends RecyclerView.ViewHolder {
    public final SliderCourseActivity sliderCourseActivity;

    public SliderCourseHolder(View itemView, SliderCourseActivity sliderCourseActivity) {
        super(itemView);
        this.sliderCourseActivity = sliderCourseActivity;
    }
}
