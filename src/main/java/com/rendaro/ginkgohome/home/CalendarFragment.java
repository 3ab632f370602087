/*
 * Shows one CardBean as a calendar card. getData1 is parsed as a drawable resource id and becomes
 * the background. Tapping the card passes getData2 to CalendarDetailActivity, which also parses it
 * as a resource id, so both fields must hold numeric strings. data is only set when the fragment
 * was created through newInstance.
 */
package com.rendaro.ginkgohome.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.bean.CardBean;
import com.rendaro.ginkgohome.databinding.FragmentCalendarBinding;
import com.orhanobut.logger.Logger;

public class CalendarFragment extends BaseFragment<FragmentCalendarBinding> {
    private static final String DATA = "param1";
    private CardBean data;


    public CalendarFragment() {
        // Required empty public constructor
    }


    public static CalendarFragment newInstance(CardBean data) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (CardBean) getArguments().getSerializable(DATA);
        }
    }

    @Override
    public void initView() {
        binding.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CalendarDetailActivity.class);
                // Sent as a raw string; CalendarDetailActivity does the integer parsing.
                intent.putExtra(CalendarDetailActivity.DATA, data.getData2());
                startActivity(intent);

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A non-numeric getData1 throws NumberFormatException here.
        binding.bg.setBackgroundResource(Integer.parseInt(data.getData1()));
        Logger.w(data.getData2());
    }
}
