/*
 * View binding for the ad overlay layout, with an icon, a "more" text, a progress text and a skip
 * text. `inflate` builds the view tree and hands it to `bind`. `bind` looks up the four required
 * children by id and fails with the resource name of the first one that is missing. Callers reach
 * the overlay's widgets through the public final fields and the `ConstraintLayout` root.
 */
package com.drabelix.player.exoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.player.exoplayer.R;

public final class Player24iVasterAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adMore;

  @NonNull
  public final TextView adProgress;

  @NonNull
  public final TextView adSkip;

  @NonNull
  public static Player24iVasterAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Player24iVasterAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so `bind` always receives the
    // layout's own root rather than the parent. When `attachToParent` is true, `parent` must be
    // non-null.
    View root = inflater.inflate(R.layout.player24i_vaster_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private Player24iVasterAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adIcon,
      @NonNull TextView adMore, @NonNull TextView adProgress, @NonNull TextView adSkip) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.adMore = adMore;
    this.adProgress = adProgress;
    this.adSkip = adSkip;
  }

  @NonNull
  public static Player24iVasterAdsBinding bind(@NonNull View rootView) {
    // On the first missing child the id is left in `id` for the error message.
    int id;
    // Each lookup sets `id` before searching, so breaking out of this block leaves the failing id
    // for the error below. The children are checked in order: icon, more, progress, skip.
    missingId: {
      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_more;
      TextView adMore = ViewBindings.findChildViewById(rootView, id);
      if (adMore == null) {
        break missingId;
      }

      id = R.id.ad_progress;
      TextView adProgress = ViewBindings.findChildViewById(rootView, id);
      if (adProgress == null) {
        break missingId;
      }

      id = R.id.ad_skip;
      TextView adSkip = ViewBindings.findChildViewById(rootView, id);
      if (adSkip == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a `ConstraintLayout`. A different
      // root type throws `ClassCastException` here.
      return new Player24iVasterAdsBinding((ConstraintLayout) rootView, adIcon, adMore, adProgress,
          adSkip);
    }
    // Only reached through a `break`, so `id` always names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
