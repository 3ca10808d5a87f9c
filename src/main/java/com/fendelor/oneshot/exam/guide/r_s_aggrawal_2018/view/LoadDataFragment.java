package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view;

import androidx.fragment.app.Fragment;

/**
 * Common superclass of the fragments that load their content from the server; it binds no views
 * of its own, so its ButterKnife binding only holds the target.
 */
public class LoadDataFragment extends Fragment {
}
