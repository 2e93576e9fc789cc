package home;

import app.home.BaseFragment;

/** The messages list (its day headers come from MultiTypeCallback's default kind). */
public class MessagesFragment extends BaseFragment {
    public static int INIT_TRIGGER;
}
