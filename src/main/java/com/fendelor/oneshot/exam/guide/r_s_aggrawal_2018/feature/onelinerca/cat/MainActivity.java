package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.onelinerca.cat;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.R;

/**
 * Lists the Hindi one-liners and opens the tapped entry's text in Act_AboutUs: the articles list
 * screen on the list path of the string resource oneliner_url (the drawer sends only "title").
 */
public class MainActivity extends com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articles.cat.MainActivity {

    @Override
    protected String listPath() {
        return getString(R.string.oneliner_url);
    }
}
