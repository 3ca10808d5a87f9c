package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.coming_soon;

import androidx.fragment.app.Fragment;

/**
 * Placeholder tab page; MainActivity creates and keeps one but never shows it.
 */
public class ComingSoonFragmentTab extends Fragment {
}
