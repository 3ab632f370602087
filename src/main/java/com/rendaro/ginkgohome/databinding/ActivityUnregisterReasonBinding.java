/*
 * Binds the activity_unregister_reason layout, whose root is a LinearLayout, to typed fields
 * covering a next button, an edit box, a RadioGroup, six RadioButton fields (radio0 to radio4 and
 * radioOther) and the top bar. Inflate creates the tree from the layout resource and delegates to
 * bind. Bind checks ten ids one after another and either returns a fully populated instance or
 * throws NullPointerException naming the first absent id. Fields are public and final, so callers
 * read and configure the views directly but cannot swap them.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;

public final class ActivityUnregisterReasonBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same view given to bind, exposed through getRoot rather
   * than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final TopBar topBar;

  private ActivityUnregisterReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull EditText edit, @NonNull RadioButton radio0,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioButton radio4, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioOther, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edit = edit;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioGroup = radioGroup;
    this.radioOther = radioOther;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params matching
    // parent; addView below then uses them, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_unregister_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterReasonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup jumps past the constructor
    // call straight to the exception code.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // findViewById searches rootView itself and its descendants, so each radio button is found
      // wherever it sits in the tree.
      id = R.id.radio_0;
      RadioButton radio0 = rootView.findViewById(id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio_1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio_4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_other;
      RadioButton radioOther = rootView.findViewById(id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityUnregisterReasonBinding((LinearLayout) rootView, btnNext, edit, radio0,
          radio1, radio2, radio3, radio4, radioGroup, radioOther, topBar);
    }
    // For example, if every view up to radio_3 exists but radio_4 is missing, id is R.id.radio_4
    // here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
