package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz;

/**
 * Lists the computer quiz titles from the "eng_computer_quiz.txt" asset and opens DetailQuizActivity on
 * /00_others_2021/mp_data/eng_computer_quiz.php for the tapped row, as EngResQuizFragment does.
 */
public class EngComputerQuizFragment extends EngResQuizFragment {

    @Override
    protected String quizName() {
        return "eng_computer_quiz";
    }

    @Override
    protected int setCount() {
        return 20;
    }
}
