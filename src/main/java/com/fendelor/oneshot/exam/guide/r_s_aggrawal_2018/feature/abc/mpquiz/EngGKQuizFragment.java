package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz;

/**
 * Lists the GK quiz titles from the "eng_gk_quiz.txt" asset and opens DetailQuizActivity on
 * /00_others_2021/mp_data/eng_gk_quiz.php for the tapped row, as EngResQuizFragment does.
 */
public class EngGKQuizFragment extends EngResQuizFragment {

    @Override
    protected String quizName() {
        return "eng_gk_quiz";
    }

    @Override
    protected int setCount() {
        return 20;
    }
}
