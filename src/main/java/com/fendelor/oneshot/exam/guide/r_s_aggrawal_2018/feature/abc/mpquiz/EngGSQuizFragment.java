package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz;

/**
 * Lists the GS quiz titles from the "eng_gs_quiz.txt" asset and opens DetailQuizActivity on
 * /00_others_2021/mp_data/eng_gs_quiz.php for the tapped row, as EngResQuizFragment does.
 */
public class EngGSQuizFragment extends EngResQuizFragment {

    @Override
    protected String quizName() {
        return "eng_gs_quiz";
    }

    @Override
    protected int setCount() {
        return 20;
    }
}
