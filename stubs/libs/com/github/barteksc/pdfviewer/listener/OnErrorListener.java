// Stand-in for android-pdf-viewer's error listener (com.github.barteksc:android-pdf-viewer, refused by the registry).
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
