/*
 * Binds the fragment_new_pin layout: a Button, a LinearLayout panel, an included toolbar, a
 * heading TextView, three TextViewMx labels and two PinView fields. The inflate overloads create
 * the view tree and pass its root to bind. bind looks up each child in declaration order, stops at
 * the first one not found and reports its resource name, and otherwise builds the holder through
 * the private constructor. The toolbar child is not kept as a view: bind turns it into a
 * LayoutToolbarWhiteBinding before the holder is built.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.tordeto.R;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentNewPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConinue;

  @NonNull
  public final LinearLayout llMpinMismatch;

  /**
   * Holds the object returned by LayoutToolbarWhiteBinding.bind for the view found under
   * R.id.toolbar, not that view itself.
   */
  @NonNull
  public final LayoutToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextViewMx tvLogin;

  @NonNull
  public final TextViewMx tvNewpin;

  @NonNull
  public final TextViewMx tvTryAgain;

  @NonNull
  public final PinView txtPinEntry;

  @NonNull
  public final PinView txtPinRentry;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentNewPinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConinue,
      @NonNull LinearLayout llMpinMismatch, @NonNull LayoutToolbarWhiteBinding toolbar,
      @NonNull TextView tvHeading, @NonNull TextViewMx tvLogin, @NonNull TextViewMx tvNewpin,
      @NonNull TextViewMx tvTryAgain, @NonNull PinView txtPinEntry, @NonNull PinView txtPinRentry) {
    this.rootView = rootView;
    this.btnConinue = btnConinue;
    this.llMpinMismatch = llMpinMismatch;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.tvLogin = tvLogin;
    this.tvNewpin = tvNewpin;
    this.tvTryAgain = tvTryAgain;
    this.txtPinEntry = txtPinEntry;
    this.txtPinRentry = txtPinRentry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets layout parameters from it but stays detached until addView
    // runs; the one-argument overload passes null and false, so no parameters are derived from a
    // parent.
    View root = inflater.inflate(R.layout.fragment_new_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the error path below; the return at its end is
    // reached only when all nine children were found.
    missingId: {
      id = R.id.btn_Coninue;
      Button btnConinue = ViewBindings.findChildViewById(rootView, id);
      if (btnConinue == null) {
        break missingId;
      }

      id = R.id.ll_mpin_mismatch;
      LinearLayout llMpinMismatch = ViewBindings.findChildViewById(rootView, id);
      if (llMpinMismatch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because the only check needed here is that it exists; the next line
      // builds its typed wrapper.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is built even if a later child
      // such as tv_heading is missing and this holder is never returned.
      LayoutToolbarWhiteBinding binding_toolbar = LayoutToolbarWhiteBinding.bind(toolbar);

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextViewMx tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_newpin;
      TextViewMx tvNewpin = ViewBindings.findChildViewById(rootView, id);
      if (tvNewpin == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextViewMx tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.txt_pin_entry;
      PinView txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      id = R.id.txt_pin_rentry;
      PinView txtPinRentry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinRentry == null) {
        break missingId;
      }

      return new FragmentNewPinBinding((RelativeLayout) rootView, btnConinue, llMpinMismatch,
          binding_toolbar, tvHeading, tvLogin, tvNewpin, tvTryAgain, txtPinEntry, txtPinRentry);
    }
    // getResourceName turns the int left in id into its full package:type/entry name, so a missing
    // txt_pin_rentry is reported with entry txt_pin_rentry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
