// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc:android-pdf-viewer, refused by the
// registry). It renders nothing: load() reads the file, checks that it is a PDF and counts its pages
// ("/Type /Page" objects), then reports the count or the error to the listeners.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return pageCount;
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public final class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        /**
         * Runs synchronously on the caller's thread and only counts pages by text matching, unlike
         * the library, which decodes and renders the pages with Pdfium in a background task.
         */
        public void load() {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF-")) {
                    throw new IOException("File not in PDF format or corrupted");
                }
                int pages = 0;
                for (Matcher matcher = PAGE.matcher(text); matcher.find(); ) {
                    pages++;
                }
                pageCount = pages;
                if (onLoad != null) {
                    onLoad.loadComplete(pages);
                }
            } catch (IOException e) {
                if (onError != null) {
                    onError.onError(e);
                }
            }
        }
    }
}
