package app.ui.binding;

import android.view.View;

/** Binding of the OMR test screen (activity_test_omr_main): the paper's viewer, its progress, the sheet panel and its icon. */
public final class SocialsBinding {
    public final View root;
    public final Object pdfView;
    public final Object progressBar;
    public final Object iconView;
    public final Object omrContent;

    public SocialsBinding(View root, Object pdfView, Object progressBar, Object iconView, Object omrContent) {
        this.root = root;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.omrContent = omrContent;
    }
}
