/*
 * Fills one row per AppProductInfo with its id, product name, VIP type, original price and price,
 * each written into its own text view of the given layout.
 */
package com.prilania.editor.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.editor.entitys.AppProductInfo;
import com.wyshan.dydbookmea.R;

import java.util.List;

// Vip商品信息适配器
public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final AppProductInfo data = mDatas.get(position);
        // String concatenation turns each getter's result into text, so numbers print in their
        // default form and a null reference shows as the word null.
        holder.setText(R.id.tvIdValue, ""+data.getId());
        holder.setText(R.id.TvNameValue, ""+data.getProduct_name());
        holder.setText(R.id.TvVipTypeValue, ""+data.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue, ""+data.getOriginal_price());
        holder.setText(R.id.TvPriceeValue, ""+data.getPrice());
    }
}
