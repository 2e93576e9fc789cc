// Stand-in for Amplify's developer menu "file an issue" screen (amplify devmenu, not served by the
// registry): its button opens the library's issue page.
package com.amplifyframework.devmenu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

public class DevMenuFileIssueFragment extends Fragment {
    public static void onFileIssueClicked(DevMenuFileIssueFragment fragment, View view) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/aws-amplify/amplify-android/issues/new")));
    }
}
