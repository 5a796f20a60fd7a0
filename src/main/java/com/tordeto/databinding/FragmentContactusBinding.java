/*
 * Exposes the child views of the fragment_contactus layout as typed final fields, built either by
 * inflating that layout or by binding a view already inflated from it. Both inflate overloads end
 * in bind, which fetches every child by id in a fixed order and passes them to the private
 * constructor; nothing is mutable afterwards. Every child is required, and the first id not found
 * is reported in a NullPointerException.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentContactusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout under a btn_ id, not a Button. This class attaches no listener to it.
   */
  @NonNull
  public final LinearLayout btnGetDirection;

  /**
   * Named like a card but typed TextViewMx, so the view under R.id.cardClickHere must be of that
   * class.
   */
  @NonNull
  public final TextViewMx cardClickHere;

  @NonNull
  public final LinearLayout cardInstaAssist;

  @NonNull
  public final CardView cardTalkToUs;

  @NonNull
  public final CardView cvContact;

  /**
   * The cv_contact card and the rl_contact layout are separate fields, each found independently by
   * id. Their nesting in the layout is not relied on here.
   */
  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final TextViewMx tvBranchCity;

  @NonNull
  public final TextView tvGuestContact;

  @NonNull
  public final TextView tvInstaAssist;

  @NonNull
  public final TextView tvLandline;

  @NonNull
  public final TextViewMx txtTalkToYou;

  /**
   * Only bind calls this constructor, and it stores references unchecked. Several arguments share
   * the types TextView, TextViewMx or CardView, so a swapped argument compiles but binds the wrong
   * field.
   */
  private FragmentContactusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnGetDirection, @NonNull TextViewMx cardClickHere,
      @NonNull LinearLayout cardInstaAssist, @NonNull CardView cardTalkToUs,
      @NonNull CardView cvContact, @NonNull ImageView ivContact, @NonNull ProgressBar loadingSpinner,
      @NonNull RelativeLayout rlContact, @NonNull TextViewMx tvBranchCity,
      @NonNull TextView tvGuestContact, @NonNull TextView tvInstaAssist,
      @NonNull TextView tvLandline, @NonNull TextViewMx txtTalkToYou) {
    this.rootView = rootView;
    this.btnGetDirection = btnGetDirection;
    this.cardClickHere = cardClickHere;
    this.cardInstaAssist = cardInstaAssist;
    this.cardTalkToUs = cardTalkToUs;
    this.cvContact = cvContact;
    this.ivContact = ivContact;
    this.loadingSpinner = loadingSpinner;
    this.rlContact = rlContact;
    this.tvBranchCity = tvBranchCity;
    this.tvGuestContact = tvGuestContact;
    this.tvInstaAssist = tvInstaAssist;
    this.tvLandline = tvLandline;
    this.txtTalkToYou = txtTalkToYou;
  }

  /**
   * The same object that was passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflater call so the returned view is the layout root that
   * bind expects. Attaching happens afterwards through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contactus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the lookup in progress, so after break missingId it names the child
   * that was absent. Lookups after that one are skipped.
   */
  @NonNull
  public static FragmentContactusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_get_direction;
      LinearLayout btnGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirection == null) {
        break missingId;
      }

      id = R.id.cardClickHere;
      TextViewMx cardClickHere = ViewBindings.findChildViewById(rootView, id);
      if (cardClickHere == null) {
        break missingId;
      }

      id = R.id.cardInstaAssist;
      LinearLayout cardInstaAssist = ViewBindings.findChildViewById(rootView, id);
      if (cardInstaAssist == null) {
        break missingId;
      }

      // Both card_talk_to_us and cv_contact are CardViews. A view of another class under either id
      // throws ClassCastException at the assignment instead of being reported as missing.
      id = R.id.card_talk_to_us;
      CardView cardTalkToUs = ViewBindings.findChildViewById(rootView, id);
      if (cardTalkToUs == null) {
        break missingId;
      }

      id = R.id.cv_contact;
      CardView cvContact = ViewBindings.findChildViewById(rootView, id);
      if (cvContact == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.tv_branch_city;
      TextViewMx tvBranchCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchCity == null) {
        break missingId;
      }

      id = R.id.tv_guest_contact;
      TextView tvGuestContact = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestContact == null) {
        break missingId;
      }

      id = R.id.tv_insta_assist;
      TextView tvInstaAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaAssist == null) {
        break missingId;
      }

      id = R.id.tv_landline;
      TextView tvLandline = ViewBindings.findChildViewById(rootView, id);
      if (tvLandline == null) {
        break missingId;
      }

      id = R.id.txtTalkToYou;
      TextViewMx txtTalkToYou = ViewBindings.findChildViewById(rootView, id);
      if (txtTalkToYou == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child was found. A root of another
      // class fails here with ClassCastException.
      return new FragmentContactusBinding((RelativeLayout) rootView, btnGetDirection, cardClickHere,
          cardInstaAssist, cardTalkToUs, cvContact, ivContact, loadingSpinner, rlContact,
          tvBranchCity, tvGuestContact, tvInstaAssist, tvLandline, txtTalkToYou);
    }
    // Example: a layout lacking tv_landline passes every earlier lookup and leaves id at
    // R.id.tv_landline. It then throws with a message ending in a name like
    // package:id/tv_landline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
