/*
 * Shows a three-column grid of fixed entries; tapping one opens LucentGKHinidUrlActivity with a
 * url string resource chosen by the entry's name. onCreateView inflates the layout, binds the
 * RecyclerView with ButterKnife and runs a network check that opens a retry dialog when offline.
 * It then builds the item list and the adapter, and the fragment registers itself as the adapter's
 * listener. onDestroyView releases the bound view and any open network dialog, so both live only
 * as long as the view.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.last;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.NetworkConnection;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.model.CommonCategoryData;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.webviewopner.LucentGKHinidUrlActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own LangAdapterListener, so taps on grid cells arrive at ItemClickListener below.
 */
public class LangFragment extends Fragment implements LangAdapter.LangAdapterListener {

    private static final String TAG = "GSFragment";
    ProgressDialog pd;
    /**
     * ButterKnife.bind fills this in onCreateView and the unbinder sets it to null in
     * onDestroyView, so it is valid only between those two calls.
     */
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    private LangAdapter mLangAdapter;
    ArrayList<CommonCategoryData> detailedArrayList = new ArrayList();
    private GridLayoutManager gridLayoutManager;

    /**
     * Returned by ButterKnife.bind. Unbinding it a second time throws, so it is released once per
     * created view.
     */
    private Unbinder mButterKnifeUnBinder;
    private boolean mPullToRefresh = false;
    private boolean mLoadMoreItem;
    /**
     * The activity this fragment's view was last created in.
     */
    private Context mContext;
    /**
     * Holds the most recently shown offline dialog so onDestroyView can dismiss it. Each retry
     * that is still offline replaces it with a new dialog.
     */
    private Dialog mNetworkDialog;

    public LangFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with an empty arguments bundle; nothing in this class reads arguments.
     */
    public static LangFragment newInstance() {
        Bundle args = new Bundle();
        LangFragment fragment = new LangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts the fragment into options-menu callbacks from its host activity.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // mContext must be set first, because callApi and setupUI both use it for the network
        // check, the dialog and the adapter.
        mContext = getActivity();
        View v = inflater.inflate(R.layout.dashboard_layout, container, false);
        // Binding has to happen before setupUI, which sets the layout manager and adapter on
        // mCategoryListRV; any earlier, that field would still be null.
        mButterKnifeUnBinder = ButterKnife.bind(this, v);
        // The network check runs before the grid is built but does not block it: the grid is shown
        // whether or not the device is online.
        callApi();
        setupUI();

        return v;
    }

    /**
     * Only checks connectivity. When offline it opens the retry dialog with the no-connection
     * message, and when online it does nothing more.
     */
    private void callApi() {
        // The connectivity check uses the application context, while the dialog below gets the
        // activity context, which a Dialog window needs.
        if (!NetworkConnection.checkNetworkStatus(mContext.getApplicationContext())) {
            sucessDialog((getResources().getString(R.string.Internet_connection)), mContext);

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so the dialog does not outlive the view it was shown over. Nulling the
        // field keeps a later onDestroyView from acting on an old dialog.
        if (mNetworkDialog != null) {
            mNetworkDialog.dismiss();
            mNetworkDialog = null;
        }
        // Clears mCategoryListRV. The binder comes from the matching onCreateView, and a second
        // unbind on the same binder throws.
        mButterKnifeUnBinder.unbind();
    }

    /**
     * Builds 24 entries in display order, each with a tab name, a colour resource and the same
     * icon, then attaches a three-column grid and the adapter. The order of the data.add calls is
     * the order of the cells. With 3 columns, the fourth entry added (TAB_13) starts the second
     * row, and 24 entries fill 8 rows.
     */
    private void setupUI() {
        List<LangSelectionItem> data = new ArrayList<>();
        LangSelectionItem mLangSelection = new LangSelectionItem();

        // itemColor and itemIcon take resource ids, which the adapter resolves each time a cell is
        // bound.
        LangSelectionItem item = new LangSelectionItem();
        item.itemName = LangSelectionItem.TAB_10;
        item.itemColor = R.color.home_green_item;
        item.itemIcon = R.drawable.ic_element;
        data.add(item);

        LangSelectionItem item1 = new LangSelectionItem();
        item1.itemName = LangSelectionItem.TAB_11;
        item1.itemColor = R.color.home_orange_item;
        item1.itemIcon = R.drawable.ic_element;
        data.add(item1);

        LangSelectionItem item2 = new LangSelectionItem();
        item2.itemName = LangSelectionItem.TAB_12;
        item2.itemColor = R.color.home_purple_item;
        item2.itemIcon = R.drawable.ic_element;
        data.add(item2);

        LangSelectionItem item3 = new LangSelectionItem();
        item3.itemName = LangSelectionItem.TAB_13;
        item3.itemColor = R.color.home_blue_item;
        item3.itemIcon = R.drawable.ic_element;
        data.add(item3);

        LangSelectionItem item4 = new LangSelectionItem();
        item4.itemName = LangSelectionItem.TAB_17;
        item4.itemColor = R.color.home_blue_item;
        item4.itemIcon = R.drawable.ic_element;
        data.add(item4);

        LangSelectionItem item5 = new LangSelectionItem();
        item5.itemName = LangSelectionItem.TAB_19;
        item5.itemColor = R.color.home_orange_item;
        item5.itemIcon = R.drawable.ic_element;
        data.add(item5);

        LangSelectionItem item6 = new LangSelectionItem();
        item6.itemName = LangSelectionItem.TAB_20;
        item6.itemColor = R.color.home_purple_item;
        item6.itemIcon = R.drawable.ic_element;
        data.add(item6);

        LangSelectionItem item7 = new LangSelectionItem();
        item7.itemName = LangSelectionItem.TAB_24;
        item7.itemColor = R.color.home_purple_item;
        item7.itemIcon = R.drawable.ic_element;
        data.add(item7);



        LangSelectionItem item8 = new LangSelectionItem();
        item8.itemName = LangSelectionItem.TAB_25;
        item8.itemColor = R.color.home_blue_item;
        item8.itemIcon = R.drawable.ic_element;
        data.add(item8);

        LangSelectionItem item9 = new LangSelectionItem();
        item9.itemName = LangSelectionItem.TAB_26;
        item9.itemColor = R.color.home_green_item;
        item9.itemIcon = R.drawable.ic_element;
        data.add(item9);

        LangSelectionItem item10 = new LangSelectionItem();
        item10.itemName = LangSelectionItem.TAB_27;
        item10.itemColor = R.color.home_orange_item;
        item10.itemIcon = R.drawable.ic_element;
        data.add(item10);

        LangSelectionItem item11 = new LangSelectionItem();
        item11.itemName = LangSelectionItem.TAB_28;
        item11.itemColor = R.color.home_purple_item;
        item11.itemIcon = R.drawable.ic_element;
        data.add(item11);

        LangSelectionItem item12 = new LangSelectionItem();
        item12.itemName = LangSelectionItem.TAB_29;
        item12.itemColor = R.color.home_blue_item;
        item12.itemIcon = R.drawable.ic_element;
        data.add(item12);

        LangSelectionItem item13 = new LangSelectionItem();
        item13.itemName = LangSelectionItem.TAB_30;
        item13.itemColor = R.color.home_green_item;
        item13.itemIcon = R.drawable.ic_element;
        data.add(item13);

        LangSelectionItem item14 = new LangSelectionItem();
        item14.itemName = LangSelectionItem.TAB_31;
        item14.itemColor = R.color.home_blue_item;
        item14.itemIcon = R.drawable.ic_element;
        data.add(item14);

        LangSelectionItem item15 = new LangSelectionItem();
        item15.itemName = LangSelectionItem.TAB_32;
        item15.itemColor = R.color.home_green_item;
        item15.itemIcon = R.drawable.ic_element;
        data.add(item15);

        LangSelectionItem item16 = new LangSelectionItem();
        item16.itemName = LangSelectionItem.TAB_33;
        item16.itemColor = R.color.home_orange_item;
        item16.itemIcon = R.drawable.ic_element;
        data.add(item16);


        LangSelectionItem item17 = new LangSelectionItem();
        item17.itemName = LangSelectionItem.TAB_34;
        item17.itemColor = R.color.home_purple_item;
        item17.itemIcon = R.drawable.ic_element;
        data.add(item17);

        LangSelectionItem item18 = new LangSelectionItem();
        item18.itemName = LangSelectionItem.TAB_35;
        item18.itemColor = R.color.home_blue_item;
        item18.itemIcon = R.drawable.ic_element;
        data.add(item18);

        LangSelectionItem item19 = new LangSelectionItem();
        item19.itemName = LangSelectionItem.TAB_36;
        item19.itemColor = R.color.home_green_item;
        item19.itemIcon = R.drawable.ic_element;
        data.add(item19);

        LangSelectionItem item20 = new LangSelectionItem();
        item20.itemName = LangSelectionItem.TAB_37;
        item20.itemColor = R.color.home_orange_item;
        item20.itemIcon = R.drawable.ic_element;
        data.add(item20);


        LangSelectionItem item21 = new LangSelectionItem();
        item21.itemName = LangSelectionItem.TAB_38;
        item21.itemColor = R.color.home_purple_item;
        item21.itemIcon = R.drawable.ic_element;
        data.add(item21);

        LangSelectionItem item22 = new LangSelectionItem();
        item22.itemName = LangSelectionItem.TAB_39;
        item22.itemColor = R.color.home_blue_item;
        item22.itemIcon = R.drawable.ic_element;
        data.add(item22);

        LangSelectionItem item23 = new LangSelectionItem();
        item23.itemName = LangSelectionItem.TAB_40;
        item23.itemColor = R.color.home_green_item;
        item23.itemIcon = R.drawable.ic_element;
        data.add(item23);


        // Three columns. With every span size at 1 below, each entry takes exactly one cell and
        // none spans a full row.
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Returning 1 for every position keeps all cells the same width, one third of a
                // row.
                return 1;
            }
        });
        // The layout manager must be set before the adapter is built, because the adapter's
        // constructor keeps it only if the RecyclerView already has a LinearLayoutManager.
        // GridLayoutManager extends LinearLayoutManager, so the adapter picks it up.
        mCategoryListRV.setLayoutManager(gridLayoutManager);
        mLangAdapter = new LangAdapter(mContext, mCategoryListRV, data);
        // Registered before setAdapter, so a tap on any cell already has a listener to call.
        mLangAdapter.setLangAdapterListener(this);
        mCategoryListRV.setAdapter(mLangAdapter);
    }


    @Override
    public void ItemClickListener(LangSelectionItem langSelectionItem) {
        if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_10)) {
            // Each branch builds a new Intent for the same activity and differs only in the string
            // resource placed under "url".
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_1));
            startActivity(intent);
        } else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_11)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_2));
            startActivity(intent);
        } else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_12)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_3));
            startActivity(intent);
        } else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_13)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_4));
            startActivity(intent);
        } else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_14)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_5));
            startActivity(intent);
        } else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_15)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_6));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_16)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_7));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_17)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_8));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_18)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_9));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_19)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_10));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_20)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_11));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_21)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_12));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_22)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_13));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_23)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_14));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_24)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_15));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_25)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_16));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_26)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_17));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_27)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_18));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_28)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_19));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_29)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_20));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_30)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_21));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_31)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_22));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_32)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_23));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_33)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_24));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_34)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_25));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_35)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_26));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_36)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_27));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_37)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_28));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_38)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_29));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_39)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_30));
            startActivity(intent);
        }else if (langSelectionItem.itemName.equals(LangSelectionItem.TAB_40)) {
            Intent intent = new Intent(mContext, LucentGKHinidUrlActivity.class);
            intent.putExtra("url", getResources().getString(R.string.gk_2020_31));
            startActivity(intent);
        }

    }



    /**
     * Builds and shows a title-less dialog from notification_dailog2 with the given message, using
     * the passed context rather than mContext, and records it in mNetworkDialog before showing it.
     * Touching outside dismisses it. The retry text cancels it and reruns callApi, which shows a
     * new dialog if the device is still offline, so the user can retry any number of times.
     */
    public  void sucessDialog( String message, Context activity){
        final Dialog mDialog = new Dialog(activity);
        mNetworkDialog = mDialog;
        // requestWindowFeature must be called before setContentView, or the platform throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.notification_dailog2);
        mDialog.setCanceledOnTouchOutside(true);

        // These lookups need setContentView to have run first. A layout without these ids would
        // make the setText below fail.
        Button ok = mDialog.findViewById(R.id.btn_ok);
        TextView tv_retry = mDialog.findViewById(R.id.tv_retry);
        TextView tv_notification = mDialog.findViewById(R.id.tv_notification);
        // Only the message text changes from call to call; the rest of the dialog's look comes
        // from the layout.
        tv_notification.setText(message);


        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling before callApi keeps the old dialog from staying open under the new
                // one that callApi may show.
                mDialog.cancel();
                callApi();
            }
        });


        mDialog.show();
    }

}
