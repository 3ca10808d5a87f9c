package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.activity.Act_Splash;
import com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.app.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/**
 * The host side of the tests: the content-server stand-in on this machine (at the address the
 * app's one setting names), the device's network switch, and the main looper that Retrofit's
 * callbacks are posted to.
 */
public final class AppHost {

    private static ContentServer server;

    private AppHost() {
    }

    /** Starts the stand-in once for the whole run and puts the device on a connected Wi-Fi. */
    public static void online() {
        if (server == null) {
            Uri address = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.content_server));
            try {
                server = ContentServer.start(address.getPort(), Paths.get("stubs/server"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        network(true);
    }

    /** Stops the stand-in, so requests fail at network level until {@link #online()} starts it again. */
    public static void serverDown() {
        server.stop();
        server = null;
    }

    /**
     * Goes online and taps Retry on each retry dialog still up, top first, as a user does (offline,
     * every tab page of the home screen puts up its own).
     */
    public static void retryOnceOnline() {
        online();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        int retried = 0;
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            TextView message = dialog.findViewById(R.id.tv_notification);
            if (dialog.isShowing() && message != null) {
                assertEquals(dialog.getContext().getString(R.string.Internet_connection), message.getText().toString());
                dialog.findViewById(R.id.tv_retry).performClick();
                retried++;
            }
        }
        assertTrue(retried > 0);
    }

    /** Takes the device's network down (the stand-in keeps running). */
    public static void offline() {
        network(false);
    }

    private static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = networkInfo(ConnectivityManager.TYPE_WIFI, "WIFI", up);
        NetworkInfo mobile = networkInfo(ConnectivityManager.TYPE_MOBILE, "MOBILE", false);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setActiveNetworkInfo(up ? wifi : null);
    }

    private static NetworkInfo networkInfo(int type, String name, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // NetworkConnection matches networks by their type name, which the shadow leaves empty.
        ReflectionHelpers.setField(info, "mTypeName", name);
        return info;
    }

    /** Starts the app as a user does: Act_Splash online, and after its wait the MainActivity it opens. */
    public static MainActivity startHome() {
        online();
        Act_Splash splash = Robolectric.buildActivity(Act_Splash.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return follow(splash, MainActivity.class);
    }

    /** Opens the activity that {@code from} just started, checking that it is a {@code type}. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Finds the shown fragment of exactly {@code type} (not a subclass), also among the fragments' own children (tab pages). */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getClass() == type) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Runs the main looper until {@code done} holds, while the stand-in's answers come in. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for the screen");
    }

    /** Waits for the list to hold {@code position}, scrolls to it and returns its bound row. */
    public static View row(RecyclerView list, int position) {
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
        }
        idleUntil(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Checks that the quiz's result dialog (tagged "dialog") shows the score and the right, wrong and unanswered counts. */
    public static void assertResult(FragmentActivity quiz, String score, String right, String wrong, String unanswered) {
        ShadowLooper.idleMainLooper();
        Dialog result = ((DialogFragment) quiz.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        assertTrue(result.isShowing());
        View content = result.findViewById(android.R.id.content);
        assertEquals(score, text(content, R.id.txt_score));
        assertEquals(right, text(content, R.id.txt_correct_ans));
        assertEquals(wrong, text(content, R.id.txt_wrong_ans));
        assertEquals(unanswered, text(content, R.id.txt_skip_ans));
    }
}
