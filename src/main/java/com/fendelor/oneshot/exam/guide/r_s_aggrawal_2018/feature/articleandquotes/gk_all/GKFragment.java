/*
 * Shows a fixed list of twelve GK tests in a vertical RecyclerView and starts a detail activity
 * with test-specific extras when one is tapped. onCreateView binds the RecyclerView, shows a
 * progress dialog and calls setupUI. setupUI builds the GKSelectionItem list, attaches a GKAdapter
 * and dismisses the dialog. The fragment registers itself as the adapter's LangAdapterListener, so
 * taps come back into ItemClickListener, which picks the target and extras by comparing the item
 * name with GKSelectionItem constants. onDestroyView releases the view bindings and drops the
 * adapter.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gk_all;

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

import java.util.ArrayList;
import java.util.List;

public class GKFragment extends Fragment implements GKAdapter.LangAdapterListener{


    private static final String TAG = "GSFragment";
    /**
     * Holds the binding made in onCreateView; onDestroyView unbinds it and sets it to null.
     */
    private Unbinder mButterKnifeUnBinder;
    private GKAdapter mLangAdapter;
    private boolean mPullToRefresh = false;
    /**
     * Filled by GKFragment_ViewBinding from category_list_rv_view during onCreateView, and null
     * again after onDestroyView.
     */
    @BindView(R.id.category_list_rv_view)
    RecyclerView mCategoryListRV;
    /**
     * The hosting activity, set in onCreateView.
     */
    private Context mContext;
    private GridLayoutManager gridLayoutManager;
    private boolean mLoadMoreItem;
    ArrayList<CommonCategoryData> detailedArrayList = new ArrayList<>();

    /**
     * Created in onCreateView and dismissed at the end of setupUI, so setupUI can only run after
     * this field is assigned.
     */
    ProgressDialog pd;

    public GKFragment() {
    }

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments back.
     */
    public static GKFragment newInstance() {
        Bundle args = new Bundle();
        GKFragment fragment = new GKFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The hosting activity is used for the dialog, the layout manager, the adapter and every
        // Intent.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.dashboard_layout, container, false);
        // Binding has to come before setupUI, because setupUI uses mCategoryListRV, which is still
        // null until this call.
        mButterKnifeUnBinder = ButterKnife.bind(this, view);
        // The dialog is shown and then dismissed again by setupUI on the same thread, because the
        // list is built in memory.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps a repeated onDestroyView from calling unbind twice, which would
        // throw "Bindings already cleared."
        if (mButterKnifeUnBinder != null) {
            mButterKnifeUnBinder.unbind();
            mButterKnifeUnBinder = null;
        }
        // The adapter goes away with the view; the next onCreateView builds a new one through
        // setupUI.
        mLangAdapter = null;
    }

    /**
     * Items are added in display order. Each item gets the same gray color and element icon as
     * resource ids, and GKAdapter resolves these only when it binds a row.
     */
    private void setupUI(){
        List<GKSelectionItem> items = new ArrayList<>();
        GKSelectionItem item = new GKSelectionItem();
        item.itemName = GKSelectionItem.LANG_NTPC_GK_01;
        item.itemColor = R.color.app_gray;
        item.itemIcon = R.drawable.ic_element;
        items.add(item);
        GKSelectionItem item1 = new GKSelectionItem();
        item1.itemName = GKSelectionItem.LANG_NTPC_GK_02;
        item1.itemColor = R.color.app_gray;
        item1.itemIcon = R.drawable.ic_element;
        items.add(item1);
        GKSelectionItem item2 = new GKSelectionItem();
        item2.itemName = GKSelectionItem.LANG_01_GK_01;
        item2.itemColor = R.color.app_gray;
        item2.itemIcon = R.drawable.ic_element;
        items.add(item2);
        GKSelectionItem item3 = new GKSelectionItem();
        item3.itemName = GKSelectionItem.LANG_01_GK_02;
        item3.itemColor = R.color.app_gray;
        item3.itemIcon = R.drawable.ic_element;
        items.add(item3);
        GKSelectionItem item4= new GKSelectionItem();
        item4.itemName = GKSelectionItem.LANG_GK_01;
        item4.itemColor = R.color.app_gray;
        item4.itemIcon = R.drawable.ic_element;
        items.add(item4);

        GKSelectionItem item5= new GKSelectionItem();
        item5.itemName = GKSelectionItem.LANG_GK_02;
        item5.itemColor = R.color.app_gray;
        item5.itemIcon = R.drawable.ic_element;
        items.add(item5);
        GKSelectionItem item6= new GKSelectionItem();
        item6.itemName = GKSelectionItem.LANG_GK_03;
        item6.itemColor = R.color.app_gray;
        item6.itemIcon = R.drawable.ic_element;
        items.add(item6);
        GKSelectionItem item7= new GKSelectionItem();
        item7.itemName = GKSelectionItem.LANG_02_GK_01;
        item7.itemColor = R.color.app_gray;
        item7.itemIcon = R.drawable.ic_element;
        items.add(item7);
        GKSelectionItem item8= new GKSelectionItem();
        item8.itemName = GKSelectionItem.LANG_02_GK_02;
        item8.itemColor = R.color.app_gray;
        item8.itemIcon = R.drawable.ic_element;
        items.add(item8);
        GKSelectionItem item9= new GKSelectionItem();
        item9.itemName = GKSelectionItem.LANG_HINDI_GK_01;
        item9.itemColor = R.color.app_gray;
        item9.itemIcon = R.drawable.ic_element;
        items.add(item9);
        GKSelectionItem item10= new GKSelectionItem();
        item10.itemName = GKSelectionItem.LANG_HINDI_GK_02;
        item10.itemColor = R.color.app_gray;
        item10.itemIcon = R.drawable.ic_element;
        items.add(item10);
        GKSelectionItem item11= new GKSelectionItem();
        item11.itemName = GKSelectionItem.LANG_HINDI_GK_03;
        item11.itemColor = R.color.app_gray;
        item11.itemIcon = R.drawable.ic_element;
        items.add(item11);

        // The layout manager is set before the adapter is built because GKAdapter's constructor
        // reads getLayoutManager and keeps it only if it is a LinearLayoutManager; reversing the
        // order would leave the adapter's mLinearLayoutManager null.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        mCategoryListRV.setLayoutManager(layoutManager);
        mLangAdapter = new GKAdapter(mContext, mCategoryListRV, items);
        // Row taps reach ItemClickListener only through this listener, so it is registered before
        // the adapter is put on the RecyclerView.
        mLangAdapter.setLangAdapterListener(this);
        mCategoryListRV.setAdapter(mLangAdapter);
        // The dialog is dismissed here once the list is set up.
        pd.dismiss();
    }

    /**
     * Branches compare the tapped name with GKSelectionItem constants in order using equals, and
     * the first match starts the activity. Constants holding equal strings resolve to the earliest
     * branch; for example, LANG_NTPC_GK_01, LANG_01_GK_01 and LANG_02_GK_01 all hold "GK Test 01",
     * so each of those rows matches this first test.
     */
    @Override
    public void ItemClickListener(GKSelectionItem item) {

        if(item.itemName.equals(GKSelectionItem.LANG_NTPC_GK_01)){

            // Only the two NTPC branches open the imported cat_ntpc MainActivity.
            Intent intent = new Intent(mContext, MainActivity.class);
            // Every branch sends the same four extras. category is always the railway_ntpc_2019
            // string, and description is a per-test string resource. count is a decimal literal
            // put as a String extra rather than an int, and title is the matched constant.
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_ntpc_gk1_2019));
            intent.putExtra("count","118");
            intent.putExtra("title", GKSelectionItem.LANG_NTPC_GK_01);
            startActivity(intent);

        }else  if(item.itemName.equals(GKSelectionItem.LANG_NTPC_GK_02)){

            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_ntpc_gk2_2019));
            intent.putExtra("count","132");
            intent.putExtra("title", GKSelectionItem.LANG_NTPC_GK_02);
            startActivity(intent);
        }else  if(item.itemName.equals(GKSelectionItem.LANG_01_GK_01)){

            // This and every later branch open the cat_rrb MainActivity, named in full because
            // only the cat_ntpc MainActivity is imported.
            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_gk_hindi1_2019));
            intent.putExtra("count","120");
            intent.putExtra("title", GKSelectionItem.LANG_01_GK_01);
            startActivity(intent);
        }else  if(item.itemName.equals(GKSelectionItem.LANG_01_GK_02)){

            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_gk_hindi2_2019));
            intent.putExtra("count","148");
            intent.putExtra("title", GKSelectionItem.LANG_01_GK_02);
            startActivity(intent);
        }else  if(item.itemName.equals(GKSelectionItem.LANG_GK_01)){

            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_gk_1_2019));
            intent.putExtra("count","300");
            intent.putExtra("title", GKSelectionItem.LANG_GK_01);
            startActivity(intent);
        }else  if(item.itemName.equals(GKSelectionItem.LANG_GK_02)){

            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_gk_2_2019));
            intent.putExtra("count","360");
            intent.putExtra("title", GKSelectionItem.LANG_GK_02);
            startActivity(intent);
        }else  if(item.itemName.equals(GKSelectionItem.LANG_GK_03)){

            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_gk_3_2019));
            intent.putExtra("count","260");
            intent.putExtra("title", GKSelectionItem.LANG_GK_03);
            startActivity(intent);
        }else  if(item.itemName.equals(GKSelectionItem.LANG_02_GK_01)){

            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_gk_1_2020));
            intent.putExtra("count","50");
            intent.putExtra("title", GKSelectionItem.LANG_02_GK_01);
            startActivity(intent);
        }else  if(item.itemName.equals(GKSelectionItem.LANG_02_GK_02)){

            Intent intent = new Intent(mContext, com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_gk_2_2020));
            intent.putExtra("count","20");
            intent.putExtra("title", GKSelectionItem.LANG_02_GK_02);
            startActivity(intent);
        }else  if(item.itemName.equals(GKSelectionItem.LANG_HINDI_GK_01)){

            Intent intent = new Intent(mContext,  com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_gk_eng1_2020));
            intent.putExtra("count","200");
            intent.putExtra("title", GKSelectionItem.LANG_HINDI_GK_01);
            startActivity(intent);
        }else  if(item.itemName.equals(GKSelectionItem.LANG_HINDI_GK_02)){

            Intent intent = new Intent(mContext,  com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_gk_eng2_2020));
            intent.putExtra("count","240");
            intent.putExtra("title", GKSelectionItem.LANG_HINDI_GK_02);
            startActivity(intent);
        }else  if(item.itemName.equals(GKSelectionItem.LANG_HINDI_GK_03)){

            // This is the last branch; a name equal to none of the constants falls through every
            // test, and the tap starts nothing.
            Intent intent = new Intent(mContext,  com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_rrb.MainActivity.class);
            intent.putExtra("category", getString(R.string.railway_ntpc_2019));
            intent.putExtra("description",getString(R.string.res_gk_eng3_2020));
            intent.putExtra("count","160");
            intent.putExtra("title", GKSelectionItem.LANG_HINDI_GK_03);
            startActivity(intent);
        }
    }
}
