/*
 * Shows a fixed list of seven GS tests and opens a quiz activity for whichever one is tapped.
 * onCreateView inflates dashboard_layout and binds mCategoryListRV through ButterKnife. It then
 * calls setupUI, which builds the GSSelectionItem list, installs a LinearLayoutManager, and sets a
 * GSAdapter with this fragment as its click listener. ItemClickListener matches the tapped item's
 * name against the GSSelectionItem constants. It starts the cat_ntpc or cat_rrb MainActivity with
 * category, description, count and title extras. onDestroyView releases the ButterKnife binding,
 * which nulls mCategoryListRV.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gs_all;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.CommonCategoryData;

import java.util.ArrayList;
import java.util.List;

public class GSFragment extends Fragment implements GSAdapter.LangAdapterListener {

    private static final String TAG = "GSFragment";
    private GridLayoutManager gridLayoutManager;
    private GSAdapter mLangAdapter;
    private boolean mPullToRefresh = false;
    private boolean mLoadMoreItem;
    private Unbinder mButterKnifeUnBinder;
    /**
     * The activity set in onCreateView, held by this fragment instance only.
     */
    private Context mContext;
    ProgressDialog pd;
    ArrayList<CommonCategoryData> detailedArrayList = new ArrayList<>();


    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads it.
     */
    public static GSFragment newInstance() {
        Bundle args = new Bundle();
        GSFragment fragment = new GSFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts the fragment into options-menu callbacks from its host activity.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity serves as the Context for the dialog, the layout manager, the adapter
        // and the Intents built in ItemClickListener.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.dashboard_layout, container, false);
        // Binding must happen before setupUI, because setupUI uses mCategoryListRV, which is null
        // until bound.
        mButterKnifeUnBinder = ButterKnife.bind(this, view);

        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        // The dialog is shown and then dismissed in setupUI on the same call, since the list is built
        // synchronously.
        pd.show();
        setupUI();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is nulled after use because a second unbind on the same binding throws
        // IllegalStateException.
        if (mButterKnifeUnBinder != null) {
            mButterKnifeUnBinder.unbind();
            mButterKnifeUnBinder = null;
        }
    }

    /**
     * Builds seven items that share the app_gray colour and the ic_element icon and differ only by
     * name, shown in order from GS Test 01 to GS Hindi Test 02. Each name must equal one branch in
     * ItemClickListener, or tapping that row starts nothing.
     */
    private void setupUI() {
        List<GSSelectionItem> categoryList = new ArrayList<>();
        GSSelectionItem conceptItem1 = new GSSelectionItem();
        conceptItem1.itemName = GSSelectionItem.LANG_NTPC_GS_01;
        conceptItem1.itemColor = R.color.app_gray;
        conceptItem1.itemIcon = R.drawable.ic_element;
        categoryList.add(conceptItem1);

        GSSelectionItem conceptItem2 = new GSSelectionItem();
        conceptItem2.itemName = GSSelectionItem.LANG_NTPC_GS_02;
        conceptItem2.itemColor = R.color.app_gray;
        conceptItem2.itemIcon = R.drawable.ic_element;
        categoryList.add(conceptItem2);

        GSSelectionItem conceptItem3 = new GSSelectionItem();
        conceptItem3.itemName = GSSelectionItem.LANG_GS_01;
        conceptItem3.itemColor = R.color.app_gray;
        conceptItem3.itemIcon = R.drawable.ic_element;
        categoryList.add(conceptItem3);

        GSSelectionItem conceptItem4 = new GSSelectionItem();
        conceptItem4.itemName = GSSelectionItem.LANG_GS_02;
        conceptItem4.itemColor = R.color.app_gray;
        conceptItem4.itemIcon = R.drawable.ic_element;
        categoryList.add(conceptItem4);

        GSSelectionItem conceptItem5 = new GSSelectionItem();
        conceptItem5.itemName = GSSelectionItem.LANG_GS_03;
        conceptItem5.itemColor = R.color.app_gray;
        conceptItem5.itemIcon = R.drawable.ic_element;
        categoryList.add(conceptItem5);

        GSSelectionItem conceptItem6 = new GSSelectionItem();
        conceptItem6.itemName = GSSelectionItem.LANG_HINDI_GS_01;
        conceptItem6.itemColor = R.color.app_gray;
        conceptItem6.itemIcon = R.drawable.ic_element;
        categoryList.add(conceptItem6);

        GSSelectionItem conceptItem7 = new GSSelectionItem();
        conceptItem7.itemName = GSSelectionItem.LANG_HINDI_GS_02;
        conceptItem7.itemColor = R.color.app_gray;
        conceptItem7.itemIcon = R.drawable.ic_element;
        categoryList.add(conceptItem7);


        // The layout manager is set before the adapter is built because GSAdapter's constructor
        // keeps only a LinearLayoutManager that is already attached.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mCategoryListRV.setLayoutManager(mLinearLayoutManager);
        mLangAdapter = new GSAdapter(mContext, mCategoryListRV, categoryList);
        // The listener is set before the adapter is attached, so no row can be tapped without a
        // click target.
        mLangAdapter.setLangAdapterListener(this);
        mCategoryListRV.setAdapter(mLangAdapter);

        pd.dismiss();
    }

    /**
     * Matches by string equality on itemName, so the first matching branch wins and an unmatched
     * name falls through with no action. count is sent as a String, for example "56" for GS Test
     * 01, so the receiving activity has to read it as a string extra, not an int.
     */
    @Override
    public void ItemClickListener(GSSelectionItem query) {

        if (query.itemName.equals(GSSelectionItem.LANG_NTPC_GS_01)) {
            // The two NTPC tests open the cat_ntpc MainActivity; the other five branches open the
            // cat_rrb MainActivity.
            Intent questionDetailedIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_ntpc.MainActivity.class);

            // Every branch sends the same railway_ntpc_2019 category; only the description, count
            // and title differ.
            questionDetailedIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            questionDetailedIntent.putExtra("description", getString(R.string.gs_ntpc_gk1_2019));
            questionDetailedIntent.putExtra("count", "56");
            // title carries the same constant that selected this branch, so the target screen
            // receives the row's label.
            questionDetailedIntent.putExtra("title", GSSelectionItem.LANG_NTPC_GS_01);
            startActivity(questionDetailedIntent);


        } else if (query.itemName.equals(GSSelectionItem.LANG_NTPC_GS_02)) {

            Intent questionDetailedIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_ntpc.MainActivity.class);

            questionDetailedIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            questionDetailedIntent.putExtra("description", getString(R.string.gs_ntpc_gk2_2019));
            questionDetailedIntent.putExtra("count", "64");
            questionDetailedIntent.putExtra("title", GSSelectionItem.LANG_NTPC_GS_02);
            startActivity(questionDetailedIntent);

        } else if (query.itemName.equals(GSSelectionItem.LANG_GS_01)) {

            Intent questionDetailedIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);

            questionDetailedIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            questionDetailedIntent.putExtra("description", getString(R.string.gs_gk_1_2019));
            questionDetailedIntent.putExtra("count", "140");
            questionDetailedIntent.putExtra("title", GSSelectionItem.LANG_GS_01);
            startActivity(questionDetailedIntent);

        } else if (query.itemName.equals(GSSelectionItem.LANG_GS_02)) {

            Intent questionDetailedIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);

            questionDetailedIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            questionDetailedIntent.putExtra("description", getString(R.string.gs_gk_2_2019));
            questionDetailedIntent.putExtra("count", "90");
            questionDetailedIntent.putExtra("title", GSSelectionItem.LANG_GS_02);
            startActivity(questionDetailedIntent);

        } else if (query.itemName.equals(GSSelectionItem.LANG_GS_03)) {

            Intent questionDetailedIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);

            questionDetailedIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            questionDetailedIntent.putExtra("description", getString(R.string.gs_gk_3_2019));
            questionDetailedIntent.putExtra("count", "80");
            questionDetailedIntent.putExtra("title", GSSelectionItem.LANG_GS_03);
            startActivity(questionDetailedIntent);


        } else if (query.itemName.equals(GSSelectionItem.LANG_HINDI_GS_01)) {

            Intent questionDetailedIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);

            questionDetailedIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            questionDetailedIntent.putExtra("description", getString(R.string.gs_gk_eng1_2020));
            questionDetailedIntent.putExtra("count", "20");
            questionDetailedIntent.putExtra("title", GSSelectionItem.LANG_HINDI_GS_01);
            startActivity(questionDetailedIntent);

        } else if (query.itemName.equals(GSSelectionItem.LANG_HINDI_GS_02)) {

            Intent questionDetailedIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);

            questionDetailedIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            questionDetailedIntent.putExtra("description", getString(R.string.gs_gk_eng2_2020));
            questionDetailedIntent.putExtra("count", "16");
            questionDetailedIntent.putExtra("title", GSSelectionItem.LANG_HINDI_GS_02);
            startActivity(questionDetailedIntent);

        }
    }
}
