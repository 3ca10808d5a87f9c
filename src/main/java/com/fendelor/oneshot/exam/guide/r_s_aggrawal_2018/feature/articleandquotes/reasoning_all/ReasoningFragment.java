/*
 * Screen that lists eight fixed reasoning tests and opens a quiz screen for the one tapped.
 * onCreateView inflates the layout, binds the RecyclerView with ButterKnife, shows a progress
 * dialog and calls setupUI. setupUI builds the item list, wires a ReasoningAdapter with this
 * fragment as its listener and closes the dialog. A tap comes back through ItemClickListener,
 * which matches the item's name against the ReasoningSelectionItem constants and starts one of two
 * MainActivity classes with category, description, count and title extras.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.reasoning_all;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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

public class ReasoningFragment extends Fragment implements ReasoningAdapter.LangAdapterListener{
    private static final String TAG = "GSFragment";
    /**
     * Set on each view creation.
     */
    private Context mContext;
    private Unbinder mButterKnifeUnBinder;
    private boolean mPullToRefresh = false;
    BaseRequest baseRequest;
    ArrayList<CommonCategoryData> detailedArrayList = new ArrayList<>();
    private ReasoningAdapter mLangAdapter;
    ProgressDialog pd;
    private boolean mLoadMoreItem;
    private GridLayoutManager gridLayoutManager;

    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;

    /**
     * The arguments bundle is empty, and nothing in this class reads from it.
     */
    public static ReasoningFragment newInstance() {
        Bundle args = new Bundle();
        ReasoningFragment fragment = new ReasoningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the host that this fragment takes part in the options menu; no menu callbacks are
        // overridden here.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The host activity is the context used for the dialog, adapter, layout manager, string
        // lookups and intents.
        mContext = getActivity();
        View rootView = inflater.inflate(R.layout.dashboard_layout, container, false);
        // Binding must come before setupUI, which reads mCategoryListRV; the returned unbinder is
        // kept in mButterKnifeUnBinder.
        mButterKnifeUnBinder = ButterKnife.bind(this, rootView);
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        // Cancelable, so the user can close it with the back key.
        pd.setCancelable(true);
        pd.show();
        // setupUI runs synchronously and dismisses the dialog at its end, so the dialog is shown only
        // while the list is built.
        setupUI();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setupUI() {

        // The order of the adds sets the row order on screen: the two LANG_NTPC entries, then the
        // three LANG_RES entries, then the three Hindi entries.
        List<ReasoningSelectionItem> itemList = new ArrayList<>();

        // Every entry uses the same gray title color and icon; only itemName differs, and it also
        // serves as the key matched in ItemClickListener.
        ReasoningSelectionItem itemNtpc = new ReasoningSelectionItem();
        itemNtpc.itemName = ReasoningSelectionItem.LANG_NTPC_RES_01;
        itemNtpc.itemColor = R.color.app_gray;
        itemNtpc.itemIcon = R.drawable.ic_element;
        itemList.add(itemNtpc);

        ReasoningSelectionItem itemTyping = new ReasoningSelectionItem();
        itemTyping.itemName = ReasoningSelectionItem.LANG_NTPC_RES_02;
        itemTyping.itemColor = R.color.app_gray;
        itemTyping.itemIcon = R.drawable.ic_element;
        itemList.add(itemTyping);

        ReasoningSelectionItem itemMulti = new ReasoningSelectionItem();
        itemMulti.itemName = ReasoningSelectionItem.LANG_RES_01;
        itemMulti.itemColor = R.color.app_gray;
        itemMulti.itemIcon = R.drawable.ic_element;
        itemList.add(itemMulti);

        ReasoningSelectionItem itemFlu = new ReasoningSelectionItem();
        itemFlu.itemName = ReasoningSelectionItem.LANG_RES_02;
        itemFlu.itemColor = R.color.app_gray;
        itemFlu.itemIcon = R.drawable.ic_element;
        itemList.add(itemFlu);

        ReasoningSelectionItem itemEPI = new ReasoningSelectionItem();
        itemEPI.itemName = ReasoningSelectionItem.LANG_RES_03;
        itemEPI.itemColor = R.color.app_gray;
        itemEPI.itemIcon = R.drawable.ic_element;
        itemList.add(itemEPI);

        ReasoningSelectionItem itemEPI21 = new ReasoningSelectionItem();
        itemEPI21.itemName = ReasoningSelectionItem.LANG_HINDI_RES_01;
        itemEPI21.itemColor = R.color.app_gray;
        itemEPI21.itemIcon = R.drawable.ic_element;
        itemList.add(itemEPI21);

        ReasoningSelectionItem itemEPI22 = new ReasoningSelectionItem();
        itemEPI22.itemName = ReasoningSelectionItem.LANG_HINDI_RES_02;
        itemEPI22.itemColor = R.color.app_gray;
        itemEPI22.itemIcon = R.drawable.ic_element;
        itemList.add(itemEPI22);

        ReasoningSelectionItem itemEPI23 = new ReasoningSelectionItem();
        itemEPI23.itemName = ReasoningSelectionItem.LANG_HINDI_RES_03;
        itemEPI23.itemColor = R.color.app_gray;
        itemEPI23.itemIcon = R.drawable.ic_element;
        itemList.add(itemEPI23);

        // The layout manager is set before the adapter is built so that ReasoningAdapter's
        // constructor finds a LinearLayoutManager and keeps it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mCategoryListRV.setLayoutManager(linearLayoutManager);
        // The adapter receives itemList itself, so this list is the data it reads for counts and
        // binds.
        mLangAdapter=new com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.reasoning_all.ReasoningAdapter(mContext,mCategoryListRV,itemList);
        // The listener is registered before setAdapter, so every row shown already has a listener
        // for its taps.
        mLangAdapter.setLangAdapterListener(this);
        mCategoryListRV.setAdapter(mLangAdapter);
        pd.dismiss();
    }

    /**
     * Matching uses String.equals on itemName, tried in the order of the branches, and a name
     * matching no constant starts nothing. For example, tapping the third row, "Reasoning Test
     * 03", matches LANG_RES_01 and opens the cat_rrb MainActivity with description
     * res_rrb_eng1_2019 and count "220".
     */
    @Override
    public void ItemClickListener(ReasoningSelectionItem item) {
        if (item.itemName.equals(ReasoningSelectionItem.LANG_NTPC_RES_01)){
            // The two NTPC entries open the cat_ntpc MainActivity, and every other entry opens the
            // cat_rrb MainActivity.
            Intent intent = new Intent(mContext, MainActivity.class);
            // All eight branches pass the same category string; only description, count and title
            // differ.
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_ntpc_eng1_2019));
            // count is sent as a String, not an int, so the receiving screen has to read it with
            // getStringExtra.
            intent.putExtra("count","136");
            // title is the tapped entry's label, the same text the row shows.
            intent.putExtra("title",ReasoningSelectionItem.LANG_NTPC_RES_01);
            startActivity(intent);
        }else if (item.itemName.equals(ReasoningSelectionItem.LANG_NTPC_RES_02)){
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_ntpc_eng2_2019));
            intent.putExtra("count","104");
            intent.putExtra("title",ReasoningSelectionItem.LANG_NTPC_RES_02);
            startActivity(intent);
        }else if (item.itemName.equals(ReasoningSelectionItem.LANG_RES_01)){
            // Fully qualified because the imported MainActivity is the cat_ntpc class with the
            // same simple name.
            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_rrb_eng1_2019));
            intent.putExtra("count","220");
            intent.putExtra("title",ReasoningSelectionItem.LANG_RES_01);
            startActivity(intent);
        }else if (item.itemName.equals(ReasoningSelectionItem.LANG_RES_02)){
            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_rrb_eng2_2019));
            intent.putExtra("count","180");
            intent.putExtra("title",ReasoningSelectionItem.LANG_RES_02);
            startActivity(intent);
        }else if (item.itemName.equals(ReasoningSelectionItem.LANG_RES_03)){
            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_rrb_eng3_2019));
            intent.putExtra("count","120");
            intent.putExtra("title",ReasoningSelectionItem.LANG_RES_03);
            startActivity(intent);
        }else if (item.itemName.equals(ReasoningSelectionItem.LANG_HINDI_RES_01)){
            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_rrb_hindi1_2019));
            intent.putExtra("count","22");
            intent.putExtra("title",ReasoningSelectionItem.LANG_HINDI_RES_01);
            startActivity(intent);
        }else if (item.itemName.equals(ReasoningSelectionItem.LANG_HINDI_RES_02)){
            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_rrb_hindi2_2019));
            intent.putExtra("count","20");
            intent.putExtra("title",ReasoningSelectionItem.LANG_HINDI_RES_02);
            startActivity(intent);
        }else if (item.itemName.equals(ReasoningSelectionItem.LANG_HINDI_RES_03)){
            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_rrb_hindi3_2019));
            intent.putExtra("count","24");
            intent.putExtra("title",ReasoningSelectionItem.LANG_HINDI_RES_03);
            startActivity(intent);
        }
    }

}
