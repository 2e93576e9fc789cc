package app.home;

/**
 * The home that QuizOverviewFragment and MainActivity show when the stored tiles config is active:
 * HomeFragment4's home, which draws the server's tiles (TILES_CONFIG). ClickHandler 7 switches its
 * language through the inherited settingViewModel.
 */
public class SettingsFragment extends HomeFragment4 {
}
