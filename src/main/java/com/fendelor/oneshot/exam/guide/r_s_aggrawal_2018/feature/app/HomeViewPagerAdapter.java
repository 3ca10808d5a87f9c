package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

import java.util.List;

/**
 * Pages of the home screen, one per fragment in the given list, and the custom views of their
 * tabs. The titles follow MainActivity's tab order (its mTitleName array).
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    private static final int[] TAB_TITLES = {R.string.my_home, R.string.my_pole, R.string.my_youtube,
            R.string.my_qus_and_ans, R.string.profile};
    /**
     * Text colour of the tabs that are not selected.
     */
    private static final int UNSELECTED_TAB_COLOR = Color.parseColor("#757575");

    private final List<Fragment> mFragmentList;
    private final Context mContext;
    private final int mSelectedTabColor;

    /**
     * selectedTabColor is a colour string such as "#00A1E1", used for the selected tab's text.
     */
    public HomeViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, Context context, String selectedTabColor) {
        super(fm);
        mFragmentList = fragmentList;
        mContext = context;
        mSelectedTabColor = Color.parseColor(selectedTabColor);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(TAB_TITLES[position]);
    }

    /**
     * Inflates a new tab view showing the page title, in the selected colour or in grey. parent
     * only supplies layout parameters (it may be null); the view is not attached to it.
     */
    public View getTabView(int position, ViewGroup parent, boolean selected) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.custom_tab, parent, false);
        TextView tabTitle = tabView.findViewById(R.id.tab_title);
        tabTitle.setText(getPageTitle(position));
        tabTitle.setTextColor(selected ? mSelectedTabColor : UNSELECTED_TAB_COLOR);
        return tabView;
    }
}
