package com.tordeto.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tordeto.Phone;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function0;

/** What a person does on a screen: find a shown text, tap it or a button in the same list row. */
public final class Ui {

    private Ui() {
    }

    /**
     * The shown text view whose text is exactly text, or null. Rows of a list that are off the
     * screen count too: the lists are scrolled to each row in turn, as a person scrolls to look.
     */
    public static TextView text(View root, String text) {
        return find(root, t -> text.equals(t.toString()));
    }

    private static TextView find(View root, Predicate<CharSequence> match) {
        TextView t = direct(root, match);
        if (t != null) return t;
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            if (adapter == null || !list.isShown()) continue;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                t = row == null ? null : direct(row.itemView, match);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static TextView direct(View root, Predicate<CharSequence> match) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && match.test(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = direct(g.getChildAt(i), match);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) lists(g.getChildAt(i), out);
        }
        return out;
    }

    /** A tall phone screen (set before opening a screen). */
    public static void tallScreen() {
        RuntimeEnvironment.setQualifiers("w411dp-h2400dp");
    }

    /** Waits until a text containing part shows; on time-out the failure names what it showed. */
    public static void awaitPart(Activity a, String part) {
        try {
            Phone.waitUntil(() -> showsPart(a, part));
        } catch (AssertionError e) {
            throw new AssertionError("no text with \"" + part + "\"; shown: " + Phone.texts(a));
        }
    }

    /** The first shown text view whose text contains part (list rows included, as text()), or null. */
    public static TextView textContaining(View root, String part) {
        return find(root, t -> t.toString().contains(part));
    }

    /** Waits until a text containing part shows, then taps it. */
    public static void tapPart(Activity a, String part) {
        try {
            Phone.waitUntil(() -> textContaining(a.getWindow().getDecorView(), part) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no text with \"" + part + "\"; shown: " + Phone.texts(a));
        }
        tap(textContaining(a.getWindow().getDecorView(), part));
    }

    /** Types into the text field with the id, once it shows. */
    public static void type(Activity a, int id, String text) {
        Phone.waitUntil(() -> a.findViewById(id) != null && a.findViewById(id).isShown());
        ((TextView) a.findViewById(id)).setText(text);
        Phone.waitUntil(() -> true);
    }

    /** Waits until the activity shows the text; on time-out the failure names what it showed. */
    public static void await(Activity a, String text) {
        try {
            Phone.waitUntil(() -> shows(a, text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + Phone.texts(a));
        }
    }

    public static boolean shows(Activity a, String text) {
        return text(a.getWindow().getDecorView(), text) != null;
    }

    /** True when some shown text contains part. */
    public static boolean showsPart(Activity a, String part) {
        return textContaining(a.getWindow().getDecorView(), part) != null;
    }

    /** Waits until the text shows, then taps it (or the nearest clickable view around it). */
    public static void tap(Activity a, String text) {
        await(a, text);
        tap(text(a.getWindow().getDecorView(), text));
    }

    /** Waits until the view with the id shows, then taps it. */
    public static void tap(Activity a, int id) {
        Phone.waitUntil(() -> a.findViewById(id) != null && a.findViewById(id).isShown());
        tap(a.findViewById(id));
    }

    /** A person's tap: a moment after the last one (the app ignores taps within a second), on the view or its clickable parent. */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof RecyclerView)) {
            target = (View) target.getParent();
        }
        if (!target.isClickable()) throw new AssertionError("nothing to tap at " + v);
        if (target.isEnabled()) target.performClick();
        Phone.waitUntil(() -> true);
    }

    /** Answers the picker the screen opened (a document or an image) with the file, as the system's picker does. */
    public static void pick(Activity a, File file) {
        Phone.waitUntil(() -> true);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        if (pick == null) throw new AssertionError("no picker was opened");
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Phone.waitUntil(() -> true);
    }

    /** Waits until no dialog shows (the screen's loading spinner is gone). */
    public static void loaded() {
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The dialog showing now (waits for one), e.g. a message, a bottom sheet or a date picker. */
    public static Dialog dialog() {
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The view with the id in the dialog showing now (waits for a dialog that has one, e.g. past a loading spinner). */
    public static View inDialog(int id) {
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Taps the view with the id in the row showing rowText of the dialog showing now (waits for it). */
    public static void tapInDialogRow(String rowText, int id) {
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), rowText) != null);
        tapInRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), rowText, id);
    }

    /** Waits for a showing dialog with the text, then taps the text in it. */
    public static void tapInDialog(String text) {
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** Waits for a showing dialog whose texts include one containing part, and gives its texts. */
    public static List<String> dialogWith(String part) {
        try {
            Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && texts(ShadowDialog.getLatestDialog()).toString().contains(part));
        } catch (AssertionError e) {
            Dialog d = ShadowDialog.getLatestDialog();
            throw new AssertionError("no dialog with \"" + part + "\"; latest: " + (d == null ? null : d.isShowing() + " " + texts(d)));
        }
        return texts(ShadowDialog.getLatestDialog());
    }

    /** Taps the view with the id inside the list row that shows the text (id 0: the row itself). */
    public static void tapInRow(Activity a, String rowText, int id) {
        tapInRow(a.getWindow().getDecorView(), rowText, id);
    }

    /** As tapInRow, for a row under root (a list, a dialog's window). */
    public static void tapInRow(View root, String rowText, int id) {
        try {
            Phone.waitUntil(() -> text(root, rowText) != null);
        } catch (AssertionError e) {
            List<String> shown = new ArrayList<>();
            collect(root, shown);
            throw new AssertionError("no row with \"" + rowText + "\"; shown: " + shown);
        }
        View v = text(root, rowText);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(id == 0 ? v : v.findViewById(id));
    }

    /** The texts of a dialog's window. */
    public static List<String> texts(Dialog d) {
        List<String> out = new ArrayList<>();
        collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The texts of the Compose screens on the activity's window (merged semantics: a button's label is its text). */
    public static List<String> composeTexts(Activity a) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : composeNodes(a.getWindow().getDecorView(), new ArrayList<>())) {
            String t = composeText(n);
            if (t != null) out.add(t);
        }
        return out;
    }

    /** Waits until a Compose node shows the text, then taps it as a person taps a button. */
    @SuppressWarnings("unchecked")
    public static void tapCompose(Activity a, String text) {
        SemanticsNode[] found = new SemanticsNode[1];
        try {
            Phone.waitUntil(() -> {
                for (SemanticsNode n : composeNodes(a.getWindow().getDecorView(), new ArrayList<>())) {
                    if (text.equals(composeText(n)) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) found[0] = n;
                }
                return found[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no Compose button \"" + text + "\"; shown: " + composeTexts(a) + " views: " + Phone.texts(a)
                    + " fragments: " + ((FragmentActivity) a).getSupportFragmentManager().getFragments() + " roots: " + composeRoots(a.getWindow().getDecorView(), new ArrayList<>()));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AccessibilityAction<Function0<Boolean>> click = found[0].getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        Phone.waitUntil(() -> true);
    }

    private static List<String> composeRoots(View v, List<String> out) {
        if (v.getClass().getName().contains("Compose")) out.add(v.getClass().getName() + (v instanceof ViewRootForTest ? "*" : "") + "/" + v.isShown());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) composeRoots(g.getChildAt(i), out);
        }
        return out;
    }

    private static String composeText(SemanticsNode n) {
        SemanticsConfiguration c = n.getConfig();
        if (!c.contains(SemanticsProperties.INSTANCE.getText())) return null;
        StringBuilder b = new StringBuilder();
        for (AnnotatedString s : c.get(SemanticsProperties.INSTANCE.getText())) b.append(s.getText());
        return b.toString();
    }

    private static List<SemanticsNode> composeNodes(View v, List<SemanticsNode> out) {
        if (v instanceof ViewRootForTest && v.isShown()) collect(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), out);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) composeNodes(g.getChildAt(i), out);
        }
        return out;
    }

    private static void collect(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) collect(c, out);
    }

    /** The visible fragment of the type, or null. */
    public static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        return null;
    }
}
