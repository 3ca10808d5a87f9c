/*
 * Shows three number tools on one screen: a multiplication table, a square and a cube, each picked
 * by a seek bar from 0 to 1000 or by previous and next buttons. Seek bars and buttons both write
 * the chosen number into mTableProgress, mSquareProgress or mCubeProgress and then redraw that
 * section's label and result. The first table is drawn only after a network check passes;
 * otherwise a notice dialog with a retry action appears. A progress dialog is shown from view
 * creation until populateTable first runs.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.tablesquarecube;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.view.LoadDataFragment;

import java.util.ArrayList;

public class TableSquareCubeFragment extends LoadDataFragment {
    private static final String TAG = "QuotesFragment";

    /**
     * Number for the table section. It starts at 10 to match the seek bar's initial position.
     */
    int mTableProgress = 10;
    RecyclerView recyclerView;

    ListView tableList;
    SeekBar tableSeekBar;
    TextView tableLabel;
    TextView squareResultText,cubeResultText;

    int mSquareProgress = 10;
    SeekBar squareSeekBar,cubeSeekBar;
     ImageView mTableNext,mTablePre,mSquarePre,mSquareNext,mCubePre,mCubeNext;
    TextView squareLabel,cubeLabel;
    ProgressDialog progressDialog;
    Context mContext;
    private Unbinder mUnbinder;

    int mCubeProgress = 10;

    public TableSquareCubeFragment() {
    }

    /**
     * Creates the fragment with an empty arguments bundle, so no values are passed in.
     */
    public static TableSquareCubeFragment newInstance() {
        Bundle args = new Bundle();
        TableSquareCubeFragment fragment = new TableSquareCubeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks this fragment as adding items to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.mul, container, false);
        // ButterKnife binds any annotated members of this fragment to the inflated view, and the
        // returned Unbinder is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        mContext=getContext();

        // Each of the three sections has its own label, result view and seek bar, found by id in
        // the mul layout.
        tableLabel=view.findViewById(R.id.textView0);
        tableList=view.findViewById(R.id.listView0);
        tableSeekBar=view.findViewById(R.id.seekBar0);

        squareLabel=view.findViewById(R.id.textView);
        squareResultText=view.findViewById(R.id.textNum);
        squareSeekBar=view.findViewById(R.id.seekBar);

        cubeLabel=view.findViewById(R.id.textView1);
        cubeResultText=view.findViewById(R.id.textNum1);
        cubeSeekBar=view.findViewById(R.id.seekBar1);

        mTablePre=view.findViewById(R.id.squ_pre_table);
        mTableNext=view.findViewById(R.id.squ_next_table);
        mSquarePre=view.findViewById(R.id.squ_pre);
        mSquareNext=view.findViewById(R.id.squ_next);
        mCubePre=view.findViewById(R.id.cube_pre);
        mCubeNext=view.findViewById(R.id.cube_next);

        // The dialog is closed only by populateTable through dismiss(). If the network check fails it
        // stays up until the user cancels it, since it is cancelable.
        progressDialog=new ProgressDialog(mContext);
        progressDialog.setMessage("Please wait loading...!!");
        progressDialog.setCancelable(true);
        progressDialog.show();


        // The starting progress is set before the listeners below are attached, so
        // onProgressChanged does not fire here. That is why populate, populate1 and callApi are
        // called directly with the same value, 10.
        tableSeekBar.setMax(1000);
        tableSeekBar.setProgress(10);

        squareSeekBar.setMax(1000);
        squareSeekBar.setProgress(10);
        populate(10);

        cubeSeekBar.setMax(1000);
        cubeSeekBar.setProgress(10);
        populate1(10);
        // callApi runs after the progress dialog is shown, so a passing network check draws the
        // table and dismisses the dialog at once.
        callApi(10);

        tableSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Moving a seek bar overwrites the counter with the bar's position, dropping any
                // button steps made since.
                mTableProgress = progress;
                populateTable(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        squareSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSquareProgress = progress;
                populate(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        cubeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mCubeProgress=progress;
                populate1(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mTablePre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons change only the counter, not the seek bar, so the number can leave
                // the bar's 0 to 1000 range. For example, ten presses of previous starting from 5
                // give -5.
                mTableProgress--;

                tableLabel.setText("Multiplication Table of : " + mTableProgress);
                populateTable(mTableProgress);
            }
        });
        mTableNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTableProgress++;
                tableLabel.setText("Multiplication Table of : " + mTableProgress);
                populateTable(mTableProgress);
            }
        });
        mSquarePre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSquareProgress--;
                squareLabel.setText("Square of : " + mSquareProgress);
                squareResultText.setText(String.valueOf(nthSquare(mSquareProgress)));
            }
        });
        mSquareNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, one press of next from 10 shows "Square of : 11" and 121.
                mSquareProgress++;
                squareLabel.setText("Square of : " + mSquareProgress);
                squareResultText.setText(String.valueOf(nthSquare(mSquareProgress)));
            }
        });
        mCubePre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCubeProgress--;
                cubeLabel.setText("Cube of : " + mCubeProgress);
                cubeResultText.setText(String.valueOf(nthCube(mCubeProgress)));
            }
        });
        mCubeNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, one press of next from 10 shows "Cube of : 11" and 1331.
                mCubeProgress++;
                cubeLabel.setText("Cube of : " + mCubeProgress);
                cubeResultText.setText(String.valueOf(nthCube(mCubeProgress)));
            }
        });
        return view;
    }

    /**
     * Writes the label and the square of num; for 25 the result text becomes 625.
     */
    public void populate(int num) {
        squareLabel.setText("Square of : " + num);
        squareResultText.setText(String.valueOf(nthSquare(num)));


    }
    /**
     * Does for the cube section what populate does for squares; for 4 the result is 64.
     */
    public void populate1(int num) {
        cubeLabel.setText("Cube of : " + num);
        cubeResultText.setText(String.valueOf(nthCube(num)));
    }

    /**
     * Draws the table only when NetworkConnection reports a connection, even though populateTable
     * computes every value locally.
     */
    private void callApi(int progress) {
        if (NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            populateTable(progress);
        }else {
            // The notice text comes from the Internet_connection string resource.
            successDialog(getResources().getString(R.string.Internet_connection),mContext);
        }

    }

    public void populateTable(int progress) {
        // A new list and adapter are built on every call, so each seek bar step or button press
        // replaces the whole list.
        ArrayList<String> table= new ArrayList<String>();
        for (int i = 1; i <= 10;i++) {
            // Each of the ten rows pairs the number with a multiplier from 1 to 10 and their int
            // product; for 7, the third row ends in "3 = 21".
            table.add(progress +" " + Html.fromHtml("<font color='#2DA5FF'> X </font>")+ " " + i + " = " + progress * i);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, table);
        tableList.setAdapter(adapter);
        tableLabel.setText("Multiplication Table of : " + progress);
        // This runs on every redraw, not just the first. Dismissing a dialog that is no longer
        // showing has no effect.
        progressDialog.dismiss();
    }

    /**
     * Builds a notice dialog with no title from notification_dailog2, showing the given message; a
     * tap outside the dialog closes it.
     */
    public void successDialog(String message,Context context){
        final Dialog mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);
        Button mSubmitButton=mDialog.findViewById(R.id.btn_ok);
        TextView retryTextView=mDialog.findViewById(R.id.tv_retry);
        TextView notification_message=mDialog.findViewById(R.id.tv_notification);
        notification_message.setText(message);
        retryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry closes this dialog and calls callApi(10) again. If the connection is still
                // missing, a new notice opens; if it works, the table for 10 is drawn whatever the
                // seek bar or mTableProgress holds.
                mDialog.cancel();
                callApi(10);
            }
        });
        mDialog.show();
    }

    /**
     * Within the seek bar range, the largest square is 1000 * 1000 = 1,000,000, which fits in an
     * int.
     */
    static int nthSquare(int n)
    {
        // Formula to determine nth square
        return n*n;
    }
    /**
     * n*n*n at 1000 gives 1,000,000,000. Button presses can push n past 1000, so the cube is
     * computed as a long, which holds it beyond 1291, where an int would wrap.
     */
    static long nthCube(int n)
    {
        // Formula to determine nth cube
        return (long) n*n*n;
    }

}
