/*
 * Gives typed access to the fragment_profile layout: a ScrollView root that contains an included
 * layout, exposed as a nested ContentProfileBinding. bind finds the included view by id, hands it
 * to that binding's own bind, and stores the result alongside the root.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ContentProfileBinding contentProfile;

  @NonNull
  public final ScrollView scrollProfile;

  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull ContentProfileBinding contentProfile, @NonNull ScrollView scrollProfile) {
    this.rootView = rootView;
    this.contentProfile = contentProfile;
    this.scrollProfile = scrollProfile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ScrollView root itself is returned and handed to bind.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Only this one id is checked here; views inside the included layout are resolved by
      // ContentProfileBinding.bind.
      id = R.id.contentProfile;
      View contentProfile = ViewBindings.findChildViewById(rootView, id);
      if (contentProfile == null) {
        break missingId;
      }
      ContentProfileBinding binding_contentProfile = ContentProfileBinding.bind(contentProfile);

      // scrollProfile and the private rootView are the same ScrollView, reached by cast instead of
      // lookup.
      ScrollView scrollProfile = (ScrollView) rootView;

      return new FragmentProfileBinding((ScrollView) rootView, binding_contentProfile,
          scrollProfile);
    }
    // Reached only when contentProfile is not found, so id here always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
