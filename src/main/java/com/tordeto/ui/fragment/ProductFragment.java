/*
 * Shows one product card whose title image colour depends on how many instances have been
 * requested, and reports taps on rl_knowMore to a callback as a product_list result with null
 * data.
 */
package com.tordeto.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.interfaces.IFragmentCallback;

public class ProductFragment extends BaseFragment {

    @BindView(R.id.title_image)
    ImageView titleImage;
    @BindView(R.id.ll_root)
    View view;
    static int color;
    private static IFragmentCallback callback;

    /**
     * Each call increments the shared counter and replaces the shared callback, so every existing
     * instance reports to the most recently supplied callback.
     */
    public static ProductFragment getInstance(IFragmentCallback fragmentCallback) {
        color++;
        callback = fragmentCallback;
        return new ProductFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This must come before findView, because titleImage is null until it is bound.
        ButterKnife.bind(this, view);
        findView(view);
        return view;
    }

    @Override
    void findView(View view) {
        // Even counts give black, odd multiples of three give blue and the rest give cyan: 1 is
        // cyan, 2 black, 3 blue, and 6 black because evenness is tested first.
        titleImage.setBackgroundColor(color % 2 == 0 ? Color.BLACK : color % 3 == 0 ? Color.BLUE : Color.CYAN);
    }

    @OnClick(R.id.rl_knowMore)
    public void onProductClick() {
        callback.onFragmentResult("product_list", null);
    }
}
