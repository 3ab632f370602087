/*
 * Binds the fragment_video layout, a RelativeLayout root holding a JzvdStd video player and an
 * included card-operate layout wrapped in a LayoutCardOperateBinding. Inflating goes through bind,
 * which checks the include first and the player second, throwing on the first id it cannot find.
 * The nested binding is built in that pass, so it always belongs to this layout's tree.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.rendaro.ginkgohome.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutCardOperateBinding cardOperate;

  /**
   * The view with id video_player must be a JzvdStd or a subclass, since the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final JzvdStd videoPlayer;

  private FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCardOperateBinding cardOperate, @NonNull JzvdStd videoPlayer) {
    this.rootView = rootView;
    this.cardOperate = cardOperate;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; attaching through addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The card-operate include is checked before the player, so if both are missing the error
    // names card_operate.
    missingId: {
      id = R.id.card_operate;
      View cardOperate = rootView.findViewById(id);
      if (cardOperate == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding; exceptions from that call are not caught here
      // and skip the missing-id message.
      LayoutCardOperateBinding binding_cardOperate = LayoutCardOperateBinding.bind(cardOperate);

      id = R.id.video_player;
      JzvdStd videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentVideoBinding((RelativeLayout) rootView, binding_cardOperate, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
