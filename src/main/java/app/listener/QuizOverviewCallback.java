package app.listener;

import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TopScorerItem;

import java.util.ArrayList;
import java.util.List;

import listener.BaseListener;

/** The quiz result screen: rank calculation, the pop-up offers and the top scorers. */
public interface QuizOverviewCallback extends BaseListener {
    void setRankLoading(boolean isLoading);

    /** The user's rank in the quiz, as the server answered it. */
    void showRank(String rank);

    void showPopup(ArrayList<PopUpModel> popup);

    void openTopScorer(List<TopScorerItem> topScorerList);
}
