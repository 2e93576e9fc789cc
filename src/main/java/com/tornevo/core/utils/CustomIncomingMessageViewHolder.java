package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** An incoming chat message's row; a tap on it is passed to the row's own listener (ClickHandler 18). */
public class CustomIncomingMessageViewHolder extends RecyclerView.ViewHolder {
    public static int MODE;

    public CustomIncomingMessageViewHolder(View itemView) {
        super(itemView);
    }
}
