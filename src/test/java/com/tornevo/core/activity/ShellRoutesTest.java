package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.liveskill.design.ssg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ServerFixture;
import app.home.HomeFragment5;

/** Screens that the home's routes open show their fragment or list with the stand-in server's items. */
@RunWith(RobolectricTestRunner.class)
public class ShellRoutesTest extends ServerFixture {
    @Before
    public void setUp() throws Exception {
        loadConfig(false); // HomeFragment5's tiles
    }

    /** Opens home tile tileId from the start and returns the screen it starts. */
    static <T extends AppCompatActivity> T openTile(int tileId, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((HomeFragment5) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).openTile(tileId);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps the tiles home's tile at that position (the server's tiles) from the start and returns the screen it starts. */
    public static <T extends AppCompatActivity> T tapTile(int position, Class<T> screen) throws Exception {
        loadConfig(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.tiles_recycler);
        await(() -> count(tiles) == 14);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 2000);
        tiles.getChildAt(position).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The texts of a screen's list rows, once the server's items have arrived. */
    static List<String> rows(AppCompatActivity screen) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = find(screen.getWindow().getDecorView())) != null && list[0].getAdapter().getItemCount() > 0);
        list[0].measure(0, 0);
        list[0].layout(0, 0, 480, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list[0].getChildCount(); i++) {
            texts.add(((TextView) list[0].getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void featuredClassesTileShowsTheLiveClasses() throws Exception {
        NavigationLiveClassActivity screen = openTile(3, NavigationLiveClassActivity.class);
        assertEquals("Live Class: Polity: Fundamental Rights", rows(screen).get(0));
    }

    /** A note opens in the PDF viewer, which loads its file from the server; a note whose file is missing shows the error. */
    @Test
    public void pdfNotesTileShowsTheNotesAndANoteOpens() throws Exception {
        PDFNotesDynamicActivity screen = tapTile(8, PDFNotesDynamicActivity.class);
        assertEquals("PDF Notes: Economy: Inflation Basics", rows(screen).get(0));
        RecyclerView list = find(screen.getWindow().getDecorView());

        list.getChildAt(0).performClick();
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        await(() -> viewer.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(1, ((PDFView) viewer.findViewById(R.id.pdf_viewer_view)).getPageCount());
        assertEquals(View.GONE, viewer.binding.errorView.getVisibility());

        row(list, 1).performClick(); // notes-2.pdf, its address changed to a file the server does not hold
        PdfViewerActivity failed = Robolectric.buildActivity(PdfViewerActivity.class, shadowOf(screen).getNextStartedActivity().putExtra("url", "files/materials/none.pdf")).setup().get();
        await(() -> failed.binding.errorView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.binding.progressBar.getVisibility());
        assertEquals(View.GONE, failed.binding.extendedFab.getVisibility());
    }

    /** The quick links list; a tap opens the link's address. */
    @Test
    public void quickLinksTileShowsTheLinksAndOpensOne() throws Exception {
        QuickLinksActivity screen = tapTile(9, QuickLinksActivity.class);
        assertEquals("Exam Calendar", rows(screen).get(0));
        find(screen.getWindow().getDecorView()).getChildAt(0).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/exam-calendar", view.getDataString());
    }
}
