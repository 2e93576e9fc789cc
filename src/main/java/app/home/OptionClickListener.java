package app.home;

import android.view.View;

/** A tap on an option (mode 0: its button, 1: its text) picks it (1-5). */
public final class OptionClickListener implements View.OnClickListener {
    public final QuizFragment host;
    public final int option;
    public final int mode;

    public OptionClickListener(QuizFragment host, int option, int mode) {
        this.host = host;
        this.option = option;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        host.onOptionSelected(option);
    }
}
