/*
 * Binds the activity_pay_suc layout, rooted at a RelativeLayout, to fields for a QMUIRoundButton,
 * an ImageView, the TopBar and two TextViews. Callers either inflate a new tree through one of the
 * inflate overloads or call bind on an existing one. Both paths run the same null-checked lookups
 * and either return a complete binding or throw.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityPaySucBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * findViewById is generic in its return type, so the lookup in bind assigns the
     * QMUIRoundButton without an explicit cast.
     */
    @NonNull
    public final QMUIRoundButton btnEnter;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSuc;

    private ActivityPaySucBinding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRoundButton btnEnter, @NonNull ImageView img, @NonNull TopBar topBar,
            @NonNull TextView tvContent, @NonNull TextView tvSuc) {
      this.rootView = rootView;
      this.btnEnter = btnEnter;
      this.img = img;
      this.topBar = topBar;
      this.tvContent = tvContent;
      this.tvSuc = tvSuc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityPaySucBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySucBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so root is the layout root itself. When attachToParent is true,
      // parent must be non-null because addView is called on it.
      View root = inflater.inflate(R.layout.activity_pay_suc, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityPaySucBinding bind(@NonNull View rootView) {
      // id keeps the last looked-up view id so a missing view can be reported by name.
      int id;
      // Example: if btn_enter and img are found but top_bar is not, id is left at R.id.top_bar,
      // tv_content and tv_suc are never looked up, and the exception names top_bar.
      missingId: {
        id = R.id.btn_enter;
        QMUIRoundButton btnEnter = rootView.findViewById(id);
        if (btnEnter == null) {
          break missingId;
        }

        id = R.id.img;
        ImageView img = rootView.findViewById(id);
        if (img == null) {
          break missingId;
        }

        id = R.id.top_bar;
        TopBar topBar = rootView.findViewById(id);
        if (topBar == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_suc;
        TextView tvSuc = rootView.findViewById(id);
        if (tvSuc == null) {
          break missingId;
        }

        // The cast requires the layout's root element to be a RelativeLayout.
        return new ActivityPaySucBinding((RelativeLayout) rootView, btnEnter, img, topBar,
            tvContent, tvSuc);
      }
      // Reached only after a break, so id is the first missing view in lookup order.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
