/*
 * Ties one option number to a view; every tap passes that number to the quiz screen's
 * onOptionSelected, which decides what picking it means.
 */
package app.listeners;

import android.view.View;

import app.home.QuizFragment;

/** A tap on an option's image picks the option (1-5). */
public final class OptionImageClickListener implements View.OnClickListener {
    public final QuizFragment host;
    public final int option;
    public final int mode;

    public OptionImageClickListener(QuizFragment host, int option, int mode) {
        this.host = host;
        this.option = option;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        host.onOptionSelected(option);
    }
}
