// Stand-in for android-pdfviewpager's VerticalPdfViewPager (not in the build): a pager of a PDF's pages; here a
// plain pager that the app fills, with no PDF rendering.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class VerticalPdfViewPager extends ViewPager {
    public VerticalPdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
