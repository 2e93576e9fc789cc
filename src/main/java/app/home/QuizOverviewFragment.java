/*
 * Shows the result screen after a quiz, with the score, an optional accuracy percentage, a rank
 * and a top-scorer entry, and a randomly chosen promotional popup. The constructor works out the
 * score and the maximum marks from the answers grouped by attempt type, using feature flags read
 * from the app config. onCreateView builds the view binding, and onViewCreated then creates the
 * dialogs, fills in the views and asks the view model for the rank and the popups. The view model
 * reports back through this object as a callback, for example through showRank. The result dialog
 * is dismissed on pause, stop and destroy.
 */
package app.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.liveskill.design.ssg.R;

import app.adapter.PurchaseClickListener;
import app.commerce.AppConfig;
import app.listener.QuizOverviewCallback;
import logging.Logger;
import app.util.FragmentHelper;
import app.ui.binding.CoursePlayerBinding;
import app.ui.binding.CommentBoxBinding;
import app.util.AppUtils;
import app.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class QuizOverviewFragment extends BaseFragment implements QuizOverviewCallback {
   public FragmentActivity activity;
   public int containerId;
   public CommentBoxBinding dialogBinding;
   public String exam;
   public boolean isReview;
   public boolean positiveNegativeMarks;
   /**
    * Popup dialog created in onViewCreated and filled by showPopup. It stays null until the view
    * exists, which is why dismissResultDialog checks for null.
    */
   public Dialog resultDialog;
   public boolean rankEnabled;
   public ProgressDialog rankProgressDialog;
   /**
    * Created in onViewCreated and used only to pick one popup at random.
    */
   public Random random;
   public QuizTitleModel quizTitle;
   public int quizId;
   public QuizOverviewFragment self;
   /**
    * Either the weighted net score, which can be negative, or the number of correct answers,
    * depending on positiveNegativeMarks.
    */
   public int score;
   public CoursePlayerBinding overviewBinding;
   public boolean showAccuracy;
   public boolean topScorerEnabled;
   public boolean solutionsEnabled;
   public QuizMainViewModel viewModel;
   /**
    * The denominator of the displayed "score/total" text and the basis of the good-or-bad
    * threshold in onViewCreated.
    */
   public int totalMarks;
   public int totalQuestions;
   /**
    * Questions grouped by how they were answered. Only the correct and wrong groups are read here.
    * The correct group must be present, because its size is taken without a null check when
    * marking is unweighted and when accuracy is shown.
    */
   public HashMap<AttemptType, List<QuizQuestionsModel>> attemptMap;

   public QuizOverviewFragment(QuizTitleModel quizTitle, int totalQuestions, boolean isReview, int containerId, HashMap<AttemptType, List<QuizQuestionsModel>> attemptMap) {
      // Each flag is on only when its config value is exactly "1". If the config has not loaded
      // yet, the flags fall back to off.
      this.rankEnabled = AppConfig.instance.isConfigLoaded() ? "1".equals(AppConfig.instance.getConfig().getQuiz().getQUIZ_RANK_ENABLED()) : false;
      this.positiveNegativeMarks = AppConfig.instance.isConfigLoaded() ? "1".equals(AppConfig.instance.getConfig().getQuiz().getQUIZ_POSITIVE_NEGATIVE_MARKS()) : false;
      this.showAccuracy = AppConfig.instance.isConfigLoaded() ? "1".equals(AppConfig.instance.getConfig().getQuiz().getQUIZ_SHOW_ACCURACY()) : false;
      this.topScorerEnabled = AppConfig.instance.isConfigLoaded() ? "1".equals(AppConfig.instance.getConfig().getQuiz().getQUIZ_TOP_SCORER()) : false;
      // Unlike the other flags, solutions default to visible when the config is not loaded.
      this.solutionsEnabled = AppConfig.instance.isConfigLoaded() ? "1".equals(AppConfig.instance.getConfig().getQuiz().getQUIZ_SOLUTIONS_ENABLED()) : true;
      this.quizTitle = quizTitle;
      this.attemptMap = attemptMap;
      // With weighted marking, the maximum comes from the quiz's own marks string, so that string
      // must parse as an int. Otherwise each question counts as one mark.
      this.totalMarks = this.positiveNegativeMarks ? Integer.parseInt(quizTitle.getMarks()) : totalQuestions;
      if (this.positiveNegativeMarks) {
         // Correct answers add their score, wrong answers subtract it
         int marks = 0;
         // Each wrong answer subtracts the same value a correct answer would add. For example,
         // three correct answers worth "2" and one wrong answer worth "2" give 6 - 2 = 4. Missing
         // or empty groups are skipped, so with no answers the score is 0.
         if (!AppUtils.isNullOrEmptyList(this.attemptMap.get(AttemptType.correct))) {
            Iterator<QuizQuestionsModel> correctIterator = this.attemptMap.get(AttemptType.correct).iterator();

            while(correctIterator.hasNext()) {
               QuizQuestionsModel question = correctIterator.next();
               marks += Integer.parseInt(question.getCorrectScore());
            }
         }

         if (!AppUtils.isNullOrEmptyList(this.attemptMap.get(AttemptType.wrong))) {
            Iterator<QuizQuestionsModel> wrongIterator = this.attemptMap.get(AttemptType.wrong).iterator();

            while(wrongIterator.hasNext()) {
               QuizQuestionsModel question = wrongIterator.next();
               marks -= Integer.parseInt(question.getCorrectScore());
            }
         }

         this.score = marks;
      } else {
         // Unweighted marking: one mark per correct answer, so the score is never negative here.
         this.score = attemptMap.get(AttemptType.correct).size();
      }

      this.exam = quizTitle.getExam();
      this.isReview = isReview;
      // The quiz id is stored as a string on the model, so it must be numeric or construction
      // fails with NumberFormatException.
      this.quizId = Integer.parseInt(quizTitle.getId());
      this.containerId = containerId;
      this.totalQuestions = totalQuestions;
   }

   /**
    * Both branches need rankProgressDialog, which is created in onViewCreated. Calling this before
    * the view exists reaches a null dialog when showing. The hide branch checks isShowing so that
    * dismissing twice does nothing.
    */
   public final void setRankLoading(boolean isLoading) {
      if (!isLoading) {
         if (this.rankProgressDialog != null && this.rankProgressDialog.isShowing()) {
            this.rankProgressDialog.dismiss();
         }
      } else {
         this.rankProgressDialog.setMessage("Calculating Rank...");
         this.rankProgressDialog.show();
      }

   }

   @Override
   public final void showRank(String rank) {
      this.overviewBinding.titleText.setText(rank);
   }

   /**
    * Picks one popup at random and shows the result dialog only if that popup has both a title and
    * an image link. The click listeners are attached to the chosen popup either way, so they
    * always refer to the latest pick. resultDialog and dialogBinding must already exist, so this
    * must be called after onViewCreated.
    */
   public final void showPopup(ArrayList<PopUpModel> popup) {
      if (!AppUtils.isNullOrEmptyList(popup)) {
         // nextInt(size) yields an index from 0 to size-1. The empty-list check above keeps size
         // above zero, which nextInt requires.
         PopUpModel popupItem = popup.get(this.random.nextInt(popup.size()));
         if (!popupItem.getTitle().isEmpty() && !popupItem.getImageLink().isEmpty()) {
            ((TextView)this.dialogBinding.recycler).setText(popupItem.getTitle());
            // The image is loaded only while a context is attached. The dialog is still shown,
            // even without the image.
            if (this.context != null) {
               Glide.with(this.context).load(popupItem.getImageLink()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView)this.dialogBinding.editText);
            }

            this.resultDialog.show();
         }

         ((View) this.dialogBinding.commentBoxLayout).setOnClickListener(new OverviewActionListener(this, 1));
         ((View) this.dialogBinding.sendButton).setOnClickListener(new PurchaseClickListener(this, popupItem, 16));
      }
   }

   /**
    * Called from onPause, onStop and onDestroy. Checking isShowing means repeated calls across
    * these callbacks do nothing after the first dismissal.
    */
   public final void dismissResultDialog() {
      if (this.resultDialog != null && this.resultDialog.isShowing()) {
         this.resultDialog.dismiss();
      }
   }

   /**
    * Inside MainActivity this replaces the main content area. Which fragment it uses depends on
    * the stored tiles config. Any other host activity is simply finished, returning to whatever
    * launched it.
    */
   public final void openHomeScreen() {
      if (this.activity instanceof MainActivity) {
         // Gson returns null for a null string, so a missing TILES_CONFIG entry leads to the
         // HomeFragment5 branch.
         TilesModel tilesModel = new Gson().fromJson(this.sharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
         // A tile configuration counts as active only when isActive() is exactly 1. Any other
         // value, or no config at all, shows HomeFragment5.
         if (tilesModel != null && tilesModel.isActive() == 1) {
            FragmentHelper.replaceFragment(this.context, R.id.content, new SettingsFragment(), SettingsFragment.class.getSimpleName());
         } else {
            FragmentHelper.replaceFragment(this.context, R.id.content, new HomeFragment5(), "HomeFragment");
         }
      } else {
         this.activity.finish();
      }

   }

   /**
    * Replaces this screen inside the container id supplied to the constructor, passing the quiz
    * title and the list of scorers.
    */
   public final void openTopScorer(List<TopScorerItem> topScorerList) {
      Logger.debug(topScorerList.toString());
      FragmentHelper.commitFragment(this.context, this.containerId, new QuizTopScorerFragment(this.quizTitle, topScorerList), "QuizTopScorerFragment");
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_over_view, container, false);
      // id always holds the view currently being looked up. If a lookup fails, the exception below
      // names exactly the first missing view.
      int id = R.id.accuracy;
      TextView accuracy = (TextView)ViewBindings.findChildViewById(view, R.id.accuracy);
      if (accuracy != null) {
         id = R.id.accuracy_layout;
         LinearLayout accuracyLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.accuracy_layout);
         if (accuracyLayout != null) {
            id = R.id.attempt_another_quiz;
            RelativeLayout attemptAnotherQuiz = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.attempt_another_quiz);
            if (attemptAnotherQuiz != null) {
               id = R.id.back_to_home;
               RelativeLayout backToHome = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.back_to_home);
               if (backToHome != null) {
                  id = R.id.bottom_button_holder;
                  RelativeLayout bottomButtonHolder = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.bottom_button_holder);
                  if (bottomButtonHolder != null) {
                     id = R.id.homeIcon;
                     ImageView homeIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.homeIcon);
                     if (homeIcon != null) {
                        id = R.id.main_layout;
                        RelativeLayout mainLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.main_layout);
                        if (mainLayout != null) {
                           id = R.id.overview_image;
                           ImageView overviewImage = (ImageView)ViewBindings.findChildViewById(view, R.id.overview_image);
                           if (overviewImage != null) {
                              id = R.id.rank;
                              TextView rank = (TextView)ViewBindings.findChildViewById(view, R.id.rank);
                              if (rank != null) {
                                 id = R.id.rank_layout;
                                 LinearLayout rankLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.rank_layout);
                                 if (rankLayout != null) {
                                    id = R.id.review;
                                    TextView review = (TextView)ViewBindings.findChildViewById(view, R.id.review);
                                    if (review != null) {
                                       id = R.id.score;
                                       TextView score = (TextView)ViewBindings.findChildViewById(view, R.id.score);
                                       if (score != null) {
                                          id = R.id.share_layout;
                                          LinearLayout shareLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.share_layout);
                                          if (shareLayout != null) {
                                             id = R.id.test_label;
                                             TextView testLabel = (TextView)ViewBindings.findChildViewById(view, R.id.test_label);
                                             if (testLabel != null) {
                                                id = R.id.test_layout;
                                                LinearLayout testLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.test_layout);
                                                if (testLayout != null) {
                                                   id = R.id.test_series_button;
                                                   LinearLayout testSeriesButton = (LinearLayout)ViewBindings.findChildViewById(view, R.id.test_series_button);
                                                   if (testSeriesButton != null) {
                                                      id = R.id.top_scorer;
                                                      LinearLayout topScorer = (LinearLayout)ViewBindings.findChildViewById(view, R.id.top_scorer);
                                                      if (topScorer != null) {
                                                         id = R.id.view_solutions;
                                                         LinearLayout viewSolutions = (LinearLayout)ViewBindings.findChildViewById(view, R.id.view_solutions);
                                                         if (viewSolutions != null) {
                                                            id = R.id.your_rank;
                                                            TextView yourRank = (TextView)ViewBindings.findChildViewById(view, R.id.your_rank);
                                                            if (yourRank != null) {
                                                               id = R.id.your_score;
                                                               TextView yourScore = (TextView)ViewBindings.findChildViewById(view, R.id.your_score);
                                                               if (yourScore != null) {
                                                                  // Reached only when every lookup succeeded. The
                                                                  // binding is stored because onViewCreated and
                                                                  // showRank read its views later.
                                                                  this.overviewBinding = new CoursePlayerBinding((FrameLayout)view, accuracy, accuracyLayout, attemptAnotherQuiz, backToHome, bottomButtonHolder, homeIcon, mainLayout, overviewImage, rank, rankLayout, review, score, shareLayout, testLabel, testLayout, testSeriesButton, topScorer, viewSolutions, yourRank, yourScore);
                                                                  return this.overviewBinding.getContentFrame();
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Layout mismatches fail here at once, with the resource name of the missing view, rather
      // than failing later on a null view.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.activity = this.getActivity();
      this.self = this;
      this.random = new Random();
      // Scoped to this fragment, so the view model lives and dies with this screen rather than the
      // activity.
      this.viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
      this.rankProgressDialog = new ProgressDialog(this.context);
      this.resultDialog = new Dialog(this.context);
      this.dialogBinding = CommentBoxBinding.inflate(this.getLayoutInflater());
      // It must be requested before setContentView, or Android throws.
      this.resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Window window = this.resultDialog.getWindow();
      Objects.requireNonNull(window);
      window.setBackgroundDrawable(new ColorDrawable(-1));
      // The content is set after the window feature request and the background.
      // requestWindowFeature must come before setContentView.
      this.resultDialog.setContentView(this.dialogBinding.asRelativeLayout());
      this.overviewBinding.closeButton.setOnClickListener(new OverviewClickListener(this, 0));
      this.overviewBinding.mediaFrame.setOnClickListener(new OverviewActionListener(this, 0));
      this.overviewBinding.footerLayout.setOnClickListener(new OverviewClickListener(this, 1));
      // Integer division rounds down. For example, with 15 total marks the threshold is 7: a score
      // of 7 or less, including any negative weighted score, gets the red "bad" styling, and 8 or
      // more gets the green one.
      int halfMarks = this.totalMarks / 2;
      if (this.score <= halfMarks) {
         this.overviewBinding.bannerImage.setImageResource(R.drawable.ic_quiz_complete_icon);
         ((TextView)this.overviewBinding.prevButton).setTextColor(ContextCompat.getColor(this.context, R.color.red_500));
         ((TextView)this.overviewBinding.nextButton).setText(this.context.getResources().getString(R.string.bad_score_overview));
      } else {
         this.overviewBinding.bannerImage.setImageResource(R.drawable.good_score);
         ((TextView)this.overviewBinding.prevButton).setTextColor(ContextCompat.getColor(this.context, R.color.green_400));
         ((TextView)this.overviewBinding.nextButton).setText(this.context.getResources().getString(R.string.good_score_overview));
      }

      ((TextView)this.overviewBinding.prevButton).setText(this.score + "/" + this.totalMarks);
      if (this.showAccuracy) {
         this.overviewBinding.headerLayout.setVisibility(View.VISIBLE);
         // Accuracy counts correct answers out of all questions, whatever the weighting, using
         // integer division. For example, 7 correct of 9 gives 700 / 9 = 77%.
         this.overviewBinding.nameText.setText(this.attemptMap.get(AttemptType.correct).size() * 100 / this.totalQuestions + "%");
      } else {
         this.overviewBinding.headerLayout.setVisibility(View.GONE);
      }

      if (this.topScorerEnabled) {
         ((View) this.overviewBinding.presenterState).setVisibility(View.VISIBLE);
         ((View) this.overviewBinding.presenterState).setOnClickListener(new OverviewActionListener(this, 2));
      } else {
         ((View) this.overviewBinding.presenterState).setVisibility(View.GONE);
      }

      // Visibility follows the flag, but the click listener is attached in both cases. A hidden
      // view receives no taps.
      this.overviewBinding.qualitySpinner.setVisibility(this.solutionsEnabled ? View.VISIBLE : View.GONE);
      this.overviewBinding.qualitySpinner.setOnClickListener(new OverviewClickListener(this, 2));
      this.overviewBinding.actionLayout.setOnClickListener(new OverviewActionListener(this, 3));
      // Clears any click listener left on this view.
      this.overviewBinding.filterSpinner.setOnClickListener(null);
      // This only controls whether the rank views are visible. The rank request below is sent
      // either way.
      if (this.rankEnabled) {
         ((View) this.overviewBinding.sessionState).setVisibility(View.VISIBLE);
         this.overviewBinding.titleText.setVisibility(View.VISIBLE);
         Logger.debug("Total : %s", this.totalMarks);
      } else {
         ((View) this.overviewBinding.sessionState).setVisibility(View.GONE);
         this.overviewBinding.titleText.setVisibility(View.GONE);
      }

      // Sends the score and total marks along with the user id. This fragment is passed as the
      // callback that receives the rank.
      this.viewModel.getQuizRank(this.quizId, UserSession.getInstance().getUserId(), this.score, this.totalMarks, this);
      // Popups are requested on every view creation. The result reaches showPopup through this
      // callback.
      this.viewModel.getPopups(this);
   }

   @Override
   public final void onDestroy() {
      // Hides the result dialog so it does not remain attached to the window after the fragment is
      // gone.
      super.onDestroy();
      this.dismissResultDialog();
   }

   @Override
   public final void onStop() {
      // Hides the popup whenever the screen is no longer visible.
      super.onStop();
      this.dismissResultDialog();
   }

   @Override
   public final void onPause() {
      // Hides the popup as soon as the fragment loses the foreground.
      super.onPause();
      this.dismissResultDialog();
   }
}
