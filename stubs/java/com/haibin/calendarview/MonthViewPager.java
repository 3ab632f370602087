// Stand-in for haibin CalendarView's MonthViewPager: the ViewPager of month pages inside CalendarView.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class MonthViewPager extends ViewPager {
    MonthViewPager(Context context) {
        super(context);
    }
}
