/*
 * Dispatches taps on the main screen to one of ten branches, chosen by a code fixed at
 * construction. The branches open the cart, search or settings screens, call contact and link
 * helpers, open an email app or social links, or close the menu or info dialog. All work goes
 * through the held MainActivity, whose dialogs and helpers must already exist when the matching
 * code fires.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SettingActivity;

import app.util.AppUtils;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity this$0 = this.activity;
                this$0.startActivity(new Intent(this$0, NewCartActivity.class));
                return;
            case 1:
                MainActivity mainActivity = this.activity;
                Intent intent = new Intent(mainActivity, SearchActivity.class);
                intent.putExtra("ScreenName", "Dashboard");
                mainActivity.startActivity(intent);
                return;
            case 2:
                MainActivity this$02 = this.activity;
                // Settings opens only after the menu dialog is dismissed, so menuDialog must be
                // non-null when code 2 fires.
                this$02.menuDialog.dismiss();
                this$02.startActivity(new Intent(this$02, SettingActivity.class));
                return;
            case 3:
                MainActivity mainActivity2 = this.activity;
                // Codes 3 and 6 run the same call.
                mainActivity2.openContact("");
                return;
            case 4:
                AppUtils.handleLink("", this.activity);
                return;
            case 5:
                MainActivity mainActivity3 = this.activity;
                mainActivity3.getClass();
                try {
                    // An ACTION_VIEW intent on a bare mailto: URI asks the system for any email
                    // app. When none is installed, startActivity throws ActivityNotFoundException,
                    // which the catch turns into a short toast instead of a crash.
                    mainActivity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
                    return;
                } catch (Exception e) {
                    Toast.makeText(mainActivity3, "No App Found", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 6:
                MainActivity this$03 = this.activity;
                this$03.openContact("");
                return;
            case 7:
                MainActivity this$04 = this.activity;
                AppUtils.openSocialLinks(this$04, this$04.configHelper.getSocialLinks());
                return;
            case 8:
                // Code 8 closes the info dialog; any code not listed, such as 9, falls to the
                // default and hides the menu through menuHelper.
                this.activity.infoDialog.dismiss();
                return;
            default:
                this.activity.menuHelper.hide();
                return;
        }
    }
}
