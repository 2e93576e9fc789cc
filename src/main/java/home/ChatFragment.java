package home;

import app.home.BaseFragment;

/** A course's chat (its day headers come from MultiTypeCallback kind 2). */
public class ChatFragment extends BaseFragment {
    public static int INIT_TRIGGER;
}
