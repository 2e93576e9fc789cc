package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ClickActionDispatcher;
import com.liveskill.design.ssg.R;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import app.listeners.CheckedChangeListener;
import app.ui.binding.DialogBinding;
import app.ui.binding.FolderFreeCoursesBinding;

/** The selected OMR paper's instructions: ticking the box enables the start button, which opens the test. */
public class TestOmrInstructionsActivity extends CustomAppCompatActivity {
    // --- ClickActionDispatcher 12: the OMR test whose instructions are shown
    public OMRTestViewModel testOmrViewModel;
    // CheckedChangeListener 0: the class marker its instructions dialog's checkbox reads
    public static int INSTANCE_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testOmrViewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);
        setContentView(R.layout.activity_test_omr_instructions);
        Button start = findViewById(R.id.omr_start_button);
        CheckBox agree = findViewById(R.id.omr_agree_check);
        DialogBinding dialog = new DialogBinding((LinearLayout) findViewById(R.id.omr_instructions_root), start, agree, null, null, null, null,
                (FolderFreeCoursesBinding) null, null, null, (TextView) findViewById(R.id.omr_instructions_text), (WebView) null);
        agree.setOnCheckedChangeListener(new CheckedChangeListener(dialog, this, 0));
        start.setOnClickListener(new ClickActionDispatcher(this, dialog, 12));
    }
}
