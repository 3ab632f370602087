/*
 * Binds the fragment_mine layout, whose root is a NestedScrollView, to thirteen typed fields:
 * eleven TextViews, a QMUIRadiusImageView and an ImageView. Inflating goes through bind, which
 * looks each id up in the order the fields are declared and throws on the first absent one. The
 * finished binding is immutable. Callers reach the scrolling container through getRoot and each
 * child through its public field.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutUs;

  /**
   * The view with id avatar must be a QMUIRadiusImageView or a subclass, since the lookup result
   * is assigned to that type and a different class fails with ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView hotLine;

  @NonNull
  public final TextView idComplete;

  @NonNull
  public final TextView idWaitComplete;

  @NonNull
  public final TextView idWaitOrder;

  @NonNull
  public final TextView myCreate;

  @NonNull
  public final TextView myDiagnosis;

  @NonNull
  public final TextView myDraft;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderList;

  @NonNull
  public final ImageView setting;

  /**
   * Private, so instances come only from bind. Argument order must match the call at the end of
   * bind, because most parameters share the TextView type and a swapped pair would still compile.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull TextView aboutUs,
      @NonNull QMUIRadiusImageView avatar, @NonNull TextView create, @NonNull TextView hotLine,
      @NonNull TextView idComplete, @NonNull TextView idWaitComplete, @NonNull TextView idWaitOrder,
      @NonNull TextView myCreate, @NonNull TextView myDiagnosis, @NonNull TextView myDraft,
      @NonNull TextView name, @NonNull TextView orderList, @NonNull ImageView setting) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.avatar = avatar;
    this.create = create;
    this.hotLine = hotLine;
    this.idComplete = idComplete;
    this.idWaitComplete = idWaitComplete;
    this.idWaitOrder = idWaitOrder;
    this.myCreate = myCreate;
    this.myDiagnosis = myDiagnosis;
    this.myDraft = myDraft;
    this.name = name;
    this.orderList = orderList;
    this.setting = setting;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates detached, leaving the caller to add the root to a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself; attaching,
    // when asked for, is done by addView afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed findViewById breaks out of this labeled block with id left on the view that was
    // missing, so the error names that exact view. The thirteen checks run in declaration order,
    // and the first miss ends the search.
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.avatar;
      QMUIRadiusImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.create;
      TextView create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.hot_line;
      TextView hotLine = rootView.findViewById(id);
      if (hotLine == null) {
        break missingId;
      }

      id = R.id.id_complete;
      TextView idComplete = rootView.findViewById(id);
      if (idComplete == null) {
        break missingId;
      }

      id = R.id.id_wait_complete;
      TextView idWaitComplete = rootView.findViewById(id);
      if (idWaitComplete == null) {
        break missingId;
      }

      id = R.id.id_wait_order;
      TextView idWaitOrder = rootView.findViewById(id);
      if (idWaitOrder == null) {
        break missingId;
      }

      id = R.id.my_create;
      TextView myCreate = rootView.findViewById(id);
      if (myCreate == null) {
        break missingId;
      }

      id = R.id.my_diagnosis;
      TextView myDiagnosis = rootView.findViewById(id);
      if (myDiagnosis == null) {
        break missingId;
      }

      id = R.id.my_draft;
      TextView myDraft = rootView.findViewById(id);
      if (myDraft == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_list;
      TextView orderList = rootView.findViewById(id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentMineBinding((NestedScrollView) rootView, aboutUs, avatar, create, hotLine,
          idComplete, idWaitComplete, idWaitOrder, myCreate, myDiagnosis, myDraft, name, orderList,
          setting);
    }
    // The numeric id is turned into its resource name, such as one ending in id/setting, so the
    // exception text can be read without the R table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
