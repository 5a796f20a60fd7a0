/*
 * Wraps the fragment_consult_booking_history_detail layout so callers reach its child views
 * through typed final fields instead of repeated id lookups. Control runs from either inflate
 * overload into bind, which looks up every required child by id in a fixed order and hands them
 * all to the private constructor. Nothing changes after construction: each field keeps the view
 * found at bind time. Every listed child is required, so a layout missing any of them fails in
 * bind with a NullPointerException naming the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Holds only references into one view tree. It sets no listeners, text or visibility, so all
 * behaviour on these views must be wired by whoever holds the binding.
 */
public final class FragmentConsultBookingHistoryDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CardView rather than a Button, like btnOrdermedicine. Click handling has to be attached to
   * the card itself.
   */
  @NonNull
  public final CardView btnBookTest;

  @NonNull
  public final CardView btnOrdermedicine;

  @NonNull
  public final RelativeLayout followUp;

  @NonNull
  public final ImageView imgExpandLess;

  @NonNull
  public final ImageView imgExpandMore;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout linearDoctorComments;

  @NonNull
  public final LinearLayout linearDocuments;

  @NonNull
  public final LinearLayout linearMedicine;

  @NonNull
  public final LinearLayout linearNeedToDoFollow;

  @NonNull
  public final LinearLayout linearPriscription;

  @NonNull
  public final NestedScrollView nestedScrollMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final RecyclerView rvSelectedTest1;

  /**
   * Despite its rv prefix this is a LinearLayout, not a RecyclerView, so adapter and
   * layout-manager calls are unavailable on it. The view under R.id.rvTest must be a LinearLayout
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rvTest;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as TextViewMx, so the view under R.id.tv_doctorComments must be that class.
   * Neighbours such as tvDate only need to be a TextView.
   */
  @NonNull
  public final TextViewMx tvDoctorComments;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvLocation1;

  @NonNull
  public final TextViewMx tvStatusBooking;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextViewMx txtBookdetail1;

  @NonNull
  public final TextViewMx txtClickHereToSchedule;

  @NonNull
  public final TextViewMx txtDownloadPresc;

  @NonNull
  public final TextViewMx txtNeedToDoFollow;

  @NonNull
  public final RelativeLayout uploadDoc;

  /**
   * Private, so bind is the only way to get an instance; references are stored without checks.
   * Many parameters share a type (TextView, TextViewMx, LinearLayout), so swapping two arguments
   * in the call from bind still compiles but ties a field to the wrong view.
   */
  private FragmentConsultBookingHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnBookTest, @NonNull CardView btnOrdermedicine,
      @NonNull RelativeLayout followUp, @NonNull ImageView imgExpandLess,
      @NonNull ImageView imgExpandMore, @NonNull ImageView imgProfile,
      @NonNull LinearLayout linearDoctorComments, @NonNull LinearLayout linearDocuments,
      @NonNull LinearLayout linearMedicine, @NonNull LinearLayout linearNeedToDoFollow,
      @NonNull LinearLayout linearPriscription, @NonNull NestedScrollView nestedScrollMain,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDocuments,
      @NonNull RecyclerView rvMedicine, @NonNull RecyclerView rvSelectedTest1,
      @NonNull LinearLayout rvTest, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvBookingId, @NonNull TextView tvDate,
      @NonNull TextViewMx tvDoctorComments, @NonNull TextView tvGenderAge,
      @NonNull TextView tvLocation1, @NonNull TextViewMx tvStatusBooking, @NonNull TextView tvTime1,
      @NonNull TextView tvUserName, @NonNull TextViewMx txtBookdetail1,
      @NonNull TextViewMx txtClickHereToSchedule, @NonNull TextViewMx txtDownloadPresc,
      @NonNull TextViewMx txtNeedToDoFollow, @NonNull RelativeLayout uploadDoc) {
    this.rootView = rootView;
    this.btnBookTest = btnBookTest;
    this.btnOrdermedicine = btnOrdermedicine;
    this.followUp = followUp;
    this.imgExpandLess = imgExpandLess;
    this.imgExpandMore = imgExpandMore;
    this.imgProfile = imgProfile;
    this.linearDoctorComments = linearDoctorComments;
    this.linearDocuments = linearDocuments;
    this.linearMedicine = linearMedicine;
    this.linearNeedToDoFollow = linearNeedToDoFollow;
    this.linearPriscription = linearPriscription;
    this.nestedScrollMain = nestedScrollMain;
    this.progressBar = progressBar;
    this.rvDocuments = rvDocuments;
    this.rvMedicine = rvMedicine;
    this.rvSelectedTest1 = rvSelectedTest1;
    this.rvTest = rvTest;
    this.swipeLayout = swipeLayout;
    this.tvBookingId = tvBookingId;
    this.tvDate = tvDate;
    this.tvDoctorComments = tvDoctorComments;
    this.tvGenderAge = tvGenderAge;
    this.tvLocation1 = tvLocation1;
    this.tvStatusBooking = tvStatusBooking;
    this.tvTime1 = tvTime1;
    this.tvUserName = tvUserName;
    this.txtBookdetail1 = txtBookdetail1;
    this.txtClickHereToSchedule = txtClickHereToSchedule;
    this.txtDownloadPresc = txtDownloadPresc;
    this.txtNeedToDoFollow = txtNeedToDoFollow;
    this.uploadDoc = uploadDoc;
  }

  /**
   * Returns the object bind was given. For a binding made by inflate, that is the freshly inflated
   * layout root, attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the layout_ attributes on the
   * layout's root element are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentConsultBookingHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's own root,
   * which is what bind needs; with true it would return the parent instead. When parent is
   * non-null it is still passed so the root gets matching LayoutParams. Attaching is done
   * afterwards with addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentConsultBookingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consult_booking_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reuses the single id variable so that when a lookup returns null, break missingId leaves id
   * holding exactly the id that failed. Success returns from inside the labeled block, and only a
   * break falls through to the throw at the end.
   */
  @NonNull
  public static FragmentConsultBookingHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching. findChildViewById searches the root's descendants,
    // not the root itself. Its generic result is cast at the assignment, so a view of the wrong
    // class under a correct id throws ClassCastException here rather than the NullPointerException
    // below.
    missingId: {
      id = R.id.btn_Book_Test;
      CardView btnBookTest = ViewBindings.findChildViewById(rootView, id);
      if (btnBookTest == null) {
        break missingId;
      }

      id = R.id.btn_ordermedicine;
      CardView btnOrdermedicine = ViewBindings.findChildViewById(rootView, id);
      if (btnOrdermedicine == null) {
        break missingId;
      }

      id = R.id.followUp;
      RelativeLayout followUp = ViewBindings.findChildViewById(rootView, id);
      if (followUp == null) {
        break missingId;
      }

      id = R.id.imgExpandLess;
      ImageView imgExpandLess = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandLess == null) {
        break missingId;
      }

      id = R.id.imgExpandMore;
      ImageView imgExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandMore == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linearDoctorComments;
      LinearLayout linearDoctorComments = ViewBindings.findChildViewById(rootView, id);
      if (linearDoctorComments == null) {
        break missingId;
      }

      id = R.id.linearDocuments;
      LinearLayout linearDocuments = ViewBindings.findChildViewById(rootView, id);
      if (linearDocuments == null) {
        break missingId;
      }

      id = R.id.linearMedicine;
      LinearLayout linearMedicine = ViewBindings.findChildViewById(rootView, id);
      if (linearMedicine == null) {
        break missingId;
      }

      id = R.id.linearNeedToDoFollow;
      LinearLayout linearNeedToDoFollow = ViewBindings.findChildViewById(rootView, id);
      if (linearNeedToDoFollow == null) {
        break missingId;
      }

      id = R.id.linearPriscription;
      LinearLayout linearPriscription = ViewBindings.findChildViewById(rootView, id);
      if (linearPriscription == null) {
        break missingId;
      }

      id = R.id.nestedScrollMain;
      NestedScrollView nestedScrollMain = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollMain == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_documents;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.rv_medicine;
      RecyclerView rvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicine == null) {
        break missingId;
      }

      id = R.id.rv_selected_test1;
      RecyclerView rvSelectedTest1 = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedTest1 == null) {
        break missingId;
      }

      id = R.id.rvTest;
      LinearLayout rvTest = ViewBindings.findChildViewById(rootView, id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_doctorComments;
      TextViewMx tvDoctorComments = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorComments == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_location1;
      TextView tvLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation1 == null) {
        break missingId;
      }

      id = R.id.tv_status_booking;
      TextViewMx tvStatusBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBooking == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtBookdetail1;
      TextViewMx txtBookdetail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBookdetail1 == null) {
        break missingId;
      }

      id = R.id.txtClickHereToSchedule;
      TextViewMx txtClickHereToSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtClickHereToSchedule == null) {
        break missingId;
      }

      id = R.id.txtDownloadPresc;
      TextViewMx txtDownloadPresc = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadPresc == null) {
        break missingId;
      }

      id = R.id.txtNeedToDoFollow;
      TextViewMx txtNeedToDoFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedToDoFollow == null) {
        break missingId;
      }

      id = R.id.uploadDoc;
      RelativeLayout uploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (uploadDoc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout only now, so
      // a root of another class fails with ClassCastException after all children were found.
      // Argument order must mirror the constructor's parameter list.
      return new FragmentConsultBookingHistoryDetailBinding((RelativeLayout) rootView, btnBookTest,
          btnOrdermedicine, followUp, imgExpandLess, imgExpandMore, imgProfile,
          linearDoctorComments, linearDocuments, linearMedicine, linearNeedToDoFollow,
          linearPriscription, nestedScrollMain, progressBar, rvDocuments, rvMedicine,
          rvSelectedTest1, rvTest, swipeLayout, tvBookingId, tvDate, tvDoctorComments, tvGenderAge,
          tvLocation1, tvStatusBooking, tvTime1, tvUserName, txtBookdetail1, txtClickHereToSchedule,
          txtDownloadPresc, txtNeedToDoFollow, uploadDoc);
    }
    // Reached only through break. Example: if the layout had no tv_date, every lookup through
    // tv_booking_id succeeds, id is set to R.id.tv_date, and that lookup returns null. The message
    // then ends with a name of the form package:id/tv_date. Later views are never looked up, so
    // only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
