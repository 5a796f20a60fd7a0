// Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (android-simple-tooltip,
// which no registry serves), with the Builder calls the app makes. The tooltip is a PopupWindow
// under its anchor view: the given layout with the text in its text view, below an arrow that
// points up at the anchor. A touch inside or outside it closes it.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    private final PopupWindow popup;
    private final View anchorView;
    private final int margin;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        margin = (int) builder.margin;
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout frame = new LinearLayout(context);
        frame.setOrientation(LinearLayout.VERTICAL);
        ArrowView arrow = new ArrowView(context, builder.arrowColor);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                (int) (builder.arrowWidth < 0 ? 16 * density : builder.arrowWidth),
                (int) (builder.arrowHeight < 0 ? 8 * density : builder.arrowHeight));
        arrowParams.gravity = Gravity.CENTER_HORIZONTAL;
        frame.addView(arrow, arrowParams);

        View content = LayoutInflater.from(context).inflate(builder.contentLayoutId, frame, false);
        TextView textView = content.findViewById(builder.textViewId);
        textView.setText(builder.text);
        frame.addView(content, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.setOnClickListener(v -> dismiss());

        popup = new PopupWindow(frame, builder.width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the tooltip centred under the anchor, margin px below it.
     */
    public void show() {
        if (anchorView.getWindowToken() == null) return;
        View content = popup.getContentView();
        int widthSpec = popup.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(popup.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(
                        anchorView.getRootView().getWidth(), View.MeasureSpec.AT_MOST);
        content.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popup.showAsDropDown(anchorView,
                (anchorView.getWidth() - content.getMeasuredWidth()) / 2, margin);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }

    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowView(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.moveTo(getWidth() / 2f, 0f);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(0f, getHeight());
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int contentLayoutId;
        private int textViewId;
        private CharSequence text;
        private View anchorView;
        private float margin;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int arrowColor = Color.BLACK;
        private float arrowWidth = -1f;
        private float arrowHeight = -1f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(int layoutId, int textViewId) {
            this.contentLayoutId = layoutId;
            this.textViewId = textViewId;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        /** Gap in px between the anchor and the tooltip. */
        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        /** Tooltip width in px. */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder arrowColor(int color) {
            this.arrowColor = color;
            return this;
        }

        public Builder arrowWidth(float width) {
            this.arrowWidth = width;
            return this;
        }

        public Builder arrowHeight(float height) {
            this.arrowHeight = height;
            return this;
        }

        public SimpleTooltip build() {
            if (context == null) throw new IllegalArgumentException("Context not specified.");
            if (anchorView == null) throw new IllegalArgumentException("Anchor view not specified.");
            return new SimpleTooltip(this);
        }
    }
}
