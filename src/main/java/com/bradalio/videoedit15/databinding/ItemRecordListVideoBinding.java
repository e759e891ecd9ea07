/*
 * Gives typed access to the views of the video record list item: a CardView root, a
 * RoundedImageView, two ImageView icons and two text views, the same set as the record list item
 * but read from its own layout. A caller either inflates through an inflate overload, which then
 * calls bind, or hands an inflated view to bind. Each child is found by ID, and the first missing
 * one ends the lookup with an exception that names it.
 */
package com.bradalio.videoedit15.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lgzkmxy.ywcm.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class ItemRecordListVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * The root CardView arrives twice, as rootView_ for getRoot and as the public rootView field,
   * because bind passes the same object in both places.
   */
  private ItemRecordListVideoBinding(@NonNull CardView rootView_, @NonNull RoundedImageView iv,
      @NonNull ImageView ivMore, @NonNull ImageView ivSelect, @NonNull CardView rootView,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvSize) {
    this.rootView_ = rootView_;
    this.iv = iv;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemRecordListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the layout params be built from parent; only a
    // true attachToParent adds the view, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordListVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before tv_name and tv_size are
      // looked up.
      CardView rootView_ = (CardView) rootView;

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemRecordListVideoBinding((CardView) rootView, iv, ivMore, ivSelect, rootView_,
          tvName, tvSize);
    }
    // id still holds the last ID that was tried; for example, a layout without iv_select leaves
    // R.id.iv_select, which is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
