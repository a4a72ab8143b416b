/*
 * Shows a vertical list of VIP products and opens VipPayActivity for the product that is tapped.
 * initView creates the adapter with no data, sets the click handler and attaches the adapter to
 * the RecyclerView. bindEvent then fills it with one monthly product built in code, so bindEvent
 * relies on initView having run first. The product's type, id and price travel to the payment
 * screen as intent extras, under the keys VipPayActivity defines.
 */
package com.prilania.editor.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.editor.databinding.ActivityVipBinding;
import com.prilania.editor.entitys.AppProductInfo;
import com.prilania.editor.ui.adapter.VipInfoAdapter;
import com.wyshan.dydbookmea.R;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding,BasePresenter> {

    private VipInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        // Starts with a null list; the rows come from addAllAndClear in bindEvent.
        adapter = new VipInfoAdapter(mContext,null,R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View view, int position, AppProductInfo item) {
                Intent intent = new Intent(VipActivity.this,VipPayActivity.class);
                intent.putExtra(VipPayActivity.VIP_TYPE,item.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID,item.getId());
                // The price is put as a float, which matches getFloatExtra on the receiving side;
                // an extra of another type would make that side read its default of 0.
                intent.putExtra(VipPayActivity.PRODUCT_PRICE,item.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        List<AppProductInfo> list = new ArrayList<>();
        AppProductInfo appProductInfo = new AppProductInfo();
        appProductInfo.setId(1001);//该vip在对应接口中对应的id
        appProductInfo.setAppid(1291);//该应用配置的id
        appProductInfo.setProduct_name("月会员");
        appProductInfo.setVip_type(1);
        // Original and sale price are both 18, and the sale price is the one the pay screen
        // displays.
        appProductInfo.setOriginal_price(18f);
        appProductInfo.setPrice(18f);
        list.add(appProductInfo);

        adapter.addAllAndClear(list);
    }

    @Override
    public void onClickCallback(View v) {

    }
}
