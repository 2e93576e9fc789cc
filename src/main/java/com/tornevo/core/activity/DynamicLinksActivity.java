/*
 * Reads the "id" and "type" query parameters from the link that opened this screen and hands them,
 * with kind 3, to a TaskRunner that opens the linked screen.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.tornevo.core.LoginManager;

import app.room.TaskRunner;
import app.util.AppUtils;

/** Opens the screen a shared link names (TaskRunner kind 3): the link's "id" and "type" query parameters. */
public class DynamicLinksActivity extends CustomAppCompatActivity {
    public static int linkMode;
    public LoginManager userManager;
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userManager = new LoginManager(this);
        sharedPreferences = AppUtils.getPrefs(this);
        // An intent with no data gives null for both id and type, and those nulls still reach the
        // TaskRunner.
        Uri link = getIntent().getData();
        String id = link == null ? null : link.getQueryParameter("id");
        String type = link == null ? null : link.getQueryParameter("type");
        new TaskRunner(this, id, type, 3).run();
    }
}
