/*
 * Binds the item_physiotherapy_type layout, a CardView root. inflate builds the view tree from
 * that layout and passes the root to bind. bind resolves ten child IDs in order and constructs the
 * instance only when each one is found. The first absent ID ends bind with a NullPointerException
 * naming it, and a root that is not a CardView throws ClassCastException at the final cast.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemPhysiotherapyTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, so callers get CardView methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvBulletPoint;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvPerSession;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvTestDesc and tvTestName are TextViewMx, unlike the plain TextView price fields; the layout
   * must use that class for tv_testDesc and tv_testName.
   */
  @NonNull
  public final TextViewMx tvTestDesc;

  @NonNull
  public final TextViewMx tvTestName;

  @NonNull
  public final TextView tvViewMore;

  private ItemPhysiotherapyTypeBinding(@NonNull CardView rootView, @NonNull ImageView imgDoctor,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvBulletPoint, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvPerSession, @NonNull TextView tvPrice, @NonNull TextViewMx tvTestDesc,
      @NonNull TextViewMx tvTestName, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.imgDoctor = imgDoctor;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvBulletPoint = rvBulletPoint;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvPerSession = tvPerSession;
    this.tvPrice = tvPrice;
    this.tvTestDesc = tvTestDesc;
    this.tvTestName = tvTestName;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysiotherapyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysiotherapyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become parent-compatible
    // LayoutParams; attaching stays false so inflate returns the item root, not the parent.
    View root = inflater.inflate(R.layout.item_physiotherapy_type, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysiotherapyTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break leaves the failing ID in it; for
    // instance a missing rvBulletPoint exits with id == R.id.rvBulletPoint after imgDoctor,
    // llBottom and llTop were found.
    missingId: {
      id = R.id.imgDoctor;
      ImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvBulletPoint;
      RecyclerView rvBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvBulletPoint == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvPerSession;
      TextView tvPerSession = ViewBindings.findChildViewById(rootView, id);
      if (tvPerSession == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_testDesc;
      // The generic result of findChildViewById is cast at this assignment, so a widget that is
      // not a TextViewMx throws ClassCastException here rather than at use.
      TextViewMx tvTestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDesc == null) {
        break missingId;
      }

      id = R.id.tv_testName;
      TextViewMx tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when all ten children are non-null.
      return new ItemPhysiotherapyTypeBinding((CardView) rootView, imgDoctor, llBottom, llTop,
          rvBulletPoint, tvDiscountedPrice, tvPerSession, tvPrice, tvTestDesc, tvTestName,
          tvViewMore);
    }
    // getResourceName maps the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
