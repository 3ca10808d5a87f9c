package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.rrb_detail_new.DetailQuizActivity;

/**
 * Lists the numbered sets of one railway test, as the cat_ntpc screen does, and opens the tapped
 * set in the rrb_detail_new quiz screen.
 */
public class MainActivity extends com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_ntpc.MainActivity {

    @Override
    protected Class<?> quizActivity() {
        return DetailQuizActivity.class;
    }
}
