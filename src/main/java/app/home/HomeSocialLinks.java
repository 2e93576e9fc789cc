package app.home;

import com.tornevo.core.model.SocialLinksModel;

import java.util.List;

import app.util.AppUtils;

/** The homes' fixed row of social icons: an icon opens the institute's social link at its place. */
final class HomeSocialLinks {
    private HomeSocialLinks() {
    }

    static void open(BaseFragment fragment, int index) {
        List<SocialLinksModel> links = fragment.dashboardViewModel.getSocialLinks();
        if (index < links.size()) {
            AppUtils.openUrl(fragment.requireContext(), links.get(index).getUrl());
        }
    }
}
