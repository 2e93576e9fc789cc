package app.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** The "badly formatted" reason in the quiz's report-question dialog (QuizFragment, mode 2). */
public final class ReportFormatClickListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final TextView wrongQuestion;
    public final TextView format;
    public final TextView other;
    public final EditText details;
    public final Boolean[] chosen;
    public final int mode;

    public ReportFormatClickListener(QuizFragment fragment, TextView wrongQuestion, TextView format, TextView other, EditText details, Boolean[] chosen, int mode) {
        this.fragment = fragment;
        this.wrongQuestion = wrongQuestion;
        this.format = format;
        this.other = other;
        this.details = details;
        this.chosen = chosen;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        ReportOptionClickListener.choose(format, new TextView[]{wrongQuestion, format, other}, details, chosen, false);
    }
}
