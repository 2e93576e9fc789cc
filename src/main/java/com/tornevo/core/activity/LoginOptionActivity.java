package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.amplifyframework.devmenu.SharedClickListener;
import com.liveskill.design.ssg.R;

/** The login options: sign-in (SharedClickListener case 15, which hands on the "prefill" extra) and the two sign-up forms. */
public class LoginOptionActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_option);
        findViewById(R.id.login_sign_in).setOnClickListener(new SharedClickListener(this, 15));
        findViewById(R.id.login_sign_up).setOnClickListener(v -> startActivity(new Intent(this, NewSignUpActivity.class)));
        findViewById(R.id.login_otp_sign_up).setOnClickListener(v -> startActivity(new Intent(this, NewOTPSignUpActivity.class)));
    }
}
