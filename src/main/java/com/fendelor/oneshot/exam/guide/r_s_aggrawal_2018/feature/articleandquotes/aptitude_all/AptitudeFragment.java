/*
 * Shows a fixed vertical list of eleven aptitude tests and opens a quiz screen for whichever one
 * is tapped. onCreateView inflates the layout, binds the RecyclerView through ButterKnife, shows a
 * progress dialog and then calls setupUI. setupUI builds the item list, attaches an
 * AptitudeAdapter and closes the dialog again. The fragment registers itself as the adapter's
 * listener, so taps come back to ItemClickListener. That method matches the tapped item's name
 * against the constants in AptitudeSelectionItem. The first five names start the cat_ntpc
 * MainActivity and the other six start the cat_rrb one, each with category, description, count and
 * title extras.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.aptitude_all;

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
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_ntpc.MainActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.CommonCategoryData;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.retrofit.BaseRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own adapter listener: setupUI hands this instance to setLangAdapterListener, so the
 * clicks the adapter reports arrive in ItemClickListener below.
 */
public class AptitudeFragment extends Fragment implements AptitudeAdapter.LangAdapterListener
{
    private static final String TAG = "GSFragment";

    /**
     * Filled by the binding that ButterKnife.bind creates in onCreateView and set back to null by
     * that binding's unbind. It must be filled before setupUI calls setLayoutManager and
     * setAdapter on it.
     */
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;

    /**
     * Held per fragment instance, so it is released together with the fragment. It is
     * reassigned on every onCreateView.
     */
    private Context mContext;
    /**
     * Returned by ButterKnife.bind in onCreateView; calling unbind on it clears mCategoryListRV.
     */
    private Unbinder mButterKnifeUnBinder;
    private boolean mPullToRefresh = false;
    private GridLayoutManager gridLayoutManager;
    /**
     * Built anew on each setupUI run, over the item list made in that same run.
     */
    private AptitudeAdapter mLangAdapter;
    private boolean mLoadMoreItem = false;
    /**
     * Created in onCreateView just before setupUI runs, because setupUI ends by dismissing it; a
     * null dialog at that point would throw.
     */
    ProgressDialog pd;
    BaseRequest baseRequest;


    ArrayList<CommonCategoryData> detailedArrayList = new ArrayList<>();

    /**
     * Attaches an empty argument Bundle. Nothing in this class reads arguments, since the list
     * content is fixed in setupUI.
     */
    public static AptitudeFragment newInstance()
    {
        Bundle args = new Bundle();
        AptitudeFragment fragment = new AptitudeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Opts the fragment into options-menu callbacks, though this class overrides none of the
        // menu methods.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Taken from the host activity at view creation and reused as the context for the dialog,
        // the layout manager, the adapter and every Intent built in ItemClickListener.
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.dashboard_layout, container, false);
        // Binding has to come before setupUI, which reads mCategoryListRV right away; without it
        // that field would still be null there.
        mButterKnifeUnBinder = ButterKnife.bind(this, rootView);

        // setting progress bar
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        // A cancelable dialog can also be closed with the back button, before setupUI dismisses
        // it.
        pd.setCancelable(true);
        // setupUI runs synchronously right after, so the dialog is dismissed again within this
        // same call.
        pd.show();

        // Called only after pd exists and the view is bound, since setupUI relies on both.
        setupUI();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds the eleven entries in display order: five English tests, three more numbered 06 to
     * 08, then three Hindi tests. All share the same gray color and icon and differ only in name.
     * It then installs a vertical layout manager and the adapter.
     */
    private void setupUI()
    {
        List<AptitudeSelectionItem> supportedCategoryList = new ArrayList<>();
        AptitudeSelectionItem supportedItem = new AptitudeSelectionItem();
        // itemName doubles as the key that ItemClickListener compares with equals, so each entry
        // has to hold one of the AptitudeSelectionItem constants exactly.
        supportedItem.itemName = AptitudeSelectionItem.LANG_APTI_01;
        supportedItem.itemColor = R.color.app_gray;
        supportedItem.itemIcon = R.drawable.ic_element;
        supportedCategoryList.add(supportedItem);

        // A fresh object is needed for every entry; reusing the previous one would add the same
        // instance several times, and every row would then carry the last name set.
        supportedItem = new AptitudeSelectionItem();
        supportedItem.itemName = AptitudeSelectionItem.LANG_APTI_02;
        supportedItem.itemColor = R.color.app_gray;
        supportedItem.itemIcon = R.drawable.ic_element;
        supportedCategoryList.add(supportedItem);

        supportedItem = new AptitudeSelectionItem();
        supportedItem.itemName = AptitudeSelectionItem.LANG_APTI_03;
        supportedItem.itemColor = R.color.app_gray;
        supportedItem.itemIcon = R.drawable.ic_element;
        supportedCategoryList.add(supportedItem);

        supportedItem = new AptitudeSelectionItem();
        supportedItem.itemName = AptitudeSelectionItem.LANG_APTI_04;
        supportedItem.itemColor = R.color.app_gray;
        supportedItem.itemIcon = R.drawable.ic_element;
        supportedCategoryList.add(supportedItem);

        supportedItem = new AptitudeSelectionItem();
        supportedItem.itemName = AptitudeSelectionItem.LANG_APTI_05;
        supportedItem.itemColor = R.color.app_gray;
        supportedItem.itemIcon = R.drawable.ic_element;
        supportedCategoryList.add(supportedItem);

        supportedItem = new AptitudeSelectionItem();
        // Entries from here on are routed to the cat_rrb screen when tapped, not the cat_ntpc one.
        supportedItem.itemName = AptitudeSelectionItem.LANG_RRB_01;
        supportedItem.itemColor = R.color.app_gray;
        supportedItem.itemIcon = R.drawable.ic_element;
        supportedCategoryList.add(supportedItem);

        supportedItem = new AptitudeSelectionItem();
        supportedItem.itemName = AptitudeSelectionItem.LANG_RRB_02;
        supportedItem.itemColor = R.color.app_gray;
        supportedItem.itemIcon = R.drawable.ic_element;
        supportedCategoryList.add(supportedItem);

        supportedItem = new AptitudeSelectionItem();
        supportedItem.itemName = AptitudeSelectionItem.LANG_RRB_03;
        supportedItem.itemColor = R.color.app_gray;
        supportedItem.itemIcon = R.drawable.ic_element;
        supportedCategoryList.add(supportedItem);

        supportedItem = new AptitudeSelectionItem();
        // The Hindi entries are also routed to the cat_rrb screen.
        supportedItem.itemName = AptitudeSelectionItem.LANG_HINDI_RRB_01;
        supportedItem.itemColor = R.color.app_gray;
        supportedItem.itemIcon = R.drawable.ic_element;
        supportedCategoryList.add(supportedItem);

        supportedItem = new AptitudeSelectionItem();
        supportedItem.itemName = AptitudeSelectionItem.LANG_HINDI_RRB_02;
        supportedItem.itemColor = R.color.app_gray;
        supportedItem.itemIcon = R.drawable.ic_element;
        supportedCategoryList.add(supportedItem);

        supportedItem = new AptitudeSelectionItem();
        supportedItem.itemName = AptitudeSelectionItem.LANG_HINDI_RRB_03;
        supportedItem.itemColor = R.color.app_gray;
        supportedItem.itemIcon = R.drawable.ic_element;
        supportedCategoryList.add(supportedItem);

        // Lays the entries out one per row, top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mCategoryListRV.setLayoutManager(linearLayoutManager);

        mLangAdapter = new AptitudeAdapter(mContext, mCategoryListRV, supportedCategoryList);
        // Routes the adapter's click reports to this fragment's ItemClickListener.
        mLangAdapter.setLangAdapterListener(this);
        mCategoryListRV.setAdapter(mLangAdapter);
        // dismiss() closes the dialog and detaches its window.
        pd.dismiss();
    }

    /**
     * Compares the tapped name with each constant in turn and starts the screen of the first
     * match. A name that matches none starts nothing, and a null itemName throws a
     * NullPointerException from equals. For example, tapping "Aptitude Test 03" opens the cat_ntpc
     * MainActivity with description maths_ntpc_eng3_2019, count "54" and title "Aptitude Test 03".
     */
    @Override
    public void ItemClickListener(AptitudeSelectionItem itemClicked)
    {
        if (itemClicked.itemName.equals(AptitudeSelectionItem.LANG_APTI_01))
        {
            // The first five branches all target the MainActivity in the cat_ntpc package.
            Intent mIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_ntpc.MainActivity.class);
            // category is the same railway_ntpc_2019 string in all eleven branches; only the
            // description, count and title differ between them.
            mIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            mIntent.putExtra("description", getString(R.string.maths_ntpc_eng1_2019));
            // count is put as a String, not an int, so it is stored in the extras as a String
            // value.
            mIntent.putExtra("count", "100");
            // title is the matched constant itself, the same string the item carries in itemName.
            mIntent.putExtra("title", AptitudeSelectionItem.LANG_APTI_01);
            startActivity(mIntent);
        }
        else if (itemClicked.itemName.equals(AptitudeSelectionItem.LANG_APTI_02))
        {
            Intent mIntent = new Intent(mContext,  com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_ntpc.MainActivity.class);
            mIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            mIntent.putExtra("description", getString(R.string.maths_ntpc_eng2_2019));
            mIntent.putExtra("count", "120");
            mIntent.putExtra("title", AptitudeSelectionItem.LANG_APTI_02);
            startActivity(mIntent);
        }
        else if (itemClicked.itemName.equals(AptitudeSelectionItem.LANG_APTI_03))
        {
            Intent mIntent = new Intent(mContext,  com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_ntpc.MainActivity.class);
            mIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            mIntent.putExtra("description", getString(R.string.maths_ntpc_eng3_2019));
            mIntent.putExtra("count", "54");
            mIntent.putExtra("title", AptitudeSelectionItem.LANG_APTI_03);
            startActivity(mIntent);
        }
        else if (itemClicked.itemName.equals(AptitudeSelectionItem.LANG_APTI_04))
        {
            Intent mIntent = new Intent(mContext,  com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_ntpc.MainActivity.class);
            mIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            mIntent.putExtra("description", getString(R.string.maths_ntpc_eng4_2019));
            mIntent.putExtra("count", "120");
            mIntent.putExtra("title", AptitudeSelectionItem.LANG_APTI_04);
            startActivity(mIntent);
        }
        else if (itemClicked.itemName.equals(AptitudeSelectionItem.LANG_APTI_05))
        {
            Intent mIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_ntpc.MainActivity.class);
            mIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            mIntent.putExtra("description", getString(R.string.maths_ntpc_eng5_2019));
            mIntent.putExtra("count", "74");
            mIntent.putExtra("title", AptitudeSelectionItem.LANG_APTI_05);
            startActivity(mIntent);
        }
        else if (itemClicked.itemName.equals(AptitudeSelectionItem.LANG_RRB_01))
        {
            // From this branch on, the target is the MainActivity in the cat_rrb package.
            Intent mIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            mIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            mIntent.putExtra("description", getString(R.string.maths_rrb_eng1_2019));
            mIntent.putExtra("count", "120");
            mIntent.putExtra("title", AptitudeSelectionItem.LANG_RRB_01);
            startActivity(mIntent);
        }
        else if (itemClicked.itemName.equals(AptitudeSelectionItem.LANG_RRB_02))
        {
            Intent mIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            mIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            mIntent.putExtra("description", getString(R.string.maths_rrb_eng2_2019));
            mIntent.putExtra("count", "100");
            mIntent.putExtra("title", AptitudeSelectionItem.LANG_RRB_02);
            startActivity(mIntent);
        }
        else if (itemClicked.itemName.equals(AptitudeSelectionItem.LANG_RRB_03))
        {
            Intent mIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            mIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            mIntent.putExtra("description", getString(R.string.maths_rrb_eng3_2019));
            mIntent.putExtra("count", "96");
            mIntent.putExtra("title", AptitudeSelectionItem.LANG_RRB_03);
            startActivity(mIntent);
        }
        else if (itemClicked.itemName.equals(AptitudeSelectionItem.LANG_HINDI_RRB_01))
        {
            Intent mIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            mIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            // The Hindi branches take their description from the maths_rrb_hindi strings but keep
            // the same category extra as the rest.
            mIntent.putExtra("description", getString(R.string.maths_rrb_hindi1_2019));
            mIntent.putExtra("count", "160");
            mIntent.putExtra("title", AptitudeSelectionItem.LANG_HINDI_RRB_01);
            startActivity(mIntent);
        }
        else if (itemClicked.itemName.equals(AptitudeSelectionItem.LANG_HINDI_RRB_02))
        {
            Intent mIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            mIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            mIntent.putExtra("description", getString(R.string.maths_rrb_hindi2_2019));
            mIntent.putExtra("count", "120");
            mIntent.putExtra("title", AptitudeSelectionItem.LANG_HINDI_RRB_02);
            startActivity(mIntent);
        }
        else if (itemClicked.itemName.equals(AptitudeSelectionItem.LANG_HINDI_RRB_03))
        {
            Intent mIntent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            mIntent.putExtra("category", getString(R.string.railway_ntpc_2019));
            mIntent.putExtra("description", getString(R.string.maths_rrb_hindi3_2019));
            mIntent.putExtra("count", "100");
            mIntent.putExtra("title", AptitudeSelectionItem.LANG_HINDI_RRB_03);
            startActivity(mIntent);
        }
    }
}
