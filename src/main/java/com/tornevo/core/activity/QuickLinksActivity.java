package com.tornevo.core.activity;

/** A screen that the app's routes open; its members come with the first-commit code that uses them. */
public class QuickLinksActivity extends CustomAppCompatActivity {

    // --- cyclehandlers (MultiActionClickListener 17): a quick link opens in the app that views its address
    public void openQuickLink(com.tornevo.core.model.QuickLinkDataModel link) {
        startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link.getLink())));
    }
}
