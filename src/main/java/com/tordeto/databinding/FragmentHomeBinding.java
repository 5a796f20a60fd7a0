/*
 * Holds typed, final references to the views of the fragment_home layout, so callers read fields
 * instead of searching the view tree. The inflate overloads build the tree from
 * R.layout.fragment_home, optionally attach it to a parent, and then pass its root to bind. bind
 * looks up each required child by id under that root and wraps the five included layouts in their
 * own binding classes. It then builds the instance through the private constructor, and getRoot
 * hands back the root. If any required child is absent, bind throws a NullPointerException naming
 * the missing resource id instead of returning a partly filled binding.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

@SuppressWarnings("unused")
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned exactly once in the constructor from a lookup that bind has
   * already checked for null. That makes the NonNull annotations hold for the life of the
   * instance, and the final modifier prevents any later reassignment.
   */
  @NonNull
  public final ConstraintLayout cardBharat;

  @NonNull
  public final CardView cardBorderLess;

  @NonNull
  public final CardView cardFlexi;

  @NonNull
  public final CardView cardInvite;

  @NonNull
  public final CardView cardPayNow;

  @NonNull
  public final CardView cardTrackServiceRequest;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvCashbag;

  @NonNull
  public final LinearLayout dotIndicator;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCashbag;

  @NonNull
  public final ImageView imgShield;

  /**
   * Binding for an included layout. The included root was found by id in bind and passed to
   * LayoutNonReassureBinding.bind, so views inside that layout are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutNonReassureBinding layoutNonReassure;

  @NonNull
  public final LayoutNonReassureConnectedBinding layoutNonReassureConnected;

  @NonNull
  public final LayoutReassureBinding layoutReassure;

  @NonNull
  public final LayoutReassureConnectedBinding layoutReassureConnected;

  @NonNull
  public final LayoutRenewPolicyBinding layoutRenew;

  @NonNull
  public final LinearLayout llCashless;

  @NonNull
  public final LinearLayout llHealthcard;

  @NonNull
  public final LinearLayout llMypolicy;

  @NonNull
  public final LinearLayout llNestedScrollview;

  @NonNull
  public final LinearLayout llTrackclaim;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rlHome;

  @NonNull
  public final RecyclerView rlHome2;

  @NonNull
  public final RelativeLayout rlMain1;

  @NonNull
  public final RecyclerView rlQuickServices;

  @NonNull
  public final RecyclerView rlQuickServicesLarge;

  /**
   * Fields of the custom TextViewMx type rely on the layout declaring that exact class.
   * findChildViewById returns a generic type, so a view of a different class is only caught by the
   * cast at the assignment in bind, as a ClassCastException.
   */
  @NonNull
  public final TextViewMx txtAvailBalance;

  @NonNull
  public final TextViewMx txtAvailBalanceValue;

  @NonNull
  public final TextViewMx txtCashbag;

  @NonNull
  public final TextViewMx txtContactDetails;

  @NonNull
  public final TextViewMx txtContactNumber;

  @NonNull
  public final TextViewMx txtContactUs;

  @NonNull
  public final TextViewMx txtCustomerService;

  @NonNull
  public final TextViewMx txtEmailID;

  @NonNull
  public final TextViewMx txtEmailKey;

  @NonNull
  public final TextViewMx txtEuropAssistance;

  @NonNull
  public final TextViewMx txtLoveNiva;

  @NonNull
  public final TextViewMx txtPayNow;

  @NonNull
  public final TextViewMx txtPolicyDesc;

  @NonNull
  public final TextViewMx txtPolicyStatus;

  @NonNull
  public final TextViewMx txtTrackServiceRequest;

  @NonNull
  public final TextViewMx txtshare;

  @NonNull
  public final RecyclerView vpHome;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   * The argument order in bind's call must match this parameter list exactly. Many parameters
   * share a type (CardView, RecyclerView, TextViewMx), so swapping two of them still compiles but
   * binds the wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cardBharat, @NonNull CardView cardBorderLess,
      @NonNull CardView cardFlexi, @NonNull CardView cardInvite, @NonNull CardView cardPayNow,
      @NonNull CardView cardTrackServiceRequest, @NonNull ConstraintLayout clMain,
      @NonNull CardView cvCashbag, @NonNull LinearLayout dotIndicator,
      @NonNull FrameLayout flContainer, @NonNull ImageView imgArrow, @NonNull ImageView imgCashbag,
      @NonNull ImageView imgShield, @NonNull LayoutNonReassureBinding layoutNonReassure,
      @NonNull LayoutNonReassureConnectedBinding layoutNonReassureConnected,
      @NonNull LayoutReassureBinding layoutReassure,
      @NonNull LayoutReassureConnectedBinding layoutReassureConnected,
      @NonNull LayoutRenewPolicyBinding layoutRenew, @NonNull LinearLayout llCashless,
      @NonNull LinearLayout llHealthcard, @NonNull LinearLayout llMypolicy,
      @NonNull LinearLayout llNestedScrollview, @NonNull LinearLayout llTrackclaim,
      @NonNull ProgressBar loadingSpinner, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rlHome, @NonNull RecyclerView rlHome2, @NonNull RelativeLayout rlMain1,
      @NonNull RecyclerView rlQuickServices, @NonNull RecyclerView rlQuickServicesLarge,
      @NonNull TextViewMx txtAvailBalance, @NonNull TextViewMx txtAvailBalanceValue,
      @NonNull TextViewMx txtCashbag, @NonNull TextViewMx txtContactDetails,
      @NonNull TextViewMx txtContactNumber, @NonNull TextViewMx txtContactUs,
      @NonNull TextViewMx txtCustomerService, @NonNull TextViewMx txtEmailID,
      @NonNull TextViewMx txtEmailKey, @NonNull TextViewMx txtEuropAssistance,
      @NonNull TextViewMx txtLoveNiva, @NonNull TextViewMx txtPayNow,
      @NonNull TextViewMx txtPolicyDesc, @NonNull TextViewMx txtPolicyStatus,
      @NonNull TextViewMx txtTrackServiceRequest, @NonNull TextViewMx txtshare,
      @NonNull RecyclerView vpHome) {
    this.rootView = rootView;
    this.cardBharat = cardBharat;
    this.cardBorderLess = cardBorderLess;
    this.cardFlexi = cardFlexi;
    this.cardInvite = cardInvite;
    this.cardPayNow = cardPayNow;
    this.cardTrackServiceRequest = cardTrackServiceRequest;
    this.clMain = clMain;
    this.cvCashbag = cvCashbag;
    this.dotIndicator = dotIndicator;
    this.flContainer = flContainer;
    this.imgArrow = imgArrow;
    this.imgCashbag = imgCashbag;
    this.imgShield = imgShield;
    this.layoutNonReassure = layoutNonReassure;
    this.layoutNonReassureConnected = layoutNonReassureConnected;
    this.layoutReassure = layoutReassure;
    this.layoutReassureConnected = layoutReassureConnected;
    this.layoutRenew = layoutRenew;
    this.llCashless = llCashless;
    this.llHealthcard = llHealthcard;
    this.llMypolicy = llMypolicy;
    this.llNestedScrollview = llNestedScrollview;
    this.llTrackclaim = llTrackclaim;
    this.loadingSpinner = loadingSpinner;
    this.nestedScroll = nestedScroll;
    this.rlHome = rlHome;
    this.rlHome2 = rlHome2;
    this.rlMain1 = rlMain1;
    this.rlQuickServices = rlQuickServices;
    this.rlQuickServicesLarge = rlQuickServicesLarge;
    this.txtAvailBalance = txtAvailBalance;
    this.txtAvailBalanceValue = txtAvailBalanceValue;
    this.txtCashbag = txtCashbag;
    this.txtContactDetails = txtContactDetails;
    this.txtContactNumber = txtContactNumber;
    this.txtContactUs = txtContactUs;
    this.txtCustomerService = txtCustomerService;
    this.txtEmailID = txtEmailID;
    this.txtEmailKey = txtEmailKey;
    this.txtEuropAssistance = txtEuropAssistance;
    this.txtLoveNiva = txtLoveNiva;
    this.txtPayNow = txtPayNow;
    this.txtPolicyDesc = txtPolicyDesc;
    this.txtPolicyStatus = txtPolicyStatus;
    this.txtTrackServiceRequest = txtTrackServiceRequest;
    this.txtshare = txtshare;
    this.vpHome = vpHome;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. Callers therefore get RelativeLayout
   * methods without a cast, and the value is the same root view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, layout attributes
   * on the root element of fragment_home are not turned into LayoutParams, and the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // Passing true here would make inflate return parent, so bind would search the wrong tree and
    // then try to cast parent to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly with addView. The parent is still used for the LayoutParams during inflation in
    // either case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind can also serve a view tree that was inflated
    // elsewhere, and both paths end in the same checks.
    return bind(root);
  }

  /**
   * Works on a view tree that has already been inflated. ViewBindings.findChildViewById searches
   * the descendants of rootView, not rootView itself, so every id below must belong to a child.
   * The root's own type is checked only by the cast at the end.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found leaves the block and is reported below.
    int id;
    // Labeled block: the only normal way out is the return at its end. Every break jumps past that
    // return to the error report, and because id is set before each lookup, it still holds the id
    // that was not found.
    missingId: {
      // Lookups run in this order, and the first failure decides which id is reported. For
      // example, if both card_invite and txtPayNow are absent, the break happens at card_invite
      // and the message names only that id.
      id = R.id.cardBharat;
      // The generic return type lets the result be assigned to ConstraintLayout with no explicit
      // cast. A view with this id of a different class throws ClassCastException here instead of
      // breaking out of the block.
      ConstraintLayout cardBharat = ViewBindings.findChildViewById(rootView, id);
      if (cardBharat == null) {
        break missingId;
      }

      id = R.id.card_border_less;
      CardView cardBorderLess = ViewBindings.findChildViewById(rootView, id);
      if (cardBorderLess == null) {
        break missingId;
      }

      id = R.id.cardFlexi;
      CardView cardFlexi = ViewBindings.findChildViewById(rootView, id);
      if (cardFlexi == null) {
        break missingId;
      }

      id = R.id.card_invite;
      CardView cardInvite = ViewBindings.findChildViewById(rootView, id);
      if (cardInvite == null) {
        break missingId;
      }

      id = R.id.cardPayNow;
      CardView cardPayNow = ViewBindings.findChildViewById(rootView, id);
      if (cardPayNow == null) {
        break missingId;
      }

      id = R.id.card_track_serviceRequest;
      CardView cardTrackServiceRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardTrackServiceRequest == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cv_cashbag;
      CardView cvCashbag = ViewBindings.findChildViewById(rootView, id);
      if (cvCashbag == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      LinearLayout dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgCashbag;
      ImageView imgCashbag = ViewBindings.findChildViewById(rootView, id);
      if (imgCashbag == null) {
        break missingId;
      }

      id = R.id.imgShield;
      ImageView imgShield = ViewBindings.findChildViewById(rootView, id);
      if (imgShield == null) {
        break missingId;
      }

      id = R.id.layoutNonReassure;
      // Included layouts are fetched as plain View because only the nested binding knows their
      // inner structure. The null check comes first, so the nested bind is never given null.
      View layoutNonReassure = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonReassure == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup in this list. If a required view inside the
      // included layout is missing, its exception is thrown here, before a missing id further down
      // this method would be reached.
      LayoutNonReassureBinding binding_layoutNonReassure = LayoutNonReassureBinding.bind(layoutNonReassure);

      id = R.id.layoutNonReassureConnected;
      View layoutNonReassureConnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonReassureConnected == null) {
        break missingId;
      }
      // Same pattern as the other included layouts: look up the root view by id, check it for
      // null, then let the nested binding resolve its own children.
      LayoutNonReassureConnectedBinding binding_layoutNonReassureConnected = LayoutNonReassureConnectedBinding.bind(layoutNonReassureConnected);

      id = R.id.layoutReassure;
      View layoutReassure = ViewBindings.findChildViewById(rootView, id);
      if (layoutReassure == null) {
        break missingId;
      }
      LayoutReassureBinding binding_layoutReassure = LayoutReassureBinding.bind(layoutReassure);

      id = R.id.layoutReassureConnected;
      View layoutReassureConnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutReassureConnected == null) {
        break missingId;
      }
      LayoutReassureConnectedBinding binding_layoutReassureConnected = LayoutReassureConnectedBinding.bind(layoutReassureConnected);

      id = R.id.layoutRenew;
      View layoutRenew = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenew == null) {
        break missingId;
      }
      // The field is named layoutRenew but holds a LayoutRenewPolicyBinding; the id, the local
      // variable and the binding class are kept in step by this line.
      LayoutRenewPolicyBinding binding_layoutRenew = LayoutRenewPolicyBinding.bind(layoutRenew);

      id = R.id.ll_cashless;
      LinearLayout llCashless = ViewBindings.findChildViewById(rootView, id);
      if (llCashless == null) {
        break missingId;
      }

      id = R.id.ll_healthcard;
      LinearLayout llHealthcard = ViewBindings.findChildViewById(rootView, id);
      if (llHealthcard == null) {
        break missingId;
      }

      id = R.id.ll_mypolicy;
      LinearLayout llMypolicy = ViewBindings.findChildViewById(rootView, id);
      if (llMypolicy == null) {
        break missingId;
      }

      id = R.id.ll_nested_scrollview;
      LinearLayout llNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (llNestedScrollview == null) {
        break missingId;
      }

      id = R.id.ll_trackclaim;
      LinearLayout llTrackclaim = ViewBindings.findChildViewById(rootView, id);
      if (llTrackclaim == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RecyclerView rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_home2;
      RecyclerView rlHome2 = ViewBindings.findChildViewById(rootView, id);
      if (rlHome2 == null) {
        break missingId;
      }

      id = R.id.rl_main1;
      // rlMain1 is a RelativeLayout below the root, not the root itself, since findChildViewById
      // never returns rootView.
      RelativeLayout rlMain1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMain1 == null) {
        break missingId;
      }

      id = R.id.rl_quickServices;
      RecyclerView rlQuickServices = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickServices == null) {
        break missingId;
      }

      id = R.id.rl_quickServicesLarge;
      RecyclerView rlQuickServicesLarge = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickServicesLarge == null) {
        break missingId;
      }

      id = R.id.txtAvailBalance;
      TextViewMx txtAvailBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailBalance == null) {
        break missingId;
      }

      id = R.id.txtAvailBalanceValue;
      TextViewMx txtAvailBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailBalanceValue == null) {
        break missingId;
      }

      id = R.id.txtCashbag;
      TextViewMx txtCashbag = ViewBindings.findChildViewById(rootView, id);
      if (txtCashbag == null) {
        break missingId;
      }

      id = R.id.txtContactDetails;
      TextViewMx txtContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtContactDetails == null) {
        break missingId;
      }

      id = R.id.txtContactNumber;
      TextViewMx txtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      id = R.id.txtContactUs;
      TextViewMx txtContactUs = ViewBindings.findChildViewById(rootView, id);
      if (txtContactUs == null) {
        break missingId;
      }

      id = R.id.txtCustomerService;
      TextViewMx txtCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerService == null) {
        break missingId;
      }

      id = R.id.txtEmailID;
      TextViewMx txtEmailID = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailID == null) {
        break missingId;
      }

      id = R.id.txtEmailKey;
      TextViewMx txtEmailKey = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailKey == null) {
        break missingId;
      }

      id = R.id.txtEuropAssistance;
      TextViewMx txtEuropAssistance = ViewBindings.findChildViewById(rootView, id);
      if (txtEuropAssistance == null) {
        break missingId;
      }

      id = R.id.txtLoveNiva;
      TextViewMx txtLoveNiva = ViewBindings.findChildViewById(rootView, id);
      if (txtLoveNiva == null) {
        break missingId;
      }

      id = R.id.txtPayNow;
      TextViewMx txtPayNow = ViewBindings.findChildViewById(rootView, id);
      if (txtPayNow == null) {
        break missingId;
      }

      id = R.id.txtPolicyDesc;
      TextViewMx txtPolicyDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyDesc == null) {
        break missingId;
      }

      id = R.id.txtPolicyStatus;
      TextViewMx txtPolicyStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyStatus == null) {
        break missingId;
      }

      id = R.id.txtTrackServiceRequest;
      TextViewMx txtTrackServiceRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackServiceRequest == null) {
        break missingId;
      }

      id = R.id.txtshare;
      TextViewMx txtshare = ViewBindings.findChildViewById(rootView, id);
      if (txtshare == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id in this method resolved to a
      // non-null view of the expected class.
      id = R.id.vp_home;
      RecyclerView vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A root of another type fails
      // here with ClassCastException, even though every child lookup before it succeeded.
      return new FragmentHomeBinding((RelativeLayout) rootView, cardBharat, cardBorderLess,
          cardFlexi, cardInvite, cardPayNow, cardTrackServiceRequest, clMain, cvCashbag,
          dotIndicator, flContainer, imgArrow, imgCashbag, imgShield, binding_layoutNonReassure,
          binding_layoutNonReassureConnected, binding_layoutReassure,
          binding_layoutReassureConnected, binding_layoutRenew, llCashless, llHealthcard,
          llMypolicy, llNestedScrollview, llTrackclaim, loadingSpinner, nestedScroll, rlHome,
          rlHome2, rlMain1, rlQuickServices, rlQuickServicesLarge, txtAvailBalance,
          txtAvailBalanceValue, txtCashbag, txtContactDetails, txtContactNumber, txtContactUs,
          txtCustomerService, txtEmailID, txtEmailKey, txtEuropAssistance, txtLoveNiva, txtPayNow,
          txtPolicyDesc, txtPolicyStatus, txtTrackServiceRequest, txtshare, vpHome);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind and of every field.
    // Callers never receive a binding with an empty reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
