package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.viewmodel.SettingViewModel;

/** The settings shown in the home's place when the home tiles come from the config: the language switch (ClickHandler 7). */
public class SettingsFragment extends BaseFragment {
    public SettingViewModel settingViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        root.findViewById(R.id.settings_language).setOnClickListener(new ClickHandler(this, 7));
        return root;
    }
}
