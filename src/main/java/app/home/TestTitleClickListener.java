/*
 * Handles clicks on a test title row of TestTitleFragment, with the action code picking the
 * outcome. Action 0 starts PdfViewerActivity with the model's title, solutions PDF address and
 * save flag as extras. Any other value opens the model's Telegram link through AppUtils.openUrl.
 * Both paths use the fragment's context field, which must be set by the time a click arrives.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestTitleModel;

import app.util.AppUtils;

public final class TestTitleClickListener implements View.OnClickListener {

    public final int action;

    public final TestTitleFragment fragment;

    public final TestTitleModel model;

    public TestTitleClickListener(TestTitleFragment testTitleFragment, TestTitleModel testTitleModel, int action) {
        this.action = action;
        this.fragment = testTitleFragment;
        this.model = testTitleModel;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Open the test solutions PDF
                Intent intent = new Intent(this.fragment.context, PdfViewerActivity.class);
                intent.putExtra("title", this.model.getTitle());
                intent.putExtra("url", this.model.getTestSolutionsPdf());
                intent.putExtra("save_flag", this.model.getSaveFlag());
                this.fragment.startActivity(intent);
                return;
            }
            default:
                AppUtils.openUrl(this.fragment.context, this.model.getTelegramLink());
                return;
        }
    }
}
