/*
 * Collects the views of one quiz question screen: the question, its five answer choices, previous
 * and next arrows, a question navigator list, progress bars, timer and counter text, and a
 * solution area. Each choice has three views of its own, a MathView, a LinearLayout and an
 * ImageView, matched by number. The constructor only stores what it is given, and getRoot returns
 * the outer LinearLayout. No view is looked up or validated here, so the caller must find all
 * thirty-seven views first.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/** Views of fragment_quiz (one quiz question with five options, the navigator and the controls). */
public final class FragmentQuizBinding {
    public final LinearLayout root;
    /**
     * explanation, questionText, solutionMaths and the five option texts are MathViews from the
     * io.github.kexanie library, unlike the plain TextViews used for counters and titles.
     */
    public final MathView explanation;
    public final RecyclerView listQuestionNavigation;
    public final ProgressBar loadingBar;
    public final ImageView next;
    /**
     * option1 to option5, optionButton1 to optionButton5 and optionImage1 to optionImage5 line up
     * by number. Index n in each group belongs to the same answer choice, so code that loops over
     * choices must keep the three groups in step.
     */
    public final MathView option1;
    public final MathView option2;
    public final MathView option3;
    public final MathView option4;
    public final MathView option5;
    public final LinearLayout optionButton1;
    public final LinearLayout optionButton2;
    public final LinearLayout optionButton3;
    public final LinearLayout optionButton4;
    public final LinearLayout optionButton5;
    public final ImageView optionImage1;
    public final ImageView optionImage2;
    public final ImageView optionImage3;
    public final ImageView optionImage4;
    public final ImageView optionImage5;
    public final ImageView previous;
    public final ImageView questionImage;
    public final TextView questionNumber;
    public final MathView questionText;
    public final ProgressBar quizProgress;
    public final TextView quizTitle;
    public final TextView removeAttempt;
    public final ImageView report;
    public final ScrollView scrollView;
    public final LinearLayout showMoreQuestion;
    public final TextView skip;
    /**
     * The screen has two separate solution views, solution (an AdvancedWebView) and solutionMaths
     * (a MathView); they are distinct fields and neither one stands in for the other.
     */
    public final AdvancedWebView solution;
    public final LinearLayout solutionLayout;
    public final MathView solutionMaths;
    public final TextView submit;
    public final TextView time;
    public final TextView totalQuestion;

    /**
     * All 37 arguments are positional, and many share a type: eight MathViews, nine ImageViews and
     * seven TextViews. A call that swaps two neighbours of one type still compiles, so the order
     * must follow the parameter list exactly.
     */
    public FragmentQuizBinding(LinearLayout root, MathView explanation, RecyclerView listQuestionNavigation, ProgressBar loadingBar, ImageView next, MathView option1, MathView option2, MathView option3, MathView option4, MathView option5, LinearLayout optionButton1, LinearLayout optionButton2, LinearLayout optionButton3, LinearLayout optionButton4, LinearLayout optionButton5, ImageView optionImage1, ImageView optionImage2, ImageView optionImage3, ImageView optionImage4, ImageView optionImage5, ImageView previous, ImageView questionImage, TextView questionNumber, MathView questionText, ProgressBar quizProgress, TextView quizTitle, TextView removeAttempt, ImageView report, ScrollView scrollView, LinearLayout showMoreQuestion, TextView skip, AdvancedWebView solution, LinearLayout solutionLayout, MathView solutionMaths, TextView submit, TextView time, TextView totalQuestion) {
        this.root = root;
        this.explanation = explanation;
        this.listQuestionNavigation = listQuestionNavigation;
        this.loadingBar = loadingBar;
        this.next = next;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.previous = previous;
        this.questionImage = questionImage;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.quizProgress = quizProgress;
        this.quizTitle = quizTitle;
        this.removeAttempt = removeAttempt;
        this.report = report;
        this.scrollView = scrollView;
        this.showMoreQuestion = showMoreQuestion;
        this.skip = skip;
        this.solution = solution;
        this.solutionLayout = solutionLayout;
        this.solutionMaths = solutionMaths;
        this.submit = submit;
        this.time = time;
        this.totalQuestion = totalQuestion;
    }

    /**
     * Returns the LinearLayout passed first to the constructor, not scrollView.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
