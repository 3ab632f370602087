// Stand-in for NiceSpinner (org.angmarch.views): a TextView showing the selected item with a small
// arrow; a tap opens a popup list (ListPopupWindow) of the items, and picking one selects it and
// tells the OnSpinnerItemSelectedListener.
package org.angmarch.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {
    private final List<Object> items = new ArrayList<>();
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final float arrowSize;
    private int selectedIndex;
    private OnSpinnerItemSelectedListener listener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        arrowSize = 8 * getResources().getDisplayMetrics().density;
        arrowPaint.setColor(getCurrentTextColor());
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + (int) (arrowSize * 2), getPaddingBottom());
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            setText(String.valueOf(items.get(position)));
        }
    }

    public Object getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        // The popup lists every item, including the selected one, while the library's list leaves
        // out the item already selected.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position);
                popup.dismiss();
                if (listener != null) {
                    listener.onItemSelected(NiceSpinner.this, view, position, id);
                }
            }
        });
        popup.show();
    }

    /**
     * A fixed triangle is drawn here, while the library's arrow is a drawable that turns when the
     * list opens.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float right = getWidth() - arrowSize / 2;
        float cy = getHeight() / 2f;
        arrow.reset();
        arrow.moveTo(right - arrowSize, cy - arrowSize / 4);
        arrow.lineTo(right, cy - arrowSize / 4);
        arrow.lineTo(right - arrowSize / 2, cy + arrowSize / 4);
        arrow.close();
        canvas.drawPath(arrow, arrowPaint);
    }
}
