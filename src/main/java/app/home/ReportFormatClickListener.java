package app.home;

import android.widget.EditText;
import android.widget.TextView;

/** The "badly formatted" reason in the quiz's report-question dialog (QuizFragment, mode 2). */
public final class ReportFormatClickListener extends ReportOptionClickListener {
    public ReportFormatClickListener(QuizFragment fragment, TextView wrongQuestion, TextView format, TextView other, EditText details, Boolean[] chosen, int mode) {
        super(fragment, wrongQuestion, format, other, details, chosen, mode);
    }
}
