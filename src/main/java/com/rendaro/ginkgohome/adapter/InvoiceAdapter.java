/*
 * Lists saved invoice headers and labels each as personal or company; company rows also show the
 * header title and tax number. It implements DraggableModule, which gives the base adapter drag
 * and swipe support.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.InvoiceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class InvoiceAdapter extends BaseQuickAdapter<InvoiceBean, BaseViewHolder> implements DraggableModule {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public InvoiceAdapter(int layoutResId, @Nullable List<InvoiceBean> data) {
        super(layoutResId, data);
    }

    public InvoiceAdapter(List<InvoiceBean> data) {
        super(R.layout.item_invoice, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InvoiceBean s) {
        // Only the type code 1 counts as personal, and any other code is shown as a company.
        boolean isPerson = s.getInvoiceRiseType().equals("1");//1：个人
        holder.setText(R.id.type, isPerson ? "个人" : "企业");
        // Personal rows clear both lines, so a recycled row never keeps a company's title or tax
        // number.
        holder.setText(R.id.name, isPerson ? "" : "抬头:" + s.getInvoiceRise());
        holder.setText(R.id.no, isPerson ? "" : "税号:" + s.getInvoiceNumber());
    }
}
