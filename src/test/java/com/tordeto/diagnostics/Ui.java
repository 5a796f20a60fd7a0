package com.tordeto.diagnostics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tordeto.Phone;
import com.tordeto.ui.activity.DiagnosticsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a person sees and taps: the activity's window and the dialogs and sheets shown over it. */
public final class Ui {

    private Ui() {
    }

    /**
     * Each test starts the app afresh, as a new process would: the "booking made" flag that the
     * check-up home reads on return (DiagnosticsActivity.CALLRATEBOOKING) starts false.
     */
    public static void freshStart() {
        DiagnosticsActivity.CALLRATEBOOKING = false;
    }

    /** The windows on screen, the dialog shown last first, the activity's own last. */
    static List<View> windows(Activity activity) {
        List<View> out = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) out.add(dialogs.get(i).getWindow().getDecorView());
        }
        out.add(activity.getWindow().getDecorView());
        return out;
    }

    /** The window on top: the dialog shown last, else the activity's; only it takes taps. */
    static View top(Activity activity) {
        return windows(activity).get(0);
    }

    /** The shown view with the id on the window on top, where a person can tap it; null when none. */
    public static View tappable(Activity activity, int id) {
        return first(top(activity), view -> view.getId() == id);
    }

    /** The shown view with the id, on the top-most window that has one; null when none. */
    public static View find(Activity activity, int id) {
        for (View root : windows(activity)) {
            View v = first(root, view -> view.getId() == id);
            if (v != null) return v;
        }
        return null;
    }

    /** The shown text view whose text is the text, on the top-most window that has one; null when none. */
    public static TextView findText(Activity activity, String text) {
        for (View root : windows(activity)) {
            View v = first(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
            if (v != null) return (TextView) v;
        }
        return null;
    }

    private static TextView inTop(Activity activity, String text) {
        return (TextView) first(top(activity), view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
    }

    /** Waits until a view with the id shows on top, then taps it. */
    public static void tap(Activity activity, int id) {
        try {
            Phone.waitUntil(() -> tappable(activity, id) != null);
        } catch (AssertionError e) {
            throw new AssertionError(activity.getResources().getResourceEntryName(id) + " not shown; shown: " + texts(activity)
                    + "; last toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
        pause();
        Phone.waitUntil(() -> tappable(activity, id) != null);
        tappable(activity, id).performClick();
        Phone.waitUntil(() -> true);
    }

    /** Waits until the text shows, then taps it (or the row or button that holds it). */
    public static void tapText(Activity activity, String text) {
        waitText(activity, text);
        try {
            Phone.waitUntil(() -> inTop(activity, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" is under another window; on top: " + texts(top(activity)), e);
        }
        View v = inTop(activity, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        pause();
        v.performClick();
        Phone.waitUntil(() -> true);
    }

    /** Waits until the text shows in a list row, then taps the view with the id in that row. */
    public static void tapInRow(Activity activity, String text, int id) {
        waitText(activity, text);
        Phone.waitUntil(() -> inTop(activity, text) != null && row(activity, text) != null);
        View v = first(row(activity, text), view -> view.getId() == id);
        if (v == null) throw new AssertionError("no view " + id + " in the row of " + text);
        pause();
        v.performClick();
        Phone.waitUntil(() -> true);
    }

    /** Taps the row at the position of the list with the id on the window on top. */
    public static void tapRow(Activity activity, int listId, int position) {
        Phone.waitUntil(() -> {
            View v = tappable(activity, listId);
            return v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                    && ((RecyclerView) v).getAdapter().getItemCount() > position;
        });
        RecyclerView list = (RecyclerView) tappable(activity, listId);
        list.scrollToPosition(position);
        Phone.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        pause();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Phone.waitUntil(() -> true);
    }

    /** The back key: it closes the dialog on top, or else goes back in the activity. */
    public static void back(Activity activity) {
        pause();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                dialogs.get(i).onBackPressed();
                Phone.waitUntil(() -> true);
                return;
            }
        }
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Phone.waitUntil(() -> true);
    }

    /** A person's pause between taps (the app ignores a second tap within a second). */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The list row that shows the text. */
    public static View row(Activity activity, String text) {
        View v = findText(activity, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /** Waits until the text shows on screen, scrolling the lists on screen to it as a person would. */
    public static void waitText(Activity activity, String text) {
        try {
            Phone.waitUntil(() -> findText(activity, text) != null || scrollTo(activity, text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(activity)
                    + "; last toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** Scrolls each list on screen through its rows until the text shows; false when it does not. */
    private static boolean scrollTo(Activity activity, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        for (View root : windows(activity)) {
            collect(root, view -> {
                if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) lists.add((RecyclerView) view);
                return false;
            });
        }
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                if (findText(activity, text) != null) return true;
            }
        }
        return false;
    }

    public static boolean shows(Activity activity, String text) {
        return findText(activity, text) != null;
    }

    /** The texts on screen, dialogs first. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View root : windows(activity)) out.addAll(texts(root));
        return out;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, view -> {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
            return false;
        });
        if (out.isEmpty()) out.add(root.toString());
        return out;
    }

    /** Waits until the activity shows a fragment of the type. */
    public static <T extends Fragment> T waitFragment(Activity activity, Class<T> type) {
        Object[] found = new Object[1];
        Phone.waitUntil(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static View first(View root, Predicate<View> test) {
        View[] found = new View[1];
        collect(root, view -> {
            if (found[0] == null && test.test(view)) found[0] = view;
            return found[0] != null;
        });
        return found[0];
    }

    /** Visits the shown views depth first until the visitor answers true. */
    private static boolean collect(View view, Predicate<View> visitor) {
        if (view == null || view.getVisibility() != View.VISIBLE) return false;
        if (visitor.test(view)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (collect(group.getChildAt(i), visitor)) return true;
            }
        }
        return false;
    }
}
