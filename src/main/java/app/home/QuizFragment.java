/*
 * Runs one quiz screen in which each question has up to five options, each shown as a MathView
 * text, a LinearLayout button and an ImageView kept at the same index in three parallel lists.
 * onCreateView builds the binding, and onViewCreated fills the lists, wires the listeners and
 * starts the countdown. It then either asks mainViewModel for the questions, with this fragment as
 * the listener, or reloads questions and answers saved earlier from sharedPreferences.
 * onQuestionsLoaded hands the list to liveViewModel, whose current-question and completion
 * LiveData are observed from onViewCreated. bindQuestion and setupNavigator draw a question from
 * the shared fields currentQuestion, questions and the answer list. onSolutionSubmitted saves both
 * lists under the same keys that the solutions path reads back, then shows QuizOverviewFragment.
 */
package app.home;

import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.DispatchingClickListener;
import app.adapter.PurchaseClickListener;
import app.adapter.QuizNavigatorAdapter;
import app.callbacks.QuizQuestionsListener;
import app.commerce.AppConfig;
import app.listeners.CurrentQuestionObserver;
import app.listeners.NoOpLongClickListener;
import app.listeners.OptionImageClickListener;
import app.listeners.QuizCompletionObserver;
import app.ui.binding.FragmentQuizBinding;
import app.util.AppUtils;
import app.util.FragmentHelper;

import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.liveskill.design.ssg.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import logging.Logger;

/**
 * Passed as the QuizQuestionsListener argument of mainViewModel.getQuizQuestions, so the result of
 * that load comes back to this fragment.
 */
public class QuizFragment extends BaseFragment implements QuizQuestionsListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Draws one question, its solution, the progress count, the five option slots and the
     * navigator row; setupNavigator and highlightAnswer read the field currentQuestion rather than
     * this parameter, so that field must already hold this question.
     */
    public final void bindQuestion(QuizQuestionsModel question) {
        // Clears the lock that onOptionSelected sets, so the first tap on the new question is
        // accepted again.
        answerLocked = false;

        // With the large layout enabled, a question of 250 or more characters gets the fixed
        // quiz_question_height plus the show-more link; for example 300 characters gives the fixed
        // height, while 249 characters or a null or empty question wraps its content and hides the
        // link.
        if (useLargeQuestionLayout) {
            if (!AppUtils.isNullOrEmpty(question.getQuestion()) && question.getQuestion().length() >= 250) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.quiz_question_height)
                );
                lp.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                binding.questionText.setLayoutParams(lp);
                binding.questionText.requestLayout();
                binding.showMoreQuestion.setVisibility(View.VISIBLE);
            } else {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                lp.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                binding.questionText.setLayoutParams(lp);
                binding.questionText.requestLayout();
                binding.showMoreQuestion.setVisibility(View.GONE);
            }
        } else {
            // With the large layout off, every question wraps its content and the show-more link
            // stays hidden, whatever the length.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
            binding.questionText.setLayoutParams(lp);
            binding.questionText.requestLayout();
            binding.showMoreQuestion.setVisibility(View.GONE);
        }

        binding.questionText.setText(question.getQuestion());

        // The web view settings are applied before any HTML is loaded into it; the plain
        // WebViewClient keeps any page loads inside this view.
        binding.solution.getSettings().setUserAgentString(USER_AGENT);
        binding.solution.getSettings().setUseWideViewPort(false);
        binding.solution.getSettings().setJavaScriptEnabled(true);
        binding.solution.setWebViewClient(new WebViewClient());

        // A solution containing a closing math tag goes to the MathView, anything else to the web
        // view as HTML; only one of the two is visible at a time, and a null solution text would
        // throw here.
        if (question.getSolutionText().contains("</math>")) {
            binding.solution.setVisibility(View.GONE);
            binding.solutionMaths.setVisibility(View.VISIBLE);
            binding.solutionMaths.setText(question.getSolutionText());
            binding.solutionMaths.setOnLongClickListener(NoOpLongClickListener.INSTANCE);
        } else {
            binding.solutionMaths.setVisibility(View.GONE);
            binding.solution.setVisibility(View.VISIBLE);
            binding.solution.loadHtml(question.getSolutionText());
            binding.solution.setOnLongClickListener(NoOpLongClickListener.INSTANCE);
        }

        // Counts the answers whose option is not "0", the value the code treats as unanswered;
        // options "2", "0" and "4" give 2, measured against the maximum set to the question count
        // in onQuestionsLoaded.
        int attemptedCount = 0;
        for (QuizQuestionResponseModel answer : liveViewModel.getAnswers()) {
            if (!"0".equals(answer.getOption())) {
                attemptedCount++;
            }
        }
        binding.quizProgress.setProgress(attemptedCount);

        // Slot i shows option i + 1; the switch covers indexes 0 to 4, matching the five entries
        // each list gets in onViewCreated, and writes into the shared optionText and
        // optionImageUrl fields.
        for (int i = 0; i < mathViews.size(); i++) {
            mathViews.get(i).setTextAlignment(4);
            // MathViews are made clickable again here because onOptionSelected turns clicking off
            // in instant-solution mode; the buttons and images are turned back on by
            // enableOptions.
            mathViews.get(i).setClickable(true);
            // Removes any green, red or selected background left from the previous question.
            resetOptionBackground(i);

            switch (i) {
                case 0:
                    optionText = question.getOption1();
                    optionImageUrl = question.getOptionImage1();
                    break;
                case 1:
                    optionText = question.getOption2();
                    optionImageUrl = question.getOptionImage2();
                    break;
                case 2:
                    optionText = question.getOption3();
                    optionImageUrl = question.getOptionImage3();
                    break;
                case 3:
                    optionText = question.getOption4();
                    optionImageUrl = question.getOptionImage4();
                    break;
                case 4:
                    optionText = question.getOption5();
                    optionImageUrl = question.getOptionImage5();
                    break;
            }

            mathViews.get(i).setText(optionText);

            Glide.with(getActivity())
                    .load(optionImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(optionImages.get(i));

            // A null or empty image URL hides that option's image; otherwise the image is shown
            // and loaded with every cache layer Glide offers.
            if (!AppUtils.isNullOrEmpty(optionImageUrl)) {
                optionImages.get(i).setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(optionImageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(optionImages.get(i));
            } else {
                optionImages.get(i).setVisibility(View.GONE);
            }

            // A slot with no text is hidden whole, so a question with four options shows four
            // buttons.
            if (!AppUtils.isNullOrEmpty(optionText)) {
                optionButtons.get(i).setVisibility(View.VISIBLE);
            } else {
                optionButtons.get(i).setVisibility(View.GONE);
            }
        }

        // Passes the full question list so the number label and navigator can find the current
        // question's position.
        setupNavigator(questions);

        // The question image follows the same rule as option images: shown and loaded only when
        // its URL is not null or empty.
        if (!AppUtils.isNullOrEmpty(question.getQuestionImage())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(question.getQuestionImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.questionImage);
        } else {
            binding.questionImage.setVisibility(View.GONE);
        }
    }

    /**
     * Compares by reference against the Drawable held in selectedBackground; a button whose
     * background is that very object is left alone, and any other background is replaced by the
     * selector resource.
     */
    public final void resetOptionBackground(int index) {
        if (optionButtons.get(index).getBackground() != selectedBackground) {
            optionButtons.get(index).setBackgroundResource(R.drawable.options_button_selector);
        }
    }

    /**
     * Handles the result of submitting the quiz; a null result returns right after the loading bar
     * is disabled, leaving the quiz on screen.
     */
    public final void onSolutionSubmitted(QuizSolutionModel solution) {
        binding.loadingBar.setEnabled(false);

        if (solution == null) {
            return;
        }

        // When getContext() is null the cast yields null and the method call throws, so the catch
        // falls back to the parent fragment manager to pop the back stack.
        try {
            ((FragmentActivity) getContext()).getSupportFragmentManager().popBackStack();
        } catch (NullPointerException ignored) {
            getParentFragmentManager().popBackStack();
        }

        // The view model processes the response before the answer list is written out, so whatever
        // it changes in that list is saved too.
        liveViewModel.processSolutionResponse(solution);

        // These two keys are the ones onViewCreated reads on the solutions path; apply() writes
        // them in the background, and an empty answer list is stored as "[]".
        sharedPreferences.edit()
                .putString("CURRENT_QUIZ_DATA", new Gson().toJson(questions))
                .putString("CURRENT_QUIZ_ANSWERS", new Gson().toJson(liveViewModel.getAnswers()))
                .apply();

        // The overview receives the quiz order, the question count and the attempt responses that
        // the view model holds after processing.
        FragmentHelper.commitFragment(
                getContext(),
                quizOrder,
                new QuizOverviewFragment(quizTitle, questions.size(), hasSolutions, quizOrder, liveViewModel.attemptResponses),
                "QuizOverviewFragment"
        );
    }

    /**
     * Records the question and its number in liveViewModel; options are re-enabled only in
     * instant-solution mode, the only mode in which onOptionSelected disables them.
     */
    public final void enableOptions(QuizQuestionsModel question, int questionNumber) {
        liveViewModel.setCurrentQuestion(question, questionNumber);

        if (instantSolution) {
            for (int i = 0; i < optionButtons.size(); i++) {
                optionButtons.get(i).setClickable(true);
            }
            for (int i = 0; i < optionImages.size(); i++) {
                optionImages.get(i).setClickable(true);
            }
            for (int i = 0; i < mathViews.size(); i++) {
                mathViews.get(i).setClickable(true);
            }
        }
    }

    /**
     * Finds the current question's position by id and rebuilds the label, buttons and navigator
     * for it; with several equal ids the last one wins, and with no match currentIndex stays 0.
     */
    public final void setupNavigator(List<QuizQuestionsModel> allQuestions) {
        currentIndex = 0;

        for (int i = 0; i < allQuestions.size(); i++) {
            if (currentQuestion.getId().equals(allQuestions.get(i).getId())) {
                currentIndex = i;
            }
        }

        // Ids a, b, c with current b give currentIndex 1 and the label "Question 2 / ", while the
        // total sits in the separate totalQuestion view.
        binding.questionNumber.setText(
                getActivity().getResources().getString(R.string.question)
                        + " "
                        + (currentIndex + 1)
                        + " / "
        );

        // Resets these three views first so a state shown for the previous question does not carry
        // over when the current one has no answer.
        binding.removeAttempt.setVisibility(View.GONE);
        binding.explanation.setVisibility(View.GONE);
        binding.skip.setVisibility(showSkipOption ? View.VISIBLE : View.GONE);

        QuizQuestionResponseModel currentAnswer = null;

        // Looks for the answer record of the current question; at most one is used because of the
        // break below.
        for (QuizQuestionResponseModel answer : liveViewModel.getAnswers()) {
            if (!answer.getQid().equals(currentQuestion.getId())) {
                continue;
            }

            // Remove-attempt is shown only outside instant-solution mode and only when the config
            // flag allows it.
            if (instantSolution) {
                binding.removeAttempt.setVisibility(View.GONE);
            } else if (showReportOnWrong) {
                binding.removeAttempt.setVisibility(View.VISIBLE);
            }

            if (!"0".equals(answer.getOption())) {
                // The stored option is a 1-based number, so "3" highlights the third button; "0"
                // means no choice and skips highlighting.
                highlightAnswer(Integer.parseInt(answer.getOption()));
            }

            if (instantSolution) {
                binding.explanation.setVisibility(View.GONE);
            } else if ("1".equals(quizTitle.getShowExplanation())) {
                binding.explanation.setVisibility(View.VISIBLE);
            }

            // An answered question offers no skip.
            binding.skip.setVisibility(View.GONE);
            currentAnswer = answer;
            break;
        }

        // On the last question, or when answers auto-advance, Next is INVISIBLE and keeps its
        // space; with 10 questions, index 9 hides it. An unanswered question with the config flag
        // set removes it with GONE.
        if (currentIndex == allQuestions.size() - 1 || autoAdvance) {
            binding.next.setVisibility(View.INVISIBLE);
        } else if (currentAnswer == null && hideNextWhenUnanswered) {
            binding.next.setVisibility(View.GONE);
        } else {
            binding.next.setVisibility(View.VISIBLE);
        }

        // Previous is hidden on the first question but keeps its space so the row does not shift.
        if (showNavigatorRow) {
            if (currentIndex == 0) {
                binding.previous.setVisibility(View.INVISIBLE);
            } else {
                binding.previous.setVisibility(View.VISIBLE);
            }
        }

        // A new adapter is built on each call from the current lists and question, with this
        // fragment passed as self.
        navigatorAdapter = new QuizNavigatorAdapter(
                getActivity(),
                self,
                allQuestions,
                liveViewModel.getAnswers(),
                currentQuestion
        );

        binding.listQuestionNavigation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.listQuestionNavigation.setAdapter(navigatorAdapter);

        // Scrolls so the current item appears fourth from the left; index 7 scrolls to position 4,
        // and indexes 0 to 3 need no scroll.
        if (currentIndex > 3) {
            binding.listQuestionNavigation.scrollToPosition(currentIndex - 3);
        }

        navigatorAdapter.notifyDataSetChanged();
    }

    /**
     * Entry point once questions exist, from the network load or from the saved JSON; it swaps the
     * loading bar for the content and sets up the counters.
     */
    public final void onQuestionsLoaded(List<? extends QuizQuestionsModel> loadedQuestions) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        // Only a cast, so the field refers to the same list object that was passed in.
        questions = (List<QuizQuestionsModel>) loadedQuestions;

        // Resets the view model's question position before loadNextQuestion receives the list.
        liveViewModel.currentQuestion = -1;
        binding.totalQuestion.setText("" + loadedQuestions.size());
        binding.quizProgress.setProgress(0);
        // The progress maximum is the question count, so with 20 questions 5 attempted answers
        // fill a quarter of the bar.
        binding.quizProgress.setMax(loadedQuestions.size());
        binding.quizTitle.setText(examName);

        liveViewModel.loadNextQuestion((List) loadedQuestions);
        // Undoes the hiding done in onViewCreated while the questions were loading.
        setQuestionViewsVisible(true);
    }

    /**
     * Shows or hides the header, the question and the option texts together; option buttons and
     * images are not touched here.
     */
    public final void setQuestionViewsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.quizProgress.setVisibility(visibility);
        binding.quizTitle.setVisibility(visibility);
        binding.questionImage.setVisibility(visibility);
        for (MathView mathView : mathViews) {
            mathView.setVisibility(visibility);
        }
        binding.questionText.setVisibility(visibility);
        binding.questionNumber.setVisibility(visibility);
        binding.totalQuestion.setVisibility(visibility);
    }

    /**
     * Set on the solution web view's settings in bindQuestion.
     */
    private static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36";

    /**
     * The three lists run in parallel: index i holds the views of option i + 1, and onViewCreated
     * refills each with five entries.
     */
    public final ArrayList<MathView> mathViews = new ArrayList<>();
    public final ArrayList<LinearLayout> optionButtons = new ArrayList<>();
    public final ArrayList<ImageView> optionImages = new ArrayList<>();
    /**
     * Set in onCreateView; every other method reaches the views through it.
     */
    public FragmentQuizBinding binding;

    public String examName;
    public int quizId;
    public boolean hasSolutions;
    public boolean showSolutions;
    /**
     * Assigned this in onViewCreated and passed to the navigator adapter.
     */
    public QuizFragment self;
    /**
     * Created in onViewCreated only when a time limit remains; cancelled in onFinish and
     * onDestroyView.
     */
    public CountDownTimer timer;
    /**
     * Starts as the title's time in milliseconds, is overwritten with the remaining time on each
     * tick, and 0 means no timer.
     */
    public long timeLimitMillis;
    public List<QuizQuestionsModel> questions;

    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment.
     */
    public final Handler handler = new Handler();
    public int currentIndex = 0;
    public int quizOrder;

    // Data management
    public QuizLiveViewModel liveViewModel;
    public QuizMainViewModel mainViewModel;
    /**
     * optionText and optionImageUrl are scratch values rewritten for each slot inside
     * bindQuestion's loop.
     */
    public String optionText = "", optionImageUrl = "", explanationText = "";
    
    // UI state
    public Drawable selectedBackground;
    public QuizQuestionsModel currentQuestion;
    public QuizNavigatorAdapter navigatorAdapter;
    public QuizTitleModel quizTitle;
    
    /**
     * True from the first accepted tap until bindQuestion draws the next question, so extra taps
     * on the same question are ignored.
     */
    public boolean answerLocked;
    /**
     * autoAdvance and instantSolution are recomputed in onViewCreated, which never sets both to
     * true.
     */
    public boolean autoAdvance = false;
    public boolean instantSolution = false;
    /**
     * These flags are read from AppConfig once, when the fragment object is created.
     */
    public boolean showNavigation = AppConfig.isAutoAdvanceEnabled();
    public boolean useLargeQuestionLayout = AppConfig.isLargeQuestionLayoutEnabled();
    public boolean showNavigatorRow = AppConfig.isQuestionNavigatorEnabled();
    public boolean showSkipOption = AppConfig.isSkipEnabled();
    public boolean showReportOnWrong = AppConfig.isRemoveAttemptEnabled();
    public boolean hideNextWhenUnanswered = AppConfig.isHideNextWhenUnansweredEnabled();

    /**
     * Both the id and the time must be integer strings or parseInt throws; a time of "90" gives
     * 90000 ms, the long multiplier keeping the product in long range. Solutions show only for the
     * exact value "1".
     */
    public QuizFragment(QuizTitleModel quizTitleModel, int quizOrder, boolean hasSolutions) {
        Logger.debug(quizTitleModel.toString());
        quizId = Integer.parseInt(quizTitleModel.getId());
        examName = quizTitleModel.getExam();
        this.quizOrder = quizOrder;
        this.hasSolutions = hasSolutions;

        showSolutions = quizTitleModel.getShowSolutions() != null && quizTitleModel.getShowSolutions().equals("1");
        timeLimitMillis = Integer.parseInt(quizTitleModel.getTime()) * 1000L;
        this.quizTitle = quizTitleModel;
    }

    /**
     * Handles a tap on option number 1 to 5; the first tap locks the question, highlights the
     * choice and posts the follow-up work.
     */
    public final void onOptionSelected(int option) {
        if (answerLocked) {
            return;
        }
        answerLocked = true;

        highlightAnswer(option);

        // The runnable is posted even with no delay, so it runs after the current click has
        // finished; with auto-advance it waits one second, which leaves the highlight on screen.
        handler.postDelayed(new DelayedOptionRunnable(this, option, 0), autoAdvance ? 1000L : 0L);

        // In instant-solution mode the solution appears at once and every option view stops taking
        // clicks until enableOptions is called.
        if (instantSolution) {
            binding.solutionLayout.setVisibility(View.VISIBLE);

            for (int i = 0; i < optionButtons.size(); i++) {
                optionButtons.get(i).setClickable(false);
            }
            for (int i = 0; i < optionImages.size(); i++) {
                optionImages.get(i).setClickable(false);
            }
            for (int i = 0; i < mathViews.size(); i++) {
                mathViews.get(i).setClickable(false);
            }
        }
    }

    /**
     * Both the chosen option and the stored answer are 1-based and must be 1 to 5, or the list
     * lookup throws; the answer must also be an integer string.
     */
    public final void highlightAnswer(int selectedOption) {
        for (int i = 0; i < mathViews.size(); i++) {
            resetOptionBackground(i);
        }

        int correctAnswer = Integer.parseInt(currentQuestion.getAnswer());

        // With solutions shown, correct answer 3 and choice 1 turn button index 2 green and index
        // 0 red; a correct choice gives only green.
        if (showSolutions) {
            optionButtons.get(correctAnswer - 1)
                    .setBackgroundResource(R.drawable.green_button_normal);

            if (selectedOption != correctAnswer) {
                optionButtons.get(selectedOption - 1)
                        .setBackgroundResource(R.drawable.red_button_normal);
            }
        } else {
            optionButtons.get(selectedOption - 1)
                    .setBackgroundResource(R.drawable.selected_button);
        }
    }

    /**
     * Sets no quiz data; every quiz field keeps its default until something assigns it.
     */
    public QuizFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is later cast to LinearLayout, so the layout's top
        // view must be one.
        View root = inflater.inflate(R.layout.fragment_quiz, null, false);

        // Looks up every required view; on the first missing one, its id is reported below
        int id;
        // Each break leaves the block with id still naming the view that failed, so the throw
        // below reports it; reaching the end of the block returns root instead.
        missingId:
        {
            id = R.id.explanation;
            MathView explanation = (MathView) ViewBindings.findChildViewById(root, id);
            if (explanation == null) {
                break missingId;
            }
            id = R.id.list_question_navigation;
            RecyclerView listQuestionNavigation = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (listQuestionNavigation == null) {
                break missingId;
            }
            id = R.id.loading_bar;
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
            if (loadingBar == null) {
                break missingId;
            }
            id = R.id.next;
            ImageView next = (ImageView) ViewBindings.findChildViewById(root, id);
            if (next == null) {
                break missingId;
            }
            id = R.id.option_1;
            MathView option1 = (MathView) ViewBindings.findChildViewById(root, id);
            if (option1 == null) {
                break missingId;
            }
            id = R.id.option_2;
            MathView option2 = (MathView) ViewBindings.findChildViewById(root, id);
            if (option2 == null) {
                break missingId;
            }
            id = R.id.option_3;
            MathView option3 = (MathView) ViewBindings.findChildViewById(root, id);
            if (option3 == null) {
                break missingId;
            }
            id = R.id.option_4;
            MathView option4 = (MathView) ViewBindings.findChildViewById(root, id);
            if (option4 == null) {
                break missingId;
            }
            id = R.id.option_5;
            MathView option5 = (MathView) ViewBindings.findChildViewById(root, id);
            if (option5 == null) {
                break missingId;
            }
            id = R.id.option_button_1;
            LinearLayout optionButton1 = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (optionButton1 == null) {
                break missingId;
            }
            id = R.id.option_button_2;
            LinearLayout optionButton2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (optionButton2 == null) {
                break missingId;
            }
            id = R.id.option_button_3;
            LinearLayout optionButton3 = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (optionButton3 == null) {
                break missingId;
            }
            id = R.id.option_button_4;
            LinearLayout optionButton4 = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (optionButton4 == null) {
                break missingId;
            }
            id = R.id.option_button_5;
            LinearLayout optionButton5 = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (optionButton5 == null) {
                break missingId;
            }
            id = R.id.option_image_1;
            ImageView optionImage1 = (ImageView) ViewBindings.findChildViewById(root, id);
            if (optionImage1 == null) {
                break missingId;
            }
            id = R.id.option_image_2;
            ImageView optionImage2 = (ImageView) ViewBindings.findChildViewById(root, id);
            if (optionImage2 == null) {
                break missingId;
            }
            id = R.id.option_image_3;
            ImageView optionImage3 = (ImageView) ViewBindings.findChildViewById(root, id);
            if (optionImage3 == null) {
                break missingId;
            }
            id = R.id.option_image_4;
            ImageView optionImage4 = (ImageView) ViewBindings.findChildViewById(root, id);
            if (optionImage4 == null) {
                break missingId;
            }
            id = R.id.option_image_5;
            ImageView optionImage5 = (ImageView) ViewBindings.findChildViewById(root, id);
            if (optionImage5 == null) {
                break missingId;
            }
            // The two holder views are checked for presence only and are not passed to the
            // binding.
            id = R.id.options_holder;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.previous;
            ImageView previous = (ImageView) ViewBindings.findChildViewById(root, id);
            if (previous == null) {
                break missingId;
            }
            id = R.id.question_image;
            ImageView questionImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (questionImage == null) {
                break missingId;
            }
            id = R.id.question_number;
            TextView questionNumber = (TextView) ViewBindings.findChildViewById(root, id);
            if (questionNumber == null) {
                break missingId;
            }
            id = R.id.question_number_holder;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.question_text;
            MathView questionText = (MathView) ViewBindings.findChildViewById(root, id);
            if (questionText == null) {
                break missingId;
            }
            id = R.id.quiz_progress;
            ProgressBar quizProgress = (ProgressBar) ViewBindings.findChildViewById(root, id);
            if (quizProgress == null) {
                break missingId;
            }
            id = R.id.quiz_title;
            TextView quizTitleView = (TextView) ViewBindings.findChildViewById(root, id);
            if (quizTitleView == null) {
                break missingId;
            }
            id = R.id.remove_attempt;
            TextView removeAttempt = (TextView) ViewBindings.findChildViewById(root, id);
            if (removeAttempt == null) {
                break missingId;
            }
            id = R.id.report;
            ImageView report = (ImageView) ViewBindings.findChildViewById(root, id);
            if (report == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.show_more_question;
            LinearLayout showMoreQuestion = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (showMoreQuestion == null) {
                break missingId;
            }
            id = R.id.skip;
            TextView skip = (TextView) ViewBindings.findChildViewById(root, id);
            if (skip == null) {
                break missingId;
            }
            id = R.id.solution;
            AdvancedWebView solution = (AdvancedWebView) ViewBindings.findChildViewById(root, id);
            if (solution == null) {
                break missingId;
            }
            id = R.id.solution_layout;
            LinearLayout solutionLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (solutionLayout == null) {
                break missingId;
            }
            id = R.id.solution_maths;
            MathView solutionMaths = (MathView) ViewBindings.findChildViewById(root, id);
            if (solutionMaths == null) {
                break missingId;
            }
            id = R.id.submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(root, id);
            if (submit == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(root, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.total_question;
            TextView totalQuestion = (TextView) ViewBindings.findChildViewById(root, id);
            if (totalQuestion == null) {
                break missingId;
            }

            // The views are passed in the order the binding's constructor takes them, so a new
            // view must go into both the lookups and this argument list.
            binding = new FragmentQuizBinding((LinearLayout) root, explanation, listQuestionNavigation, loadingBar,
                    next, option1, option2, option3, option4,
                    option5, optionButton1, optionButton2, optionButton3,
                    optionButton4, optionButton5, optionImage1, optionImage2, optionImage3,
                    optionImage4, optionImage5, previous, questionImage, questionNumber,
                    questionText, quizProgress, quizTitleView, removeAttempt, report,
                    scrollView, showMoreQuestion, skip, solution,
                    solutionLayout, solutionMaths, submit, time, totalQuestion);
            return root;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        self = this;
        // Both view models are scoped to this fragment rather than the activity, and init runs
        // each time the view is created.
        liveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        liveViewModel.init();

        // Instant solution is on only for the exact value "1"; auto-advance then needs the config
        // flag and no instant solution, so a quiz with instant solution never auto-advances.
        instantSolution = !AppUtils.isNullOrEmpty(quizTitle.getShowInstantSolution()) &&
                quizTitle.getShowInstantSolution().equals("1");
        autoAdvance = !instantSolution && showNavigation;

        // Clearing first keeps each list at exactly five views when the view is created again.
        mathViews.clear();
        optionButtons.clear();
        optionImages.clear();
        mathViews.add(binding.option1);
        mathViews.add(binding.option2);
        mathViews.add(binding.option3);
        mathViews.add(binding.option4);
        mathViews.add(binding.option5);

        optionButtons.add(binding.optionButton1);
        optionButtons.add(binding.optionButton2);
        optionButtons.add(binding.optionButton3);
        optionButtons.add(binding.optionButton4);
        optionButtons.add(binding.optionButton5);

        optionImages.add(binding.optionImage1);
        optionImages.add(binding.optionImage2);
        optionImages.add(binding.optionImage3);
        optionImages.add(binding.optionImage4);
        optionImages.add(binding.optionImage5);

        selectedBackground = ContextCompat.getDrawable(getContext(), R.drawable.options_button_selector);

        // Content stays hidden behind the loading bar until onQuestionsLoaded reverses it.
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        setQuestionViewsVisible(false);

        // Tied to the view's lifecycle owner, so these observers stop receiving updates once the
        // view is destroyed.
        liveViewModel.getCurrentQuestion().observe(getViewLifecycleOwner(), new CurrentQuestionObserver(this, 4));
        liveViewModel.isQuizComplete().observe(getViewLifecycleOwner(), new QuizCompletionObserver(this, 3));

        if (!hasSolutions) {
            // The fragment itself is the callback that receives the loaded questions.
            mainViewModel.getQuizQuestions(liveViewModel.startIndex, quizId, this);
        } else {
            // The answered quiz with its solutions: the questions and answers that its submit kept,
            // the right answers marked, with no timer
            showSolutions = true;
            // Zero here makes the timer branch below take the no-timer path.
            timeLimitMillis = 0L;
            binding.solutionLayout.setVisibility(View.VISIBLE);
            // The saved answers go in ahead of the questions; a missing key parses "[]" and adds
            // nothing.
            liveViewModel.getAnswers().addAll(Arrays.asList(new Gson().fromJson(sharedPreferences.getString("CURRENT_QUIZ_ANSWERS", "[]"), QuizQuestionResponseModel[].class)));
            onQuestionsLoaded(Arrays.asList(new Gson().fromJson(sharedPreferences.getString("CURRENT_QUIZ_DATA", "[]"), QuizQuestionsModel[].class)));
        }
        
        // Option listeners get the 1-based option number, so the first button reports 1.
        for (int i = 0; i < optionButtons.size(); i++) {
            final int index = i + 1;
            optionButtons.get(i).setOnClickListener(new OptionClickListener(this, index, 0));
        }

        for (int i = 0; i < optionImages.size(); i++) {
            final int index = i + 1;
            optionImages.get(i).setOnClickListener(new OptionImageClickListener(this, index, 14));
        }

        for (int i = 0; i < mathViews.size(); i++) {
            final int index = i + 1;
            mathViews.get(i).setOnClickListener(new OptionClickListener(this, index, 1));
        }

        binding.skip.setOnClickListener(new QuizActionClickListener(this, 1));

        binding.next.setOnClickListener(new CourseClickListener2(this, 0));

        binding.previous.setOnClickListener(new QuizActionClickListener(this, 2));

        binding.removeAttempt.setOnClickListener(new CourseClickListener2(this, 1));

        binding.submit.setOnClickListener(new QuizActionClickListener(this, 3));

        binding.explanation.setOnClickListener(new CourseClickListener2(this, 2));

        Logger.debug("timerLength : %s", timeLimitMillis);
        // Ticks once a second; 3725000 ms remaining gives 1 hour, 2 minutes and 5 seconds, shown
        // as "01:02:05", while 125000 ms has no hours and shows "02:05".
        if (timeLimitMillis > 0L) {
            binding.time.setVisibility(View.VISIBLE);
            timer = new CountDownTimer(timeLimitMillis, 1000L) {
                @Override
                public void onTick(long milliSeconds) {
                    // Storing the remaining time means a view created again starts its new timer
                    // from the time left, not the full limit.
                    timeLimitMillis = milliSeconds;
                    long hours = milliSeconds / 3600000L;
                    long minutes = (milliSeconds / 60000L) % 60L;
                    long seconds = (milliSeconds / 1000L) % 60L;

                    if (hours > 0L) {
                        binding.time.setText(String.format(
                                Locale.getDefault(),
                                "%02d:%02d:%02d",
                                hours,
                                minutes,
                                seconds
                        ));
                    } else {
                        binding.time.setText(String.format(
                                Locale.getDefault(),
                                "%02d:%02d",
                                minutes,
                                seconds
                        ));
                    }
                }

                @Override
                public void onFinish() {
                    // Marks the time as used up before the dialog opens.
                    timeLimitMillis = 0L;
                    if (timer != null) {
                        timer.cancel();
                    }

                    // The dialog opens only while the fragment is attached to an activity.
                    if (getActivity() != null) {
                        Dialog timeUpDialog = new Dialog(getActivity());
                        // Not cancelable, so back and outside taps leave it open; its button is
                        // the only way on.
                        timeUpDialog.setCancelable(false);
                        timeUpDialog.setContentView(R.layout.end_test_dialog);

                        TextView message = timeUpDialog.findViewById(R.id.endTestText);
                        message.setText(getResources().getString(R.string.test_end_text));

                        Button viewResultButton = timeUpDialog.findViewById(R.id.test_view_result_btn);
                        viewResultButton.setText(getResources().getString(R.string.view_result));
                        viewResultButton.setOnClickListener(
                                new PurchaseClickListener(QuizFragment.this, timeUpDialog, 15)
                        );

                        timeUpDialog.show();
                    }
                }
            }.start();
        } else {
            binding.time.setVisibility(View.GONE);
        }

        // OR-ing keeps the existing paint flags and adds underlining.
        binding.skip.setPaintFlags(binding.skip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.removeAttempt.setPaintFlags(binding.removeAttempt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        
        // With auto-advance a choice moves on by itself, so Submit and Next are removed from the
        // layout.
        if (autoAdvance) {
            binding.submit.setVisibility(View.GONE);
            binding.next.setVisibility(View.GONE);
        } else {
            binding.submit.setVisibility(View.VISIBLE);
            binding.next.setVisibility(View.VISIBLE);
        }

        // The Previous button and the navigator list appear or disappear together, by one config
        // flag.
        if (showNavigatorRow) {
            binding.previous.setVisibility(View.VISIBLE);
            binding.listQuestionNavigation.setVisibility(View.VISIBLE);
        } else {
            binding.previous.setVisibility(View.GONE);
            binding.listQuestionNavigation.setVisibility(View.GONE);
        }

        Drawable reportIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_warning);
        binding.report.setOnClickListener(new DispatchingClickListener(this, reportIcon, 8));

        binding.showMoreQuestion.setOnClickListener(new QuizActionClickListener(this, 0));
    }

    @Override
    public void onDestroyView() {
        // Stops the ticks that would write into the view's text after the view is gone; clearing
        // the field makes later null checks skip it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }
}
