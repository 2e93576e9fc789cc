// Stand-in for android-pdf-viewer's load listener (com.github.barteksc:android-pdf-viewer, refused by the registry).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
