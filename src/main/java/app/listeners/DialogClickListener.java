package app.listeners;

import android.app.Activity;
import android.view.View;

import app.adapter.ImageSliderAdapter;
import app.adapter.MultiActionClickListener;

/**
 * Click listener of several screens, chosen by kind. Kind 14: a card slider's page (model = the
 * SliderModel) opens what its typeflag names through the image slider's page handler
 * (MultiActionClickListener case 10).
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
            new MultiActionClickListener(new ImageSliderAdapter((Activity) view.getContext(), null, false), model, 10).onClick(view);
        }
    }
}
