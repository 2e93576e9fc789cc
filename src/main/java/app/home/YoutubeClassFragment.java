/*
 * Hosts three tabs for one exam (live, timetable and subjects) in a ViewPager under a TabLayout,
 * with the exam name as the heading. onCreateView reads the exam id and name from the arguments.
 * The pager adapter then gives that id to each tab's fragment under "examid".
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.liveskill.design.ssg.R;

public class YoutubeClassFragment extends BaseFragment {
    public String examId;
    public String examName;

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before the fragment is shown, with keys "examid" and "examName",
        // since getArguments is dereferenced directly.
        this.examId = this.getArguments().getString("examid");
        this.examName = this.getArguments().getString("examName");
        return inflater.inflate(R.layout.fragment_youtubeclass, container, false);
    }

    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView youTubeTitle = view.findViewById(R.id.youTubeTitle);
        youTubeTitle.setText(this.examName);
        Fragment subjectsFragment = new RecordedClassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examid", this.examId);
        subjectsFragment.setArguments(bundle);
        TabLayout tabLayout = view.findViewById(R.id.youtube_tabs);
        ViewPager viewPager = view.findViewById(R.id.youtube_tabs_viewPager);
        // The adapter uses the child fragment manager, so the tab fragments belong to this
        // fragment.
        viewPager.setAdapter(new YoutubePagerAdapter(this.getChildFragmentManager()));
        // A limit of 2 with three tabs keeps all three pages alive once created, whichever tab is
        // showing.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);
        TabLayout.ViewPagerOnTabSelectedListener onTabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Builds a new fragment for each position, each with its own Bundle holding the exam id.
     */
    public final class YoutubePagerAdapter extends FragmentPagerAdapter {
        // Tab title
        @Override  
        public CharSequence getPageTitle(int position) {
            // The title order must match the fragment order in getItem and the count of 3.
            switch(position) {
                case 0:
                    return YoutubeClassFragment.this.getActivity().getResources().getString(R.string.live);
                case 1:
                    return YoutubeClassFragment.this.getActivity().getResources().getString(R.string.timetable);
                case 2:
                    return YoutubeClassFragment.this.getActivity().getResources().getString(R.string.subjects);
                // Positions past 2 get no title.
                default:
                    return null;
            }
        }

        // Tab count
        @Override
        public int getCount() {
            return 3;
        }

        // Fragment for a tab
        @Override
        public Fragment getItem(int position) {
            // Stays a plain, argument-less Fragment only for a position past 2.
            Fragment fragment = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("examid", YoutubeClassFragment.this.examId);
            switch(position) {
                case 0:
                    fragment = new YoutubeLiveFragment();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new TimetableFragment();
                    fragment.setArguments(bundle);
                    break;
                case 2:
                    fragment = new RecordedClassFragment();
                    fragment.setArguments(bundle);
                    break;
            }

            return fragment;
        }

        public YoutubePagerAdapter(FragmentManager fm) {
            // The 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible tab reaches the resumed state.
            super(fm, 1);
        }
    }
}
