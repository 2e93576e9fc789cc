package app.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.ListsViewModel;

/** The subjects of a bought course (argument "courseid"); picking one loads its topics. */
public class SubjectFragment extends BaseFragment {
    public String courseId;
    public String selectedSubjectId;
    public ListsViewModel presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ViewModelProvider(this).get(ListsViewModel.class);
        courseId = getArguments() == null ? null : getArguments().getString("courseid");
    }
}
