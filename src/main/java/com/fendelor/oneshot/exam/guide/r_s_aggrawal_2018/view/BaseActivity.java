package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's main activities; everything they use comes from
 * AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
