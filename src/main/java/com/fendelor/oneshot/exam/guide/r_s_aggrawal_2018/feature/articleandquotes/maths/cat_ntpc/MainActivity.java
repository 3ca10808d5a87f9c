/*
 * Lists the numbered sets of one railway test and opens the tapped set in the ntpc_detail_new
 * quiz screen. The launching list (GK, GS, aptitude, reasoning or computer tests) sends the extras
 * "category", "description" (the test's question endpoint), "count" (the number of sets, as a
 * String) and "title". Set p (0-based) is opened with "position" = p, which DetailQuizActivity
 * turns into tp_id p + 1.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.maths.cat_ntpc;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.abc.mpquiz.QuotesAdapter;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.ntpc_detail_new.DetailQuizActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * remain_url is the "description" extra, the endpoint every set is fetched from.
     */
    private String remain_url;
    private String mTitle;
    ActionBar mActionBar;
    AdView mAdView;
    Toolbar toolbar;
    SwipeRefreshLayout swipeRefreshLayout;
    AppCompatTextView mTextViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_with_retrofit);

        Intent i = getIntent();
        remain_url = i.getStringExtra("description");
        mTitle = i.getStringExtra("title");
        // Sent as a String by every caller; parseInt throws if it is missing or not a number.
        int count = Integer.parseInt(i.getStringExtra("count"));

        toolbar = findViewById(R.id.toolbar);
        mAdView = findViewById(R.id.adView);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true); //Reveal back arrow on app bar
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setTitle(mTitle);

        mTextViewTitle = findViewById(R.id.textView);
        mTextViewTitle.setText(mTitle);

        recyclerView = findViewById(R.id.recycler_view_data_title_list);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // The list is built locally, so there is nothing to reload; pulling only stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // One row and one icon per set, so the adapter's two lists always have the same size.
        List<String> sets = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();
        for (int n = 1; n <= count; n++) {
            sets.add("Set " + n);
            icons.add(R.drawable.ic_element);
        }
        QuotesAdapter adapter = new QuotesAdapter(sets, icons, this);
        adapter.setQuotesAdapterListener(quotesListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        setUpBannerImage();
    }

    QuotesAdapter.QuotesListener quotesListener = new QuotesAdapter.QuotesListener() {
        @Override
        public void clickOnImage(int position) {
            Intent intent = new Intent(MainActivity.this, quizActivity());
            // DetailQuizActivity reads "position" as a String and requests tp_id position + 1.
            intent.putExtra("position", String.valueOf(position));
            intent.putExtra("remain_url", remain_url);
            intent.putExtra("title", mTitle);
            startActivity(intent);
        }
    };

    /**
     * The quiz screen a set opens in: ntpc_detail_new's here, rrb_detail_new's for cat_rrb.
     */
    protected Class<?> quizActivity() {
        return DetailQuizActivity.class;
    }

    private void setUpBannerImage() {
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
