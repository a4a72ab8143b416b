/*
 * Payment screen for one VIP product. initView reads the type, id and price extras that
 * VipActivity puts in and shows the price. bindEvent routes taps on the pay button to
 * onClickCallback, which shows a loading dialog.
 */
package com.prilania.editor.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.editor.databinding.ActivityVipPayBinding;
import com.wyshan.dydbookmea.R;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding,BasePresenter> {


    private int vip_type = 1;//会员类型,1代表月会员
    private int product_id = 0;//该vip在对应接口中对应的id
    private float price = 0;//该产品的价格
    public static String VIP_TYPE = "vip_type";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        // The defaults repeat the field initialisers, so a launch without extras yields type 1, id
        // 0 and price 0.
        vip_type = getIntent().getIntExtra(VIP_TYPE,1);
        product_id = getIntent().getIntExtra(PRODUCT_ID,0);
        price = getIntent().getFloatExtra(PRODUCT_PRICE,0);

        // Concatenation prints the float as is, so 18f shows as "18.0".
        binding.tvPrice.setText(price+"");
    }

    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if(v.getId() == R.id.tvPay){
            showLoadingDialog();
            // TODO: 具体的支付类型调用具体支付逻辑

        }
    }
}
