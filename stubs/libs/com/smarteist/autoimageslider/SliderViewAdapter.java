// Stand-in for com.smarteist:autoimageslider (the registry refuses it): the adapter of SliderView,
// with only the members the app calls. Pages are made and bound like a RecyclerView adapter's.
package com.smarteist.autoimageslider;

import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** A page of the slider. */
    public abstract static class ViewHolder {
        public final android.view.View itemView;

        public ViewHolder(android.view.View itemView) {
            this.itemView = itemView;
        }
    }
}
