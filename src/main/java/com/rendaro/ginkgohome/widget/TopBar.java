package com.rendaro.ginkgohome.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rendaro.ginkgohome.databinding.LayoutTopBarBinding;

/**
 * The title bar of the screens (layout_top_bar): back on the left closes the screen, a title in
 * the middle, and on the right an image that is hidden until a screen shows it.
 */
public class TopBar extends FrameLayout {

    private final LayoutTopBarBinding binding;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views become children of this FrameLayout.
        binding = LayoutTopBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.leftImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext may be a wrapper such as a themed context, so the code walks to the
                // Activity. If none is found, the tap does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    /**
     * A bar always spans the width it is given, also where a layout says wrap_content.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only wrap_content (AT_MOST) is widened. EXACTLY is kept, and UNSPECIFIED is passed
        // through because it gives no width to fill.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * Callers set this image's picture, click handler and visibility.
     */
    public ImageView getRightImg() {
        return binding.closeImg;
    }

    private static Activity findActivity(Context context) {
        // Returns null once a context is not a wrapper and no Activity has been met.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
