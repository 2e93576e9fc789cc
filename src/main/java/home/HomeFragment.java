package home;

import app.home.BaseFragment;

/** The home screen whose exam categories open their courses in its place. */
public class HomeFragment extends BaseFragment {
}
