/*
 * Shows the PDF notes by setting a single container layout and, only on a fresh start, placing a
 * PdfNotesFragment in it.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.liveskill.design.ssg.R;

import fragments.PdfNotesFragment;

/** The PDF notes (home tile 35, slider type 11), shown by PdfNotesFragment. */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_container);
        // After recreation the fragment manager restores the earlier fragment, so replacing it
        // here would discard that fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, new PdfNotesFragment()).commit();
        }
    }
}
