package app.home;

import app.ui.binding.LoadingContentBinding;

/** A screen that waits on its data: ClickHandler 0 hides the waiting layout and shows the content. */
public class ContentFragment extends BaseFragment {
    public LoadingContentBinding binding;
}
