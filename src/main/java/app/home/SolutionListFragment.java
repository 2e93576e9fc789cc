package app.home;

/** One list of a test's solutions; it shows them in the second language while CHANGE_SOLUTION_LANGUAGE is on. */
public class SolutionListFragment extends BaseFragment {
    public boolean secondLanguage;

    /** Reads the language switch again (ClickHandler 15 after a flip). */
    public void refresh() {
        secondLanguage = sharedPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }
}
