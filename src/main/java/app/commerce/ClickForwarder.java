/*
 * Forwards a click to another view of a ClickTargetHost, chosen by kind: 0 clicks firstBinding's
 * icon, 1 clicks secondBinding's icon, and any other value clicks actionView. callOnClick runs
 * only the target's listener, without the sound or accessibility event performClick would add.
 */
package app.commerce;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickForwarder implements View.OnClickListener {

    public final int kind;

    public final ClickTargetHost host;

    public ClickForwarder(ClickTargetHost host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ClickTargetHost host = this.host;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(host, "this$0");
                ((ImageView) host.firstBinding.icon).callOnClick();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(host, "this$0");
                ((ImageView) host.secondBinding.icon).callOnClick();
                break;
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.actionView.callOnClick();
                break;
        }
    }
}
