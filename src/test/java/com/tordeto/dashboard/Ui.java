package com.tordeto.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tordeto.Phone;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a person sees and taps: the activity's window, the dialogs over it, toasts, and Compose text. */
public final class Ui {

    private Ui() {
    }

    public static boolean showing(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }

    /** The windows on screen: the dialogs shown, the latest first, then the activity's own. */
    static List<View> windows(Activity activity) {
        List<View> out = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) out.add(dialogs.get(i).getWindow().getDecorView());
        }
        out.add(activity.getWindow().getDecorView());
        return out;
    }

    /** The shown view with the id, on the top-most window that has one; null when none. */
    public static View find(Activity activity, int id) {
        for (View root : windows(activity)) {
            View v = first(root, view -> view.getId() == id);
            if (v != null) return v;
        }
        return null;
    }

    /** Waits until a view with the id shows, then taps it. */
    public static void tap(Activity activity, int id) {
        await(activity, () -> find(activity, id) != null, activity.getResources().getResourceEntryName(id) + " to tap");
        find(activity, id).performClick();
        Phone.waitUntil(() -> true);
    }

    /** Waits until the text shows, then taps it (or the row or button that holds it). */
    public static void tapText(Activity activity, String text) {
        await(activity, () -> findText(activity, text) != null, "\"" + text + "\" to tap");
        View v = findText(activity, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Phone.waitUntil(() -> true);
    }

    /** Waits until the text shows in a list row, then taps the view with the id in that row. */
    public static void tapInRow(Activity activity, String text, int id) {
        await(activity, () -> findText(activity, text) != null, "\"" + text + "\" in a row to tap");
        View row = findText(activity, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        View v = first(row, view -> view.getId() == id);
        if (v == null) throw new AssertionError("no view " + id + " in the row of " + text);
        v.performClick();
        Phone.waitUntil(() -> true);
    }

    /** Waits until a field with the id shows, then types the text into it. */
    public static void type(Activity activity, int id, String text) {
        Phone.waitUntil(() -> find(activity, id) != null);
        ((TextView) find(activity, id)).setText(text);
        Phone.waitUntil(() -> true);
    }

    /** Waits until the text shows; on time-out says what the screen showed. */
    public static void await(Activity activity, String text) {
        await(activity, () -> shows(activity, text), "\"" + text + "\"");
    }

    /** Waits as Phone.waitUntil does; on time-out says what the screen showed. */
    public static void await(Activity activity, java.util.function.BooleanSupplier condition, String what) {
        try {
            Phone.waitUntil(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out waiting for " + what + " on " + activity.getClass().getSimpleName()
                    + "; toast: " + ShadowToast.getTextOfLatestToast() + "; texts: " + texts(activity));
        }
    }

    /**
     * The person comes back to the activity from a screen it opened (a web page, another app): it
     * stops and starts again, and resumes, as Robolectric's controller of the activity drives it.
     */
    public static void comeBack(Activity activity) {
        try {
            java.lang.reflect.Field f = org.robolectric.shadows.ShadowActivity.class.getDeclaredField("controller");
            f.setAccessible(true);
            org.robolectric.android.controller.ActivityController<?> controller =
                    (org.robolectric.android.controller.ActivityController<?>) f.get(org.robolectric.Shadows.shadowOf(activity));
            controller.pause().stop().restart().start().resume();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Phone.waitUntil(() -> true);
    }

    /** Whether the text shows: on a window (snackbars too), in Compose content, or as the latest toast. */
    public static boolean shows(Activity activity, String text) {
        return text.equals(ShadowToast.getTextOfLatestToast()) || texts(activity).contains(text);
    }

    /** Every text on screen: text views and Compose text of the windows. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View root : windows(activity)) collect(root, out);
        return out;
    }

    private static TextView findText(Activity activity, String text) {
        for (View root : windows(activity)) {
            View v = first(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
            if (v != null) return (TextView) v;
        }
        return null;
    }

    private static View first(View view, Predicate<View> test) {
        if (!view.isShown()) return null;
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof RootForTest) compose(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static void compose(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        }
        for (SemanticsNode child : node.getChildren()) compose(child, out);
    }
}
