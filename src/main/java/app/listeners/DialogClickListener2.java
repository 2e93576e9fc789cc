/*
 * Handles dialog button clicks for several screens, with type choosing the branch and data and
 * data2 carrying what that branch needs. Types 0, 1 and 2 come through the three-argument
 * constructor, while the two-argument constructor fixes type 3, which lands in the default branch.
 * Each branch casts data and data2 to its own types, so a mismatched pair throws
 * ClassCastException when the click arrives, not at construction.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import app.adapter.ListPresenter;
import app.adapter.SectionPresenter;
import helper.AlertHelper;
import app.home.BaseFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int type;
    public final Object data;
    public final Object data2;

    /**
     * The pair must match typeParam: 0 takes a package name String and the
     * WebViewPlayerActivityNew, 1 a SectionPresenter and its SectionItem, 2 a ListPresenter and
     * its ListItem, and any other value a String and a BaseFragment.
     */
    public DialogClickListener2(Object obj, Object obj2, int typeParam) {
        this.type = typeParam;
        this.data = obj;
        this.data2 = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                String str = (String) this.data;
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.data2;
                Intrinsics.checkNotNullParameter(str, "$packageName");
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // The market: URI opens a store app if one is installed. When none handles it,
                // startActivity throws ActivityNotFoundException, and the catch retries with the
                // web page for the same package.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    webViewPlayerActivityNew.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + str));
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    webViewPlayerActivityNew.startActivity(intent2);
                    return;
                }
            case 1:
                ((SectionPresenter) this.data).listener.onItemClick(((SectionPresenter.SectionItem) this.data2).itemId);
                return;
            case 2:
                ((ListPresenter) this.data).listener.onItemClick(((ListPresenter.ListItem) this.data2).itemId);
                return;
            default:
                BaseFragment fragment = (BaseFragment) this.data2;
                String value = (String) this.data;
                Objects.requireNonNull(fragment);
                dialogInterface.dismiss();
                new AlertHelper(fragment.requireActivity(), fragment, String.valueOf(10000016)).show(value);
                return;
        }
    }

    public DialogClickListener2(BaseFragment fragment, String value) {
        this.type = 3;
        this.data2 = fragment;
        this.data = value;
    }
}
