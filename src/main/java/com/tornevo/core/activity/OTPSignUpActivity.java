package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Spinner;

import com.liveskill.design.ssg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.listeners.OtpSpinnerAdapter;
import com.amplifyframework.devmenu.SharedClickListener;

/** Sign-up after the OTP: the user's state is picked from a list whose first row is the prompt (OtpSpinnerAdapter); back is SharedClickListener case 20. */
public class OTPSignUpActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_up);
        List<String> states = new ArrayList<>();
        states.add(getString(R.string.select_state));
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        OtpSpinnerAdapter adapter = new OtpSpinnerAdapter(this, this, states);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        ((Spinner) findViewById(R.id.otp_state_spinner)).setAdapter(adapter);
        findViewById(R.id.otp_sign_up_back).setOnClickListener(new SharedClickListener(this, 20));
    }
}
