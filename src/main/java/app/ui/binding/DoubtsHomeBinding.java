/*
 * Binds the doubts home screen. inflate creates the layout, and the private constructor looks
 * every view up once, keeping plain views as fields and wrapping each included block in a small
 * Section subclass. Each subclass searches only inside its own block's root. Blocks that reuse one
 * child id, such as recycler in the card slider and the testimonials, therefore still resolve to
 * their own views. A section's root must be found before its children can be read, which is why
 * each subclass takes the already-found root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.liveskill.design.ssg.R;
import com.smarteist.autoimageslider.SliderView;

/** Binding of HomeFragment3's home with its doubts (fragment_doubts_home_layout). */
public final class DoubtsHomeBinding {
    public final View root;
    public final View logoImage;
    public final SliderView sliderView;
    public final ListSection cardSliderLayout;
    public final RecyclerView tilesRecycler;
    public final OffersSection unpurchasedCourseLayout;
    public final LinearLayout rootLayout;
    public final RecyclerView doubts;
    public final ListSection testimonialsLayout;
    public final SocialsSection socialsLayout;
    public final View notesInput;
    public final TextView titleText;
    public final InfoSection infoLayout;
    public final Section poweredBy;
    public final ActionSection languageHolder;
    public final Button submitButton;

    /**
     * Only inflate reaches this constructor. Every section id must be present in the layout:
     * findViewById returns null for a missing id, and the section constructor then throws
     * NullPointerException when it searches that null root. Plain view fields instead just stay
     * null.
     */
    private DoubtsHomeBinding(View root) {
        this.root = root;
        logoImage = root.findViewById(R.id.logo_image);
        sliderView = root.findViewById(R.id.slider);
        cardSliderLayout = new ListSection(root.findViewById(R.id.card_slider_layout));
        tilesRecycler = root.findViewById(R.id.tiles_recycler);
        unpurchasedCourseLayout = new OffersSection(root.findViewById(R.id.unpurchased_course_layout));
        rootLayout = root.findViewById(R.id.root_layout);
        doubts = root.findViewById(R.id.doubts);
        testimonialsLayout = new ListSection(root.findViewById(R.id.testimonials_layout));
        socialsLayout = new SocialsSection(root.findViewById(R.id.socials));
        notesInput = root.findViewById(R.id.notes_input);
        titleText = root.findViewById(R.id.title_text);
        infoLayout = new InfoSection(root.findViewById(R.id.info_layout));
        poweredBy = new Section(root.findViewById(R.id.powered_by));
        languageHolder = new ActionSection(root.findViewById(R.id.language_holder));
        submitButton = root.findViewById(R.id.submit_button);
    }

    public static DoubtsHomeBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false gives a detached root, which the caller adds to a
        // container.
        return new DoubtsHomeBinding(inflater.inflate(R.layout.fragment_doubts_home_layout, null, false));
    }

    public View getRoot() {
        return root;
    }

    /** An included section: its root view. */
    public static class Section {
        public final View root;

        /**
         * Package-private, so sections are built inside this package, here from views the outer
         * constructor has already found.
         */
        Section(View root) {
            this.root = root;
        }

        public View getRoot() {
            return root;
        }
    }

    /** A section that lists (the card slider, the testimonials). */
    public static final class ListSection extends Section {
        public final RecyclerView recyclerView;

        ListSection(View root) {
            super(root);
            // Looks up recycler under this section's root only, which keeps the card slider's list
            // and the testimonials' list apart although both use one id.
            recyclerView = root.findViewById(R.id.recycler);
        }
    }

    /** The marketing offers: a card pager and its indicator. */
    public static final class OffersSection extends Section {
        public final CardSliderViewPager viewPager;
        public final CardSliderIndicator indicator;

        OffersSection(View root) {
            super(root);
            // pager and indicator are searched within the offers block, not the whole screen.
            viewPager = root.findViewById(R.id.pager);
            indicator = root.findViewById(R.id.indicator);
        }
    }

    /** The announcement banner. */
    public static final class InfoSection extends Section {
        public final TextView infoText;

        InfoSection(View root) {
            super(root);
            infoText = root.findViewById(R.id.info_text);
        }
    }

    /** The tiles footer: a row with one button. */
    public static final class ActionSection extends Section {
        public final Button actionButton;

        ActionSection(View root) {
            super(root);
            // The button is looked up by the id write, not by a name matching the field.
            actionButton = root.findViewById(R.id.write);
        }
    }

    /** The social links: their list, or the row of ten icons. */
    public static final class SocialsSection extends Section {
        public final RecyclerView socialsRecycler;
        public final LinearLayout socialsLayout;
        public final ImageView icon1;
        public final ImageView icon2;
        public final ImageView icon3;
        public final ImageView icon4;
        public final ImageView icon5;
        public final ImageView icon6;
        public final ImageView icon7;
        public final ImageView icon8;
        public final ImageView icon9;
        public final ImageView icon10;

        SocialsSection(View root) {
            super(root);
            // Both the list and the icon row are looked up; either can be null if the included
            // layout lacks it, and the icons are read in fixed order from first to tenth.
            socialsRecycler = root.findViewById(R.id.socials_recycler);
            socialsLayout = root.findViewById(R.id.links_layout);
            icon1 = root.findViewById(R.id.first_social_icon);
            icon2 = root.findViewById(R.id.second_social_icon);
            icon3 = root.findViewById(R.id.third_social_icon);
            icon4 = root.findViewById(R.id.fourth_social_icon);
            icon5 = root.findViewById(R.id.fifth_social_icon);
            icon6 = root.findViewById(R.id.sixth_social_icon);
            icon7 = root.findViewById(R.id.seventh_social_icon);
            icon8 = root.findViewById(R.id.eighth_social_icon);
            icon9 = root.findViewById(R.id.ninth_social_icon);
            icon10 = root.findViewById(R.id.tenth_social_icon);
        }
    }
}
