/*
 * Holds a root, four Object slots and three sets of socials view fields, and which set is filled
 * depends on how the object is built. bind looks up the list, the links holder and ten numbered
 * icons by id, then copies the same references into a second set of names. The 13-argument
 * constructor fills only the network-named set and the list.
 */
package app.ui.binding;

import android.view.View;

import com.liveskill.design.ssg.R;

/** Binding of the OMR test screen (activity_test_omr_main): the paper's viewer, its progress, the sheet panel and its icon. */
public final class SocialsBinding {
    public final View root;
    /**
     * These four final slots are set only by the five-argument constructor; both other
     * construction paths pass null for them.
     */
    public final Object pdfView;
    public final Object progressBar;
    public final Object iconView;
    public final Object omrContent;

    /**
     * Leaves every View field below null. Those fields are public and non-final, so bind or the
     * other constructor can fill them after this runs.
     */
    public SocialsBinding(View root, Object pdfView, Object progressBar, Object iconView, Object omrContent) {
        this.root = root;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.omrContent = omrContent;
    }

    // --- store: the home screens' socials section (layout_socials) under the same name ------
    public View socialsRecycler;
    public View linksLayout;
    public View firstSocialIcon;
    public View secondSocialIcon;
    public View thirdSocialIcon;
    public View fourthSocialIcon;
    public View fifthSocialIcon;
    public View sixthSocialIcon;
    public View seventhSocialIcon;
    public View eighthSocialIcon;
    public View ninthSocialIcon;
    public View tenthSocialIcon;

    // --- home: the same socials section under the names HomeFragment4 reads -----------------
    public View socialsList;
    /**
     * bind sets socialsList, socialsHolder and socialIcon1 to socialIcon10 to the same objects as
     * socialsRecycler, linksLayout and the ordinal-named icons. Assigning one of them afterwards
     * does not update its twin.
     */
    public View socialsHolder;
    public View socialIcon1;
    public View socialIcon2;
    public View socialIcon3;
    public View socialIcon4;
    public View socialIcon5;
    public View socialIcon6;
    public View socialIcon7;
    public View socialIcon8;
    public View socialIcon9;
    public View socialIcon10;

    // --- home: HomeFragment2's socials section (layout_home_socials), icons by network --------
    public View facebook;
    public View instagram;
    public View linkedin;
    public View socialEmail;
    public View socialLayout;
    public View telegram;
    public View telephone;
    public View twitter;
    public View web;
    public View whatsapp;
    public View youtube;

    /**
     * Delegates first so root is set and the Object slots are null, then fills the network-named
     * fields. socialsRecycler is the only field this path shares with bind, so the numbered icons
     * and their aliases stay null here.
     */
    public SocialsBinding(View root, View facebook, View instagram, View linkedin, View socialEmail, View socialLayout, View socialsRecycler, View telegram, View telephone, View twitter, View web, View whatsapp, View youtube) {
        this(root, null, null, null, null);
        this.facebook = facebook;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
    }

    public View getRoot() {
        return root;
    }

    /** Binds layout_socials: the links list, or the row of ten icons. */
    public static SocialsBinding bind(View view) {
        SocialsBinding binding = new SocialsBinding(view, null, null, null, null);
        // Each lookup uses plain findViewById, so an id missing from the layout leaves its field
        // null and bind still returns normally.
        binding.socialsRecycler = view.findViewById(R.id.socials_recycler);
        binding.linksLayout = view.findViewById(R.id.links_layout);
        binding.firstSocialIcon = view.findViewById(R.id.first_social_icon);
        binding.secondSocialIcon = view.findViewById(R.id.second_social_icon);
        binding.thirdSocialIcon = view.findViewById(R.id.third_social_icon);
        binding.fourthSocialIcon = view.findViewById(R.id.fourth_social_icon);
        binding.fifthSocialIcon = view.findViewById(R.id.fifth_social_icon);
        binding.sixthSocialIcon = view.findViewById(R.id.sixth_social_icon);
        binding.seventhSocialIcon = view.findViewById(R.id.seventh_social_icon);
        binding.eighthSocialIcon = view.findViewById(R.id.eighth_social_icon);
        binding.ninthSocialIcon = view.findViewById(R.id.ninth_social_icon);
        binding.tenthSocialIcon = view.findViewById(R.id.tenth_social_icon);
        // The aliases are copied after all lookups so they receive the found views; moving these
        // lines above the lookups would copy nulls.
        binding.socialsList = binding.socialsRecycler;
        binding.socialsHolder = binding.linksLayout;
        binding.socialIcon1 = binding.firstSocialIcon;
        binding.socialIcon2 = binding.secondSocialIcon;
        binding.socialIcon3 = binding.thirdSocialIcon;
        binding.socialIcon4 = binding.fourthSocialIcon;
        binding.socialIcon5 = binding.fifthSocialIcon;
        binding.socialIcon6 = binding.sixthSocialIcon;
        binding.socialIcon7 = binding.seventhSocialIcon;
        binding.socialIcon8 = binding.eighthSocialIcon;
        binding.socialIcon9 = binding.ninthSocialIcon;
        binding.socialIcon10 = binding.tenthSocialIcon;
        return binding;
    }
}
