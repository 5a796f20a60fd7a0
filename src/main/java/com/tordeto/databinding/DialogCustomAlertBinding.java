/*
 * Wraps the dialog_custom_alert layout and holds its root ConstraintLayout and twenty-one views in
 * final fields, the root among them as dialogRootLayout. inflate produces the view tree and passes
 * its root to bind; bind looks up twenty child IDs in a fixed order, throws on the first one
 * absent, and otherwise hands every view to the private constructor. Because each field is
 * assigned once from a non-null lookup or the root, code using a binding can touch any view
 * without null checks.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class DialogCustomAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also published as dialogRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCalling;

  @NonNull
  public final ConstraintLayout consChild;

  @NonNull
  public final ConstraintLayout consDedicated;

  /**
   * Not a child: bind stores the root view here, so changes made through it apply to getRoot()
   * too.
   */
  @NonNull
  public final ConstraintLayout dialogRootLayout;

  /**
   * The field keeps the spelling of its resource ID, R.id.icCirculr, which bind uses to find it.
   */
  @NonNull
  public final AppCompatImageView icCirculr;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAddDedicated;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDedicatedCircular;

  @NonNull
  public final AppCompatImageView ivExecutiveCircular;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final AppCompatImageView ivMaskCall;

  @NonNull
  public final AppCompatImageView ivMaskDedicated;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final LinearLayoutCompat lnrChild;

  @NonNull
  public final AppCompatTextView tvCallDedicated;

  @NonNull
  public final AppCompatTextView tvDedicated;

  @NonNull
  public final AppCompatTextView tvExecutive;

  @NonNull
  public final AppCompatTextView tvOnDescription;

  /**
   * Parameters follow bind's lookup order, with dialogRootLayout placed between consDedicated and
   * icCirculr. Twelve of them share the AppCompatImageView type, so two swapped arguments in the
   * call from bind would still compile and silently bind the wrong views.
   */
  private DialogCustomAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCalling, @NonNull ConstraintLayout consChild,
      @NonNull ConstraintLayout consDedicated, @NonNull ConstraintLayout dialogRootLayout,
      @NonNull AppCompatImageView icCirculr, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivAddDedicated, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDedicatedCircular,
      @NonNull AppCompatImageView ivExecutiveCircular, @NonNull AppCompatImageView ivMask,
      @NonNull AppCompatImageView ivMaskCall, @NonNull AppCompatImageView ivMaskDedicated,
      @NonNull AppCompatImageView ivOne, @NonNull LinearLayoutCompat lnrChild,
      @NonNull AppCompatTextView tvCallDedicated, @NonNull AppCompatTextView tvDedicated,
      @NonNull AppCompatTextView tvExecutive, @NonNull AppCompatTextView tvOnDescription) {
    this.rootView = rootView;
    this.consCalling = consCalling;
    this.consChild = consChild;
    this.consDedicated = consDedicated;
    this.dialogRootLayout = dialogRootLayout;
    this.icCirculr = icCirculr;
    this.ivAdd = ivAdd;
    this.ivAddDedicated = ivAddDedicated;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivDedicatedCircular = ivDedicatedCircular;
    this.ivExecutiveCircular = ivExecutiveCircular;
    this.ivMask = ivMask;
    this.ivMaskCall = ivMaskCall;
    this.ivMaskDedicated = ivMaskDedicated;
    this.ivOne = ivOne;
    this.lnrChild = lnrChild;
    this.tvCallDedicated = tvCallDedicated;
    this.tvDedicated = tvDedicated;
    this.tvExecutive = tvExecutive;
    this.tvOnDescription = tvOnDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself, which bind expects; the parent
    // only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.dialog_custom_alert, parent, false);
    if (attachToParent) {
      // Attaching is done by hand afterwards, and a true flag with a null parent fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // All twenty lookups share one labeled block: any null result breaks out with id left at the
    // failing ID. Example: with ivMask missing, the first eleven lookups succeed, id is set to
    // R.id.ivMask, the null check breaks out, and the exception names ivMask while ivMaskCall and
    // later IDs are never looked up.
    missingId: {
      id = R.id.consCalling;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type, so a view found under this ID with another class throws ClassCastException instead
      // of breaking out.
      ConstraintLayout consCalling = ViewBindings.findChildViewById(rootView, id);
      if (consCalling == null) {
        break missingId;
      }

      id = R.id.consChild;
      ConstraintLayout consChild = ViewBindings.findChildViewById(rootView, id);
      if (consChild == null) {
        break missingId;
      }

      id = R.id.consDedicated;
      ConstraintLayout consDedicated = ViewBindings.findChildViewById(rootView, id);
      if (consDedicated == null) {
        break missingId;
      }

      // Cast before the image lookups, so a root that is not a ConstraintLayout fails here after
      // only the three container checks.
      ConstraintLayout dialogRootLayout = (ConstraintLayout) rootView;

      id = R.id.icCirculr;
      AppCompatImageView icCirculr = ViewBindings.findChildViewById(rootView, id);
      if (icCirculr == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddDedicated;
      AppCompatImageView ivAddDedicated = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDedicated == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDedicatedCircular;
      AppCompatImageView ivDedicatedCircular = ViewBindings.findChildViewById(rootView, id);
      if (ivDedicatedCircular == null) {
        break missingId;
      }

      id = R.id.ivExecutiveCircular;
      AppCompatImageView ivExecutiveCircular = ViewBindings.findChildViewById(rootView, id);
      if (ivExecutiveCircular == null) {
        break missingId;
      }

      id = R.id.ivMask;
      AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivMaskCall;
      AppCompatImageView ivMaskCall = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskCall == null) {
        break missingId;
      }

      id = R.id.ivMaskDedicated;
      AppCompatImageView ivMaskDedicated = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskDedicated == null) {
        break missingId;
      }

      id = R.id.ivOne;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.lnrChild;
      // The only LinearLayoutCompat in the binding; the layout must declare lnrChild with that
      // class or a subclass.
      LinearLayoutCompat lnrChild = ViewBindings.findChildViewById(rootView, id);
      if (lnrChild == null) {
        break missingId;
      }

      id = R.id.tvCallDedicated;
      AppCompatTextView tvCallDedicated = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDedicated == null) {
        break missingId;
      }

      id = R.id.tvDedicated;
      AppCompatTextView tvDedicated = ViewBindings.findChildViewById(rootView, id);
      if (tvDedicated == null) {
        break missingId;
      }

      id = R.id.tvExecutive;
      AppCompatTextView tvExecutive = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutive == null) {
        break missingId;
      }

      id = R.id.tvOnDescription;
      AppCompatTextView tvOnDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDescription == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is passed both as rootView and as
      // dialogRootLayout.
      return new DialogCustomAlertBinding((ConstraintLayout) rootView, consCalling, consChild,
          consDedicated, dialogRootLayout, icCirculr, ivAdd, ivAddDedicated, ivBack, ivCheck, ivClose,
          ivDedicatedCircular, ivExecutiveCircular, ivMask, ivMaskCall, ivMaskDedicated, ivOne,
          lnrChild, tvCallDedicated, tvDedicated, tvExecutive, tvOnDescription);
    }
    // The message carries the resource name of the failing ID, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
