/*
 * Binds the contact layout, made up of a chat card, a relationship-manager card and four labels,
 * to typed fields. inflate inflates the layout detached, optionally adds it to a parent, and
 * passes the root to bind. bind requires all six children, throws naming the first missing one,
 * and casts the root to LinearLayout.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentTalkTousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardChat;

  @NonNull
  public final CardView cardRelmanager;

  @NonNull
  public final TextViewMx txtChatConnect;

  @NonNull
  public final TextViewMx txtConnectRlMngr;

  @NonNull
  public final TextViewMx txtConnectWithRelManager;

  @NonNull
  public final TextViewMx txtTalkToYou;

  private FragmentTalkTousBinding(@NonNull LinearLayout rootView, @NonNull CardView cardChat,
      @NonNull CardView cardRelmanager, @NonNull TextViewMx txtChatConnect,
      @NonNull TextViewMx txtConnectRlMngr, @NonNull TextViewMx txtConnectWithRelManager,
      @NonNull TextViewMx txtTalkToYou) {
    this.rootView = rootView;
    this.cardChat = cardChat;
    this.cardRelmanager = cardRelmanager;
    this.txtChatConnect = txtChatConnect;
    this.txtConnectRlMngr = txtConnectRlMngr;
    this.txtConnectWithRelManager = txtConnectWithRelManager;
    this.txtTalkToYou = txtTalkToYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalkTousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalkTousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; addView below does it when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_talk_tous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalkTousBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it naming the failed view. For example,
    // if card_chat exists but card_relmanager does not, the exception names card_relmanager.
    missingId: {
      id = R.id.card_chat;
      CardView cardChat = ViewBindings.findChildViewById(rootView, id);
      if (cardChat == null) {
        break missingId;
      }

      id = R.id.card_relmanager;
      CardView cardRelmanager = ViewBindings.findChildViewById(rootView, id);
      if (cardRelmanager == null) {
        break missingId;
      }

      id = R.id.txtChatConnect;
      TextViewMx txtChatConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtChatConnect == null) {
        break missingId;
      }

      id = R.id.txtConnectRlMngr;
      TextViewMx txtConnectRlMngr = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectRlMngr == null) {
        break missingId;
      }

      id = R.id.txtConnectWithRelManager;
      TextViewMx txtConnectWithRelManager = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectWithRelManager == null) {
        break missingId;
      }

      id = R.id.txtTalkToYou;
      TextViewMx txtTalkToYou = ViewBindings.findChildViewById(rootView, id);
      if (txtTalkToYou == null) {
        break missingId;
      }

      // Reached only when all six lookups return views. The root must be a LinearLayout here, or
      // the cast throws ClassCastException.
      return new FragmentTalkTousBinding((LinearLayout) rootView, cardChat, cardRelmanager,
          txtChatConnect, txtConnectRlMngr, txtConnectWithRelManager, txtTalkToYou);
    }
    // Only the first missing ID in lookup order is reported, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
