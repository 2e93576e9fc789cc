/*
 * Handles help-screen clicks by type, using HelpFragment's public fields. Support links come from
 * a JSON list stored in the fragment's SharedPreferences under "SOCIAL_LINKS". That list is parsed
 * with Gson on every click. HelpOptionClickListener reuses socialLinks for its WhatsApp and dialer
 * actions.
 */
package app.home;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/** The help screen's other clicks: 0 attaches an image, 1 Telegram support, 2 the app's tutorial, 3 picks from the gallery (image chooser). */
public final class HelpActionClickListener implements View.OnClickListener {
    public final HelpFragment fragment;
    public final int type;

    public HelpActionClickListener(HelpFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        HelpFragment f = fragment;
        switch (type) {
            case 0:
                // Without storage permission the chooser is not opened; the request result comes
                // back to the fragment with code 10011.
                if (AppUtils.hasStoragePermission(f.requireActivity())) {
                    f.showImageChooser();
                } else {
                    f.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10011);
                }
                break;
            case 1:
                AppUtils.openTelegram(link(f, SocialLinksType.TELEGRAM), f.requireContext());
                break;
            case 2:
                AppUtils.openUrl(f.requireContext(), link(f, SocialLinksType.YOUTUBE));
                break;
            default:
                // The chooser is closed and imageUri cleared before the gallery pick; the result
                // comes back with request code 1.
                f.imageChooserDialog.dismiss();
                f.imageUri = null;
                f.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                break;
        }
    }

    /** The institute's social links, as the home keeps them ("SOCIAL_LINKS"). */
    static List<SocialLinksModel> socialLinks(HelpFragment f) {
        // A missing key gives a null string; Gson returns null for that, so the method falls back
        // to a new empty list.
        List<SocialLinksModel> links = new Gson().fromJson(f.sharedPreferences.getString("SOCIAL_LINKS", null),
                new TypeToken<List<SocialLinksModel>>() {}.getType());
        return links == null ? new ArrayList<>() : links;
    }

    /**
     * Scans every link. When several entries share the type, the last one wins; with no match the
     * url keeps its initial value.
     */
    private static String link(HelpFragment f, SocialLinksType type) {
        String url = "";
        for (SocialLinksModel link : socialLinks(f)) {
            if (type.getType().equals(link.getType())) {
                url = link.getUrl();
            }
        }
        return url;
    }
}
