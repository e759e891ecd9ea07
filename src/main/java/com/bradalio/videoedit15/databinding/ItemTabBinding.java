/*
 * Binds the tab item layout, a FrameLayout root with one ImageView and one MediumBoldTextView.
 * Both inflate overloads end in bind, which finds each child by ID and throws, naming the first
 * one that is missing.
 */
package com.bradalio.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lgzkmxy.ywcm.R;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final MediumBoldTextView tv;

  private ItemTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull MediumBoldTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params stay unresolved until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the view is added only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      MediumBoldTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type gives a
      // ClassCastException and not the missing-view message.
      return new ItemTabBinding((FrameLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
