/*
 * Inflates a bare container and fills it with StoreHomeFragment through the child fragment
 * manager.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.liveskill.design.ssg.R;

/** The study-material store tab: the store's home (StoreHomeFragment). */
public class FeatureFragmentTwo extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on first creation: after a restore, the child fragment manager brings the existing
        // child back, and replacing it would discard that child's state.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.content_container, new StoreHomeFragment()).commit();
        }
    }
}
