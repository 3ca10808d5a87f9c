/*
 * Shows a test result summary as a dialog. newInstance packs five count strings into the fragment
 * arguments, and onCreateDialog reads them back, inflates the layout, binds its views to fields
 * and fills the score texts and the correct, wrong and skipped bars. It then wires the buttons and
 * the three section rows. The buttons hide the dialog, finish the host activity or show a toast.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
/**
 * View references filled in onCreateDialog; they stay null until it runs.
 */
Button attempted_button,solution_button,section_solution_btn;
    String ScreenName;
ProgressBar pv_your_progress,pv_topper,correct_vprogressbar,wrong_vprogressbar,skip_vprogressbar,pv_average;
    TextView txt_score,txt_correct_ans,txt_wrong_ans,txt_skip_ans,share_txt;
    LinearLayout ll_marks,ll_correct,ll_wrong;
    private Context context;
    private static String AD_UNIT_ID=" ";
    /**
     * The framework recreates fragments through this no-argument constructor, so values travel
     * through the arguments Bundle set in newInstance rather than through constructor parameters.
     */
    public ProgressDialogFragment() {
        // Required empty public constructor
    }

    /**
     * All five values are strings; correct_ans, wrong_ans, total_question and unAnsCount must hold
     * base-ten integers because onCreateDialog passes them to Integer.parseInt, while total_score
     * is only shown as text.
     */
    public static ProgressDialogFragment newInstance(String total_score,String correct_ans,String wrong_ans,String total_question,String unAnsCount){
        ProgressDialogFragment progressDialogFragement = new ProgressDialogFragment();
        Bundle bundle=new Bundle();
        bundle.putString("total_score",total_score);
        bundle.putString("correct_ans",correct_ans);
        bundle.putString("wrong_ans",wrong_ans);
        bundle.putString("total_question",total_question);
        bundle.putString("unAnsCount",unAnsCount);
        progressDialogFragement.setArguments(bundle);
        return progressDialogFragement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        final View view=getActivity().getLayoutInflater().inflate(R.layout.activity_main_new_dialog_new,null);
        // getArguments() holds these keys only when the fragment was built by newInstance; a
        // missing key yields null, and Integer.parseInt throws NumberFormatException on null or
        // non-numeric text.
        String total_score=getArguments().getString("total_score");
        String correct_ans=getArguments().getString("correct_ans");
        String wrong_ans=getArguments().getString("wrong_ans");
        String total_question=getArguments().getString("total_question");
        String unAnsCount=getArguments().getString("unAnsCount");

         txt_score=view.findViewById(R.id.txt_score);
        txt_correct_ans=view.findViewById(R.id.txt_correct_ans);
        txt_wrong_ans=view.findViewById(R.id.txt_wrong_ans);
        txt_skip_ans=view.findViewById(R.id.txt_skip_ans);
        share_txt=view.findViewById(R.id.share_txt);

        correct_vprogressbar=view.findViewById(R.id.correct_vprogressbar);
        wrong_vprogressbar=view.findViewById(R.id.wrong_vprogressbar);
        skip_vprogressbar=view.findViewById(R.id.skip_vprogressbar);
        pv_your_progress=view.findViewById(R.id.pv_your_progress);
        pv_topper=view.findViewById(R.id.pv_topper);
        pv_average=view.findViewById(R.id.pv_average);

        attempted_button=view.findViewById(R.id.attempted_button);
        solution_button=view.findViewById(R.id.solution_button);
        section_solution_btn=view.findViewById(R.id.section_solution_btn);

        ll_marks=view.findViewById(R.id.ll_marks);
        ll_correct=view.findViewById(R.id.ll_correct);
        ll_wrong=view.findViewById(R.id.ll_wrong);

        txt_score.setText(total_score);
        txt_correct_ans.setText(correct_ans);
        txt_wrong_ans.setText(wrong_ans);
        txt_skip_ans.setText(unAnsCount);

        // Each of the three bars takes the question total as its maximum. For example,
        // total_question "20" with correct_ans "12" fills the correct bar to 12 of 20. The three
        // bars together reach the total only when correct, wrong and skipped add up to it.
        correct_vprogressbar.setMax(Integer.parseInt(total_question));
        correct_vprogressbar.setProgress(Integer.parseInt(correct_ans));
        wrong_vprogressbar.setMax(Integer.parseInt(total_question));
        wrong_vprogressbar.setProgress(Integer.parseInt(wrong_ans));
        skip_vprogressbar.setMax(Integer.parseInt(total_question));
        skip_vprogressbar.setProgress(Integer.parseInt(unAnsCount));


    // hide() keeps the dialog and its fragment alive, unlike dismiss(), so the views and listeners
    // set here stay in place.
    attempted_button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getDialog().hide();
        }
    });

        solution_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Finishing the host activity also takes this dialog away with it.
                getActivity().finish();
            }
        });

        share_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "This feature will come soon..", Toast.LENGTH_SHORT).show();
            }
        });

    // Must come after the findViewById calls above, since its listeners use the bound row and bar
    // fields.
    sectionAnalysis();

    builder.setView(view);
         return builder.create();
    }

    /**
     * Makes the three rows act as tabs. Clicking a row paints it white and the other two
     * WhiteDark, then sets fixed values on the your, topper and average comparison bars. These
     * values do not depend on the dialog arguments.
     */
    public void sectionAnalysis(){
        ll_marks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_marks.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.white));
                ll_wrong.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.WhiteDark));
                ll_correct.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.WhiteDark));

                // Marks tab: 10, 50 and 30 on the your, topper and average bars, measured against
                // each bar's maximum from the layout, since no setMax is called on these bars
                // here.
                pv_your_progress.setProgress(10);
                pv_topper.setProgress(50);
                pv_average.setProgress(30);
            }
        });

        ll_correct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_correct.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.white));
                ll_marks.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.WhiteDark));
                ll_wrong.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.WhiteDark));

                // Correct tab: 20, 30 and 10 on the same three bars.
                pv_your_progress.setProgress(20);
                pv_topper.setProgress(30);
                pv_average.setProgress(10);
            }
        });

        ll_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_wrong.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                ll_marks.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.WhiteDark));
                ll_correct.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.WhiteDark));

                // Wrong tab: 20, 80 and 40 on the same three bars.
                pv_your_progress.setProgress(20);
                pv_topper.setProgress(80);
                pv_average.setProgress(40);
            }
        });
    }
}
