/*
 * Hosts a two-column grid of computer test entries and opens a test screen when one is picked.
 * onCreateView inflates the layout, binds mCategoryListRV, shows a progress dialog and calls
 * setupUI. setupUI builds the item list, installs the grid layout manager and adapter, registers
 * this fragment as the click listener and dismisses the dialog. A click arrives back in
 * ItemClickListener, which starts MainActivity with extras chosen by the item's name.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.computer_all;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_ntpc.MainActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.CommonCategoryData;

import java.util.ArrayList;
import java.util.List;

public class ComputerFragment extends Fragment implements ComputerAdapter.LangAdapterListener {
    private static final String TAG = "GSFragment";

    /**
     * The hosting activity, set in onCreateView.
     */
    private Context mContext;
    String Apr_18;
    String Apr_19;
    String Apr_20;
    String Aug_18;
    String Aug_19;
    String Dec_18;
    String Dec_19;
    String Feb_18;
    String Feb_19;
    String Feb_20;
    String H_Apr_18;
    String H_Apr_19;
    String H_Apr_20;
    String H_Aug_18;
    String H_Aug_19;
    String H_Dec_18;
    String H_Dec_19;
    String H_Feb_18;
    String H_Feb_19;
    String H_Feb_20;
    String H_Jan_18;
    String H_Jan_19;
    String H_Jan_20;
    String H_Jul_18;
    String H_Jul_19;
    String H_Jun_18;
    String H_Jun_19;
    String H_Mar_18;
    String H_Mar_19;
    String H_Mar_20;
    String H_May_18;
    String H_May_19;
    String H_May_20;
    String H_Nov_18;
    String H_Nov_19;
    String H_Oct_18;
    String H_Oct_19;
    String H_Sep_18;
    String H_Sep_19;
    String Jan_18;
    String Jan_19;
    String Jan_20;
    String Jul_18;
    String Jul_19;
    String Jun_18;
    String Jun_19;
    String Mar_18;
    String Mar_19;
    String Mar_20;
    String May_18;
    String May_19;
    String May_20;
    String Nov_18;
    String Nov_19;
    String Oct_18;
    String Oct_19;
    String Sep_18;
    String Sep_19;
    /**
     * Returned by ButterKnife.bind; it is kept so the binding to mCategoryListRV can be released
     * later.
     */
    private Unbinder mButterKnifeUnBinder;
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    private GridLayoutManager gridLayoutManager;

    private ComputerAdapter mLangAdapter;
    private boolean mLoadMoreItem;
    private boolean mPullToRefresh = false;
    ArrayList<CommonCategoryData> detailedArrayList = new ArrayList<>();

    ProgressDialog pd;


    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static ComputerFragment newInstance() {
        Bundle bundle = new Bundle();
        ComputerFragment fragment = new ComputerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        mContext = getActivity();

        final View view = inflater.inflate(R.layout.dashboard_layout, container, false);
        // Binding must come before setupUI, which reads mCategoryListRV; calling it later would
        // leave that field null when setupUI runs.
        mButterKnifeUnBinder = ButterKnife.bind(this, view);

        // The dialog is shown and then dismissed at the end of setupUI within this same call,
        // since all items are built in memory.
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait loading...!!");
        pd.setCancelable(true);
        pd.show();
        setupUI();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Builds a list with one entry, whose name is the constant later matched in ItemClickListener,
     * so the shown name and the click handling stay in step.
     */
    private void setupUI() {
        List<ComputerSelectionItem> homeItem = new ArrayList<>();
       ComputerSelectionItem item = new ComputerSelectionItem();
        item.itemName = ComputerSelectionItem.LANG_COMP_01;
        item.itemColor = R.color.home_blue_item;
        item.itemIcon = R.drawable.ic_element;
        homeItem.add(item);


        gridLayoutManager = new GridLayoutManager(mContext, 2);

        // The first item spans the full width of the grid
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // With three items, item 0 fills row one across both columns and items 1 and 2 share
            // row two. The single item built here takes the full row.
            @Override
            public int getSpanSize(int position) {
                return position == 0? 2 :1;
            }
        });
        mCategoryListRV.setLayoutManager(gridLayoutManager);
        // The layout manager is set before the adapter is built, so the adapter's
        // LinearLayoutManager check sees this GridLayoutManager, a subclass of it.
        mLangAdapter = new ComputerAdapter(mContext,mCategoryListRV,homeItem);
        mLangAdapter.setLangAdapterListener(this);
        mCategoryListRV.setAdapter(mLangAdapter);

        pd.dismiss();

    }


    @Override
    public void ItemClickListener(ComputerSelectionItem item) {

        // Only the LANG_COMP_01 name starts an activity; any other item is ignored. All extras are
        // strings, so count is passed as the text "30", not a number.
        if (item.itemName.equals(ComputerSelectionItem.LANG_COMP_01)){
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("category",getString(R.string.railway_ntpc_2019));
            intent.putExtra("description", getString(R.string.computer_2020));
            intent.putExtra("count", "30");
            intent.putExtra("title", ComputerSelectionItem.LANG_COMP_01);
            startActivity(intent);
        }
    }
}
