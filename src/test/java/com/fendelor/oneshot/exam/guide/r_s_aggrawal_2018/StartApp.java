/*
 * Brings the app up to its home screen with AppHost.startHome, then runs the main looper until the
 * Hindi quiz category list has laid out rows from the server's reply. Only after that does it read
 * the toolbar, the tabs, the drawer menu and each attached row, because the list is empty until
 * then. The print and texts helpers walk a menu and a view tree recursively, and the decor view is
 * then drawn into a bitmap that is saved as a PNG.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.hindi.quiz_cat.HindiQuizCatFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command, not part of the test run: starts the content-server stand-in and the
 * app from Act_Splash under Robolectric (the host), waits out the splash and shows the home screen
 * as a user sees it: its texts on standard output and a picture in target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        MainActivity main = AppHost.startHome();
        // The category fragment is a tab page, so the lookup also searches the child fragment
        // managers; it returns null if no fragment of exactly that class is attached.
        RecyclerView rows = AppHost.fragment(main.getSupportFragmentManager(), HindiQuizCatFragment.class)
                .getView().findViewById(R.id.category_list_rv_view);
        // This waits on the child count, not the adapter count, so rows are bound and laid out
        // before their texts are read and the screen is drawn; idleUntil fails after 10 seconds.
        AppHost.idleUntil(() -> rows.getChildCount() > 0);

        System.out.println("Toolbar: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = main.findViewById(R.id.home_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab " + (i + 1) + ": " + tabs.getTabAt(i).getText());
        }
        NavigationView drawer = main.findViewById(R.id.nav_view);
        print("Drawer", drawer.getMenu());
        // Only rows attached to the list at this moment are printed, so items off screen are left
        // out.
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("Row " + (i + 1) + ": " + String.join(" | ", texts(rows.getChildAt(i), new ArrayList<>())));
        }

        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/home.png");
    }

    /**
     * An item with a submenu is not printed itself; its title is added to the label instead, so
     * Share under More prints as "Drawer / More: Share". Hidden leaf items are skipped, but a
     * submenu is entered even when its own item is hidden.
     */
    private static void print(String label, android.view.Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.hasSubMenu()) {
                print(label + " / " + item.getTitle(), item.getSubMenu());
            } else if (item.isVisible()) {
                System.out.println(label + ": " + item.getTitle());
            }
        }
    }

    /**
     * Collects texts depth-first in child order into found and returns that same list. A visible
     * TextView is taken as a leaf, and so is any subclass such as Button. An invisible or gone
     * TextView adds nothing, while a ViewGroup is entered whatever its own visibility.
     */
    private static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
