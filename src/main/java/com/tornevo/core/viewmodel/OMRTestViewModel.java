/*
 * Runs one answer-sheet test session and its results, keeping all shared state as Gson JSON
 * strings in shared preferences: the selected test, the active sheet, the solution key, the test
 * status and a list of sheets keyed by test id, each rebuilt from JSON on every read. A session
 * needs the active sheet stored first; startTest then caches it in the list, starts the solution
 * download, picks the first question and tells the server the test began. saveOption and the three
 * navigation methods rewrite both the active sheet and its list entry on each step, while
 * currentOmrModel tracks the shown question in memory. submitTest scores the sheet against the
 * stored solution, uploads it as a JSON file through Amplify Storage, then posts its URL and
 * marks; callApi, fetchTestOmr and getResultModel load and score a finished attempt.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;
import android.widget.Toast;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.StorageException;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.TestAttemptModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOMRResultModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrSolutionModel;
import com.tornevo.core.model.TestOmrSolutionResponseModel;
import com.tornevo.core.model.TestPdfModel;
import com.liveskill.design.ssg.R;

import logging.Logger;
import listener.BaseListener;
import listener.OmrListener;
import listener.OmrSessionListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import app.util.AppUtils;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClasses;
import kotlin.text.StringsKt;
import adapter.AttemptCallbacks;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class OMRTestViewModel extends CustomViewModel {

   public OMRTestViewModel(Application application) {
      super(application);
   }

   /**
    * The question on screen; navigation methods find the matching entry in the stored sheet by its
    * question number, then replace this with an entry freshly read back from preferences.
    */
   public TestOmrAttemptModel currentOmrModel;
   /**
    * Set only by startTest, in seconds, and sent to the server as the starting time_remaining.
    */
   private long totalTime;

   /**
    * Scores +1 for each correct answer and -1 for each wrong one, with the option compared
    * case-sensitively; questions in any other state add nothing, and 0 is returned when no
    * solution is stored. Example: 10 solutions with 6 correct, 2 wrong and 2 unattempted give 6 -
    * 2 = 4.0.
    */
   private double calculateScore(TestOmrModel testOmrModel) {
      ArrayList<TestOmrSolutionModel> testOmrSolutionModelArrayList = getTestOMRSolution();
      double score = 0d;
      if (testOmrSolutionModelArrayList != null) {
         for (TestOmrSolutionModel iterator : testOmrSolutionModelArrayList) {
            // Every question in the solution must have an attempt entry with the same number, or
            // attemptModel is null and the state check below dereferences it.
            TestOmrAttemptModel attemptModel = testOmrModel.getTestAttempt().stream().filter(x -> Objects.equals(x.getQuestionNo(), iterator.getQuestion_no())).findFirst().orElse(null);
            assert attemptModel != null;
            if (attemptModel.getState() == TestOmrAttemptState.ATTEMPTED) {
               boolean isCorrect = StringsKt.equals(attemptModel.getOptionSelected(), iterator.getSolution(), false);
               if (isCorrect)
                  score += 1d;
               else
                  score += -1d;
            }
         }
         return AppUtils.roundDownTwoDecimals(score);
      }
      return 0d;
   }

   /**
    * Missing, empty and unknown stored names all map to START; only exact matches of ENDED or
    * RESUME select those states.
    */
   public final OMRTestStatus getTestStatus() {
      String testOMRStatusName = getSharedPreferences().getString("TEST_OMR_STATUS", "");
      return AppUtils.isNullOrEmpty(testOMRStatusName)
              ? OMRTestStatus.START
              : Objects.equals(testOMRStatusName, OMRTestStatus.ENDED.name()) ? OMRTestStatus.ENDED : Objects.equals(testOMRStatusName, OMRTestStatus.RESUME.name()) ? OMRTestStatus.RESUME : OMRTestStatus.START;
   }

   /**
    * Each call returns a new mutable list; when the key is absent Gson gets null and returns null,
    * so an empty list is used instead.
    */
   private List<TestOmrModel> getTestOmrModelList() {
      Type listType = new TypeToken<List<TestOmrModel>>() {
      }.getType();
      List<TestOmrModel> testOMRModel = new Gson().fromJson(getSharedPreferences().getString("TEST_OMR_MODEL_LIST", null), listType);
      if (testOMRModel == null)
         testOMRModel = new ArrayList<>();
      return testOMRModel;
   }

   /**
    * Picks one segment of a '+'-separated time string: position 0 is the text before the first
    * '+', and a position equal to the number of '+' signs is the text after the last one. Example:
    * "30+45+60" gives "30" for 0 and "60" for 2. The logging on the next lines runs on every call,
    * so the string must be non-null.
    */
   private String getTimerValue(int position, String time) {
      Logger.log("Position : " + position + " time" + time);
      Logger.log("countChar(time, '+')  : %s", AppUtils.countChar(time, '+'));
      Logger.log("time.substring(time.lastIndexOf('+')); : %s", time.substring(StringsKt.lastIndexOf(time, '+', StringsKt.getLastIndex(time), false)));
      // Needs at least one '+', since indexOf returns -1 otherwise and substring(0, -1) throws;
      // startTest only calls this after checking for '+'.
      if (position == 0)
         return time.substring(0, StringsKt.indexOf(time, '+', 0, false));
      else {
         if (AppUtils.countChar(time, '+') == position)
            return time.substring(StringsKt.lastIndexOf(time, '+', StringsKt.getLastIndex(time), false) + 1);
         else
            return time.substring(AppUtils.indexOfNth(time, '+', position) + 1, AppUtils.indexOfNth(time, '+', position + 1));
      }
   }

   /**
    * Same segment selection as getTimerValue, with ',' as the separator: "30,45" gives "30" for
    * position 0 and "45" for position 1.
    */
   private String getUnrestrictedTimerValue(int position, String time) {
      Logger.log("Position : " + position + " time" + time);
      Logger.log("countChar(time, ',')  : %s", AppUtils.countChar(time, ','));
      if (position == 0)
         return time.substring(0, StringsKt.indexOf(time, ',', 0, false));
      if (AppUtils.countChar(time, ',') == position)
         return time.substring(StringsKt.lastIndexOf(time, ',', StringsKt.getLastIndex(time), false) + 1);
      Logger.log("time : " + time + " position : " + position);
      Logger.log("nthIndexOf(time,',',position) : " + AppUtils.indexOfNth(time, ',', position) + " nthIndexOf(time,',',position+1) : " + AppUtils.indexOfNth(time, ',', position + 1));
      return time.substring(AppUtils.indexOfNth(time, ',', position) + 1, AppUtils.indexOfNth(time, ',', position + 1));
   }

   /**
    * Null until getOMRSolution has stored a solution whose size matched the question count.
    */
   private TestOmrSolutionResponseModel getTestOMRSolution() {
      return new Gson().fromJson(getSharedPreferences().getString("TEST_OMR_SOLUTION", null), TestOmrSolutionResponseModel.class);
   }

   /**
    * Upserts the sheet by id and rewrites the whole list, so the saved sheet always ends up last
    * in the list.
    */
   private void saveTestOmrToList(TestOmrModel testOmrModel) {
      List<TestOmrModel> testOmrModelList = getTestOmrModelList();
      // The last stored entry with the same id is replaced
      TestOmrModel item = testOmrModelList.stream().filter(iterator -> Objects.equals(testOmrModel.getId(), iterator.getId())).reduce((first, second) -> second).orElse(null);
      if (item != null)
         testOmrModelList.remove(item);
      testOmrModelList.add(testOmrModel);
      // apply() writes to disk in the background but updates the in-memory preferences at once, so
      // getTestOmrModelList and getTestOMRModel see the new value right after this returns.
      getSharedPreferences().edit().putString("TEST_OMR_MODEL_LIST", new Gson().toJson(testOmrModelList)).apply();
   }

   /**
    * Asks the server for the selected test's attempt by this user. In fragment mode it only
    * reports completion, true solely when isCompleted is "1" and false on any error; otherwise it
    * goes on to download the answer sheet.
    */
   private void callApi(final OmrListener listener, final boolean fromFragment) {
      listener.showProgress();
      Map<String, String> params = new ArrayMap<>();
      params.put("test_id", getSelectedTestPdfModel().getId());
      params.put("user_id", getLoginManager().getUserId());
      getApi().getTestResult(params).enqueue(new Callback<TestAttemptServerResponseModel>() {
         @Override
         public void onResponse(@NotNull Call<TestAttemptServerResponseModel> call, @NotNull Response<TestAttemptServerResponseModel> response) {
            listener.hideProgress();
            if (fromFragment) {
               if (response.isSuccessful() && response.code() < 300) {
                  if (response.body() == null || response.body().getTestResultResponseModel() == null)
                     listener.onCompletedStatus(false);
                  else listener.onCompletedStatus(Objects.equals("1", response.body().getTestResultResponseModel().getTestAttempt().isCompleted()));
               } else
                  listener.onCompletedStatus(false);
            } else {
               if (response.isSuccessful() && response.code() < 300) {
                  // A successful response with no body stops here, after progress is hidden but
                  // with no dialog dismissal or error.
                  if (response.body() == null) return;
                  if (response.body().getTestResultResponseModel() == null) {
                     // A result with no response model is reported as 404.
                     handleErrorAndDismissDialog(listener, 404);
                     return;
                  }
                  fetchTestOmr(listener, response.body().getTestResultResponseModel().getTestAttempt());
               } else {
                  // Both handlers run for the same code: the auth check first, then the dialog is
                  // dismissed and the general error shown.
                  handleErrorAuth(listener, response.code());
                  handleErrorAndDismissDialog(listener, response.code());
               }
            }
         }

         @Override
         public void onFailure(@NotNull Call<TestAttemptServerResponseModel> call, @NotNull Throwable t) {
            listener.hideProgress();
            // A network failure is reported as 500 outside fragment mode and as not completed
            // inside it.
            if (!fromFragment)
               handleErrorAndDismissDialog(listener, 500);
            else
               listener.onCompletedStatus(false);
         }
      });
   }

   /**
    * Checks whether the user may attempt the test. Offline, the listener is never called. A good
    * response and a network failure both call back with the third argument false; a failed
    * response shows the limit toast for a reattempt, or calls back with true for a first attempt.
    */
   public final void checkAttempts(final TestPdfModel testPdfModel, final boolean isReattempt, final AttemptCallbacks.Listener listener) {
      if (!isOnline()) {
         return;
      }
      Map<String, String> params = new ArrayMap<>();
      params.put("start", "0");
      params.put("test_id", testPdfModel.getId());
      params.put("user_id", getLoginManager().getUserId());
      getApi().checkAttempts(params).enqueue(new Callback<AttemptTestModel>() {
         @Override
         public void onResponse(@NotNull Call<AttemptTestModel> call, @NotNull Response<AttemptTestModel> response) {
            if (response.isSuccessful() && response.body() != null) {
               listener.onAttemptChecked(testPdfModel, isReattempt, false);
            } else {
               handleErrorAuth(listener, response.code());
               if (isReattempt) {
                  Toast.makeText(getApplication(), AppUtils.getString2(R.string.test_series_count_limit), Toast.LENGTH_SHORT).show();
               } else {
                  listener.onAttemptChecked(testPdfModel, false, true);
               }
            }
         }

         @Override
         public void onFailure(@NotNull Call<AttemptTestModel> call, @NotNull Throwable t) {
            listener.onAttemptChecked(testPdfModel, isReattempt, false);
         }
      });
   }

   /**
    * Scores the sheet like calculateScore while counting correct, incorrect and unattempted
    * answers. Max score is positive mark times question count, or just the question count when no
    * positive mark is set: 20 questions with mark "2" give 40. Accuracy is correct / (correct +
    * incorrect) × 100, so 6 correct and 2 incorrect give 75.0, and it is 0 with no correct
    * answers. With no stored solution the model is returned unfilled.
    */
   public final TestOMRResultModel getResultModel(TestOmrModel testOmrModel) {
      TestOMRResultModel testOMRResultModel = new TestOMRResultModel();
      ArrayList<TestOmrSolutionModel> testOmrSolutionModelList = getTestOMRSolution();
      if (testOmrSolutionModelList != null) {
         double score = 0d;
         int correct = 0;
         int incorrect = 0;
         int unattempted = 0;

         for (TestOmrSolutionModel iterator : testOmrSolutionModelList) {
            TestOmrAttemptModel attemptModel = testOmrModel.getTestAttempt().stream().filter(x -> Objects.equals(x.getQuestionNo(), iterator.getQuestion_no())).findFirst().orElse(null);
            assert attemptModel != null;
            if (attemptModel.getState() == TestOmrAttemptState.ATTEMPTED) {
               boolean isCorrect = StringsKt.equals(attemptModel.getOptionSelected(), iterator.getSolution(), false);
               if (isCorrect) {
                  ++correct;
                  score += 1d;
               } else {
                  ++incorrect;
                  score += -1d;
               }
            } else if (attemptModel.getState() == TestOmrAttemptState.UNATTEMPTED) {
               ++unattempted;
            }
         }
         // The cast drops any fraction of the score.
         testOMRResultModel.setScore((int) AppUtils.roundDownTwoDecimals(score));
         testOMRResultModel.setMaxScore(AppUtils.isNullOrEmpty(getSelectedTestPdfModel().getPositiveMark()) ? Integer.parseInt(testOmrModel.getQuestions()) : (Integer.parseInt(getSelectedTestPdfModel().getPositiveMark()) * Integer.parseInt(testOmrModel.getQuestions())));
         testOMRResultModel.setCorrect(correct);
         testOMRResultModel.setIncorrect(incorrect);
         testOMRResultModel.setUnattempted(unattempted);
         testOMRResultModel.setAccuracy(correct > 0 ? (correct * 100.0d) / (correct + incorrect) : 0);
      }
      return testOMRResultModel;
   }

   /**
    * Null when no test has been selected; every call yields a new instance.
    */
   public final TestPdfModel getSelectedTestPdfModel() {
      Type type = new TypeToken<TestPdfModel>() {
      }.getType();
      return new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_PDF", null), type);
   }

   /**
    * First list entry with the test's id, or null.
    */
   public final TestOmrModel getTestOmrFromList(TestPdfModel testPdfModel) {
      return getTestOmrModelList().stream().filter(iterator -> Objects.equals(iterator.getId(), testPdfModel.getId())).findFirst().orElse(null);
   }

   /**
    * Does nothing offline. Outside fragment mode the server is always asked; in fragment mode a
    * cached sheet answers from its own completed flag and the server is asked only when no sheet
    * is cached.
    */
   public final void getTestOmrWithUrl(OmrListener listener, boolean fromFragment) {
      if (!isOnline()) {
         return;
      }
      if (!fromFragment) {
         callApi(listener, false);
      } else if (isTestOmrPresentInList(getSelectedTestPdfModel())) {
         TestOmrModel testOmrModel = getTestOmrFromList(getSelectedTestPdfModel());
         // Both lookups match on the same id, so null here only happens if the list changes
         // between the two reads.
         if (testOmrModel == null)
            listener.onCompletedStatus(true);
         else
            listener.onCompletedStatus(testOmrModel.getCompleted());
      } else {
         callApi(listener, true);
      }
   }

   /**
    * Downloads the sheet from the attempt's answer URL, caches it in the list and hands it to the
    * listener; offline is reported as code 1001.
    */
   public final void fetchTestOmr(final OmrListener listener, TestAttemptModel testAttemptModel) {
      if (!isOnline()) {
         handleErrorAndDismissDialog(listener, 1001);
         return;
      }
      getApi().fetchOmr(testAttemptModel.getAnswerUrl()).enqueue(new Callback<TestOmrModel>() {
         @Override
         public void onResponse(@NotNull Call<TestOmrModel> call, @NotNull Response<TestOmrModel> response) {
            if (response.isSuccessful() && response.code() < 300) {
               if (response.body() != null) {
                  // A sheet without attempt entries cannot be shown, so the screen is closed after
                  // the toast.
                  if (AppUtils.isNullOrEmptyList(response.body().getTestAttempt())) {
                     Toast.makeText(getApplication(), "Error while retrieving the result. Please try again!", Toast.LENGTH_SHORT).show();
                     listener.close();
                  } else {
                     saveTestOmrToList(response.body());
                     listener.onTestOmrFetched(response.body());
                  }
               }
            } else
               handleErrorAndDismissDialog(listener, response.code());
         }

         @Override
         public void onFailure(@NotNull Call<TestOmrModel> call, @NotNull Throwable t) {
            handleErrorAndDismissDialog(listener, 500);
         }
      });
   }

   /**
    * Downloads the solution for the selected test and stores it only when its size equals the
    * sheet's question count; with a null sheet the stored active sheet is checked. On a mismatch
    * or a network failure, a session listener gets onNoTestData and any other OmrListener gets
    * dismissDialog; a session listener is checked first.
    */
   public final void getOMRSolution(final BaseListener listener, TestOmrModel testOmrModel) {
      getApi().fetchSolution(getSelectedTestPdfModel().getSolutionUrl()).enqueue(new Callback<JsonElement>() {
         @Override
         public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
            // A failed response dismisses the dialog only for an OmrListener; a session listener
            // gets no callback.
            if (!response.isSuccessful()) {
               if (listener instanceof OmrListener)
                  ((OmrListener) listener).dismissDialog();
               return;
            }
            // The JSON tree is read straight into the model; a successful response must have a
            // body, since the size checks below dereference the result.
            TestOmrSolutionResponseModel testOmrSolutionResponseModel = response.body() == null ? null : new Gson().fromJson(new JsonTreeReader(response.body()), TestOmrSolutionResponseModel.class);
            testOmrSolutionResponseModel = KClasses.cast(JvmClassMappingKt.getKotlinClass(TestOmrSolutionResponseModel.class), testOmrSolutionResponseModel);
            if (testOmrModel != null) {
               if (testOmrSolutionResponseModel.size() != Integer.parseInt(testOmrModel.getQuestions())) {
                  if (listener instanceof OmrSessionListener)
                     ((OmrSessionListener) listener).onNoTestData();
                  else if (listener instanceof OmrListener)
                     ((OmrListener) listener).dismissDialog();
               } else {
                  // The raw response JSON is stored, and getTestOMRSolution reads it back as the
                  // same model.
                  getSharedPreferences().edit().putString("TEST_OMR_SOLUTION", new Gson().toJson(response.body())).apply();
                  // The result screen waits for the stored solution.
                  if (listener instanceof OmrListener)
                     ((OmrListener) listener).hideProgress();
               }
            } else {
               if (testOmrSolutionResponseModel.size() != Integer.parseInt(getTestOMRModel().getQuestions())) {
                  if (listener instanceof OmrSessionListener)
                     ((OmrSessionListener) listener).onNoTestData();
                  else if (listener instanceof OmrListener)
                     ((OmrListener) listener).dismissDialog();
               } else
                  getSharedPreferences().edit().putString("TEST_OMR_SOLUTION", new Gson().toJson(response.body())).apply();
            }
         }

         @Override
         public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {
            Logger.log(t.toString());
            if (listener instanceof OmrSessionListener)
               ((OmrSessionListener) listener).onNoTestData();
            else if (listener instanceof OmrListener)
               ((OmrListener) listener).dismissDialog();
         }
      });
   }

   /**
    * The active sheet, or null when none is stored.
    */
   public final TestOmrModel getTestOMRModel() {
      Type type = new TypeToken<TestOmrModel>() {
      }.getType();
      return new Gson().fromJson(getSharedPreferences().getString("TEST_OMR_MODEL", null), type);
   }

   public final TestOmrAttemptModel getCurrentOmrModel() {
      return currentOmrModel;
   }

   public final void setCurrentOmrModel(TestOmrAttemptModel testOmrAttemptModel) {
      this.currentOmrModel = testOmrAttemptModel;
   }

   /**
    * Saves the remaining time and the current answer's state, persists the sheet in both places,
    * then moves to the question whose number is one less. On the first question no entry matches,
    * so requireNonNull throws.
    */
   public final void goToPreviousQuestion(OmrSessionListener listener) {
      TestOmrModel testOmrModel = getTestOMRModel();
      testOmrModel.setTimeRemaining(String.valueOf(listener.getTimeRemaining()));
      for (TestOmrAttemptModel iterator : testOmrModel.getTestAttempt()) {
         if (Objects.equals(iterator.getQuestionNo(), getCurrentOmrModel().getQuestionNo())) {
            // A question left without an option stays unattempted, so it is not scored as wrong.
            if (!AppUtils.isNullOrEmpty(iterator.getOptionSelected()))
               iterator.setState(TestOmrAttemptState.ATTEMPTED);
            break;
         }
      }
      setTestOMRModel(testOmrModel);
      saveTestOmrToList(testOmrModel);
      // The sheet is read back from preferences so the new current question is the stored entry.
      TestOmrAttemptModel currentQuestion = getTestOMRModel().getTestAttempt().stream().filter(x -> Objects.equals(x.getQuestionNo(), String.valueOf(Integer.parseInt(getCurrentOmrModel().getQuestionNo()) - 1))).findFirst().orElse(null);
      Objects.requireNonNull(currentQuestion);
      setCurrentOmrModel(currentQuestion);
      listener.onLastQuestion(false);
   }

   /**
    * The dialog is dismissed before the general error handling runs.
    */
   public final void handleErrorAndDismissDialog(OmrListener listener, int code) {
      listener.dismissDialog();
      handleError(listener, code);
   }

   /**
    * Linear scan comparing test ids; true on the first match.
    */
   public final boolean isTestOmrPresentInList(TestPdfModel testPdfModel) {
      for (TestOmrModel iterator : getTestOmrModelList()) {
         if (Objects.equals(iterator.getId(), testPdfModel.getId())) {
            return true;
         }
      }
      return false;
   }

   /**
    * Saves like goToPreviousQuestion, then moves to the chosen question number. It reports the
    * last question when that number equals the entry count: with 10 entries, jumping to "10" gives
    * true.
    */
   public final void jumpToQuestion(TestOmrAttemptModel testOmrAttemptModel, OmrSessionListener listener) {
      TestOmrModel testOmrModel = getTestOMRModel();
      testOmrModel.setTimeRemaining(String.valueOf(listener.getTimeRemaining()));
      for (TestOmrAttemptModel iterator : testOmrModel.getTestAttempt()) {
         if (Objects.equals(iterator.getQuestionNo(), getCurrentOmrModel().getQuestionNo())) {
            // A question left without an option stays unattempted, so it is not scored as wrong.
            if (!AppUtils.isNullOrEmpty(iterator.getOptionSelected()))
               iterator.setState(TestOmrAttemptState.ATTEMPTED);
            break;
         }
      }
      setTestOMRModel(testOmrModel);
      saveTestOmrToList(testOmrModel);
      TestOmrAttemptModel currentQuestion = getTestOMRModel().getTestAttempt().stream().filter(x -> Objects.equals(x.getQuestionNo(), testOmrAttemptModel.getQuestionNo())).findFirst().orElse(null);
      Objects.requireNonNull(currentQuestion);
      setCurrentOmrModel(currentQuestion);
      listener.onLastQuestion(Integer.parseInt(getCurrentOmrModel().getQuestionNo()) == getTestOMRModel().getTestAttempt().size());
   }

   /**
    * Asks the server to reset the selected test for this user; the body uses the stored selected
    * test's id, and testPdfModel is only handed back to the listener. Offline and on network
    * failure nothing is reported.
    */
   public final void reattemptTestOmr(final TestPdfModel testPdfModel, final AttemptCallbacks.Listener listener) {
      if (!isOnline()) {
         return;
      }
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty("test_id", getSelectedTestPdfModel().getId());
      jsonObject.addProperty("user_id", getLoginManager().getUserId());
      getApi().reattemptTest(jsonObject).enqueue(new Callback<CustomResponse>() {
         @Override
         public void onResponse(@NotNull Call<CustomResponse> call, @NotNull Response<CustomResponse> response) {
            if (response.isSuccessful())
               listener.onReattemptReady(testPdfModel);
            else
               handleErrorAuth(listener, response.code());
         }

         @Override
         public void onFailure(@NotNull Call<CustomResponse> call, @NotNull Throwable t) {

         }
      });
   }

   /**
    * Saves like goToPreviousQuestion, then moves to the question whose number is one more: from
    * "3" it looks for "4". Question numbers must be consecutive, and on the last question no entry
    * matches, so requireNonNull throws.
    */
   public final void saveAndNextQuestion(OmrSessionListener listener) {
      TestOmrModel testOmrModel = getTestOMRModel();
      testOmrModel.setTimeRemaining(String.valueOf(listener.getTimeRemaining()));
      for (TestOmrAttemptModel iterator : testOmrModel.getTestAttempt()) {
         if (Objects.equals(iterator.getQuestionNo(), getCurrentOmrModel().getQuestionNo())) {
            // A question left without an option stays unattempted, so it is not scored as wrong.
            if (!AppUtils.isNullOrEmpty(iterator.getOptionSelected()))
               iterator.setState(TestOmrAttemptState.ATTEMPTED);
            break;
         }
      }
      setTestOMRModel(testOmrModel);
      saveTestOmrToList(testOmrModel);
      TestOmrAttemptModel currentQuestion = getTestOMRModel().getTestAttempt().stream().filter(x -> Objects.equals(x.getQuestionNo(), String.valueOf(Integer.parseInt(getCurrentOmrModel().getQuestionNo()) + 1))).findFirst().orElse(null);
      Objects.requireNonNull(currentQuestion);
      setCurrentOmrModel(currentQuestion);
      listener.onLastQuestion(Integer.parseInt(getCurrentOmrModel().getQuestionNo()) == getTestOMRModel().getTestAttempt().size());
   }

   /**
    * Records the option and time spent for the current question and marks it attempted even when
    * the option is empty; the current question is not changed.
    */
   public final void saveOption(String selectedOption, long timeConsumed, OmrSessionListener listener) {
      TestOmrModel testOmrModel = getTestOMRModel();
      testOmrModel.setTimeRemaining(String.valueOf(listener.getTimeRemaining()));
      for (TestOmrAttemptModel iterator : testOmrModel.getTestAttempt()) {
         if (Objects.equals(iterator.getQuestionNo(), getCurrentOmrModel().getQuestionNo())) {
            iterator.setOptionSelected(selectedOption);
            iterator.setTimeConsumed(timeConsumed);
            iterator.setState(TestOmrAttemptState.ATTEMPTED);
            break;
         }
      }
      setTestOMRModel(testOmrModel);
      saveTestOmrToList(testOmrModel);
   }

   public final void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
      getSharedPreferences().edit().putString("SELECTED_TEST_PDF", new Gson().toJson(testPdfModel)).apply();
   }

   public final void setTestOMRModel(TestOmrModel testOmrModel) {
      getSharedPreferences().edit().putString("TEST_OMR_MODEL", new Gson().toJson(testOmrModel)).apply();
   }

   /**
    * Needs the active sheet stored first, or the listener gets onNoTestData. The solution download
    * runs in the background, so the solution is not yet stored when this returns. The start notice
    * sends the blank answer and full time, and its result is ignored.
    */
   public final void startTest(OmrSessionListener listener) {
      TestOmrModel testOmrModel = getTestOMRModel();
      if (testOmrModel == null) {
         listener.onNoTestData();
         return;
      }
      saveTestOmrToList(testOmrModel);
      getOMRSolution(listener, null);
      setCurrentOmrModel(testOmrModel.getTestAttempt().get(0));
      // The first of the '+' or ',' separated time values is taken, converted from minutes to seconds
      totalTime = StringsKt.contains(testOmrModel.getTime(), "+", false)
              ? Long.parseLong(getTimerValue(0, testOmrModel.getTime()))
              : StringsKt.contains(testOmrModel.getTime(), ",", false)
              ? Long.parseLong(getUnrestrictedTimerValue(0, testOmrModel.getTime()))
              : Long.parseLong(testOmrModel.getTime());
      totalTime *= 60;
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty("test_id", testOmrModel.getId());
      jsonObject.addProperty("user_id", getLoginManager().getUserId());
      jsonObject.addProperty("time_remaining", totalTime);
      jsonObject.addProperty("answer", "");
      getApi().startOmr(jsonObject).enqueue(new Callback<CustomResponse>() {
         @Override
         public void onResponse(@NotNull Call<CustomResponse> call, @NotNull Response<CustomResponse> response) {

         }

         @Override
         public void onFailure(@NotNull Call<CustomResponse> call, @NotNull Throwable t) {

         }
      });
      // Reported as not last even if the sheet has a single question.
      listener.onLastQuestion(false);
   }

   /**
    * Marks the sheet completed and caches it, then uploads it under sample_institute/<series
    * id>/<test id>/<millis>.json and posts the resulting URL with the score. The score is computed
    * before the upload, from whatever solution is stored at that moment. Offline, the completed
    * flag is cleared again.
    */
   public final void submitTest(OmrSessionListener listener) {
      listener.showProgress();
      TestOmrModel testOmrModel = getTestOMRModel();
      testOmrModel.setCompleted(true);
      saveTestOmrToList(testOmrModel);
      StringBuilder sb = new StringBuilder();
      sb.append("sample_institute/");
      sb.append(testOmrModel.getTestSeriesId());
      sb.append('/');
      sb.append(testOmrModel.getId());
      sb.append('/');
      final String remotePath = sb.toString();
      final String jsonFilename = System.currentTimeMillis() + ".json";
      final double finalScore = calculateScore(testOmrModel);
      if (isOnline()) {
         File file = new File(getApplication().getFilesDir(), jsonFilename);
         try {
            // An exception while writing the file or starting the upload is logged and hides
            // progress; the list entry stays marked completed.
            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            writer.append(new Gson().toJson(testOmrModel));
            writer.close();
            Amplify.Storage.uploadFile(
                    /* key = */ remotePath + jsonFilename,
                    /* local file = */ file,
                    result -> {
                       Logger.log("Successfully uploaded: %s", result.getKey());
                       JsonObject jsonObject = new JsonObject();
                       jsonObject.addProperty("id", testOmrModel.getId());
                       // The answer URL is built from the same key used for the upload.
                       jsonObject.addProperty("answer", getApplication().getString(R.string.api_base_url) + "uploads/" + remotePath + jsonFilename);
                       // Time remaining is read when the upload finishes, not when submit began.
                       jsonObject.addProperty("time_remaining", listener.getTimeRemaining());
                       jsonObject.addProperty("marks", finalScore);
                       getApi().submitOmr(jsonObject).enqueue(new Callback<TestAttemptServerResponseModel>() {
                          @Override
                          public void onResponse(@NotNull Call<TestAttemptServerResponseModel> call, @NotNull Response<TestAttemptServerResponseModel> response) {
                             listener.hideProgress();
                             // onSubmitFinished runs for every HTTP response, and codes of 400 or
                             // more also go through auth handling.
                             listener.onSubmitFinished();
                             if (response.code() >= 400)
                                handleErrorAuth(listener, response.code());
                          }

                          @Override
                          public void onFailure(@NotNull Call<TestAttemptServerResponseModel> call, @NotNull Throwable t) {
                             listener.hideProgress();
                             Toast.makeText(getApplication(), "Error while submitting the test. Please try again!", Toast.LENGTH_SHORT).show();
                          }
                       });

                    },
                    storageFailure -> onUploadFailed(listener, storageFailure)
            );

         } catch (
                 Exception e) {
            Logger.log("Upload failed %s", e.getMessage());
            listener.hideProgress();
         }
      } else {
         // Undoes the completed flag saved above so the cached sheet reads as not finished.
         testOmrModel.setCompleted(false);
         saveTestOmrToList(testOmrModel);
         listener.hideProgress();
         Toast.makeText(getApplication(), "No internet connection. Please try again!", Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * Logs the storage error and hides progress; no toast is shown and the list entry stays
    * completed.
    */
   private static void onUploadFailed(OmrSessionListener listener, @NotNull StorageException storageFailure) {
      Logger.log("Upload failed %s", storageFailure.getMessage());
      listener.hideProgress();
   }

   /**
    * Stores the enum name that getTestStatus matches back to a status.
    */
   public final void setTestStatus(OMRTestStatus status) {
      getSharedPreferences().edit().putString("TEST_OMR_STATUS", status.name()).apply();
   }
}
