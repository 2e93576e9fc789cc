package app.home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

/** A test's solutions in up to four lists, with a switch of their language (ClickHandler 15). */
public class SolutionLanguageFragment extends BaseFragment {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public Fragment firstSolutionFragment;
    public Fragment secondSolutionFragment;
    public Fragment thirdSolutionFragment;
    public Fragment extraSolutionFragment;
    public boolean showExtraSolution;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        preferences = sharedPreferences;
        editor = preferences.edit();
    }
}
