/*
 * Holds typed references to the record list item's views: a CardView root, a RoundedImageView, two
 * ImageView icons and two text views. Both inflate overloads end in bind, and callers can also
 * pass an already inflated view straight to bind. bind looks up each child by ID and stops at the
 * first one it cannot find, so a binding object exists only when every field holds a view.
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

public final class ItemRecordListBinding implements ViewBinding {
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
   * bind passes the same CardView for both rootView_ and rootView, so getRoot and the public
   * rootView field return one object.
   */
  private ItemRecordListBinding(@NonNull CardView rootView_, @NonNull RoundedImageView iv,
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
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent resolve the root's layout
    // params while the flag below decides on attaching; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordListBinding bind(@NonNull View rootView) {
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

      // The cast happens before the tv_name and tv_size lookups, so a root that is not a CardView
      // throws ClassCastException even when those children are missing.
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

      return new ItemRecordListBinding((CardView) rootView, iv, ivMore, ivSelect, rootView_, tvName,
          tvSize);
    }
    // getResourceName turns the failing ID into its full package:type/name form; for example, if
    // only tv_size is absent, id still holds R.id.tv_size when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
