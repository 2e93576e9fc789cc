// Stand-in for Amplify's developer menu logs screen (amplify devmenu, not served by the registry):
// its button copies the shown logs to the clipboard.
package com.amplifyframework.devmenu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public class DevMenuLogsFragment extends Fragment {
    public String logs = "";

    public static void onCopyLogsClicked(DevMenuLogsFragment fragment, View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Amplify logs", fragment.logs));
    }
}
