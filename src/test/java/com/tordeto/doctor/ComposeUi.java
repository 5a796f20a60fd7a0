package com.tordeto.doctor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.tordeto.Phone;

import java.util.List;

/** Taps on Compose screens (the coupon list) through their semantics, as accessibility services do. */
final class ComposeUi {

    private ComposeUi() {
    }

    /** Waits until a clickable Compose element showing the text is on screen, then taps it. */
    static void tapText(Activity activity, String text) {
        Phone.waitUntil(() -> clickable(activity.getWindow().getDecorView(), text) != null);
        SemanticsNode node = clickable(activity.getWindow().getDecorView(), text);
        AccessibilityAction<?> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        Phone.waitUntil(() -> true);
    }

    private static SemanticsNode clickable(View view, String text) {
        if (view instanceof ViewRootForTest) {
            return find(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode found = clickable(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())) {
            List<AnnotatedString> texts = config.get(SemanticsProperties.INSTANCE.getText());
            for (AnnotatedString t : texts) {
                if (text.equals(t.getText())) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
