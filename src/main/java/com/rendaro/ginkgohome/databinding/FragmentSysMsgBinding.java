/*
 * Binds the fragment_sys_msg layout, a RelativeLayout root with one RecyclerView named msgList.
 * Both inflate overloads end in bind, which checks that single id and throws with its resource
 * name if it is absent.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class FragmentSysMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child exposed; callers attach the list's adapter and layout manager through it.
   */
  @NonNull
  public final RecyclerView msgList;

  private FragmentSysMsgBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView msgList) {
    this.rootView = rootView;
    this.msgList = msgList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back; attaching happens through addView and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSysMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, breaking out of this block always means msg_list was not found.
    missingId: {
      id = R.id.msg_list;
      RecyclerView msgList = rootView.findViewById(id);
      if (msgList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentSysMsgBinding((RelativeLayout) rootView, msgList);
    }
    // Reports the missing view by resource name rather than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
