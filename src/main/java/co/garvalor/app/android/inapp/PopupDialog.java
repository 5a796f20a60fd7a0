/*
 * Builds, without showing, a full-screen Dialog from the same pop_up layout that Popup uses, with
 * a translucent no-title theme, a yellow window background and a window stretched to match the
 * parent both ways.
 */
package co.garvalor.app.android.inapp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import co.garvalor.app.android.R;

public class PopupDialog {
    public Dialog createDialog(Context context) {

        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_up);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.YELLOW));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        return dialog;
    }
}
