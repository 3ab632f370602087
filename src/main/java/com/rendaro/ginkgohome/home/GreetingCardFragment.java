/*
 * Shows one card background: newInstance stores the CardBean in the arguments bundle, onCreate
 * reads it back, and initData parses its getData1() string as a drawable resource id for the
 * background view.
 */
package com.rendaro.ginkgohome.home;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.bean.CardBean;
import com.rendaro.ginkgohome.databinding.FragmentGreetingCardBinding;
import com.orhanobut.logger.Logger;

public class GreetingCardFragment extends BaseFragment<FragmentGreetingCardBinding> {

    private static final String DATA = "param1";

    private CardBean data;

    public GreetingCardFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are used instead of constructor parameters because the system re-creates fragments
     * through the empty constructor and restores only the bundle.
     */
    public static GreetingCardFragment newInstance(CardBean data) {
        GreetingCardFragment fragment = new GreetingCardFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (CardBean) getArguments().getSerializable(DATA);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getData1() must hold a decimal integer resource id; otherwise parseInt throws
        // NumberFormatException. data stays null when the fragment was created without arguments.
        binding.bg.setBackgroundResource(Integer.parseInt(data.getData1()));
        Logger.w(data.getData1());
    }
}
