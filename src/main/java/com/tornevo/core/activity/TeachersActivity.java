/*
 * Lists the server's teachers by name and opens a tapped teacher's course. onCreate sets the
 * list's layout manager and asks CustomDoubtsViewModel for the teachers, with this screen as the
 * DoubtsView. Its showTeachers callback then puts an adapter on the list. A tap stores the
 * teacher's course id in CourseViewModel before starting UpTeacherDetailsActivity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;

import java.util.List;

import adapter.TextRowAdapter;
import app.listener.DoubtsView;

/**
 * The teachers (the homes' Teachers tile): the server's teachers; a tapped one's paid course opens in
 * UpTeacherDetailsActivity (CourseDetailFragment4 in the teacher flow).
 */
public class TeachersActivity extends CustomAppCompatActivity implements DoubtsView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers);
        ((RecyclerView) findViewById(R.id.teachers_list)).setLayoutManager(new LinearLayoutManager(this));
        // The list stays empty until showTeachers is called back.
        new ViewModelProvider(this).get(CustomDoubtsViewModel.class).getTeachers(this, -1);
    }

    @Override
    public void showTeachers(List<TeacherModel> teachers) {
        ((RecyclerView) findViewById(R.id.teachers_list)).setAdapter(new TextRowAdapter<TeacherModel>(teachers) {
            @Override
            protected CharSequence text(TeacherModel teacher) {
                return teacher.getName();
            }

            @Override
            protected View.OnClickListener click(RecyclerView.ViewHolder holder, TeacherModel teacher) {
                // Each row's listener captures that row's own teacher.
                return v -> openTeacher(teacher);
            }
        });
    }

    /** The teacher's paid course, in the teacher flow's detail screen. */
    public void openTeacher(TeacherModel teacher) {
        // The intent carries no extra; the course id is handed over only through CourseViewModel,
        // set before the start.
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedTeacherCourseId(teacher.getTeacherCourseId());
        startActivity(new Intent(this, UpTeacherDetailsActivity.class));
    }
}
