package app.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A reason in the quiz's report-question dialog (QuizFragment): 0 the question is wrong, 1
 * something else (the details field opens for it), 2 badly formatted. The reason is marked chosen
 * and goes into the report's text.
 */
public class ReportOptionClickListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final TextView wrongQuestion;
    public final TextView format;
    public final TextView other;
    public final EditText details;
    public final Boolean[] chosen;
    public final int mode;

    public ReportOptionClickListener(QuizFragment fragment, TextView wrongQuestion, TextView format, TextView other, EditText details, Boolean[] chosen, int mode) {
        this.fragment = fragment;
        this.wrongQuestion = wrongQuestion;
        this.format = format;
        this.other = other;
        this.details = details;
        this.chosen = chosen;
        this.mode = mode;
    }

    /** Marks one reason chosen; the others are cleared. */
    private static void choose(TextView picked, TextView[] all, EditText details, Boolean[] chosen, boolean typed) {
        for (TextView option : all) {
            option.setSelected(option == picked);
        }
        chosen[0] = Boolean.TRUE;
        details.setVisibility(typed ? View.VISIBLE : View.GONE);
        details.setText(typed ? "" : picked.getText());
    }

    @Override
    public void onClick(View view) {
        TextView[] all = {wrongQuestion, format, other};
        choose(mode == 0 ? wrongQuestion : mode == 2 ? format : other, all, details, chosen, mode == 1);
    }
}
