/*
 * Provides the "mine" tab. bindEvent hands one click handler to the binding, and onClickCallback
 * dispatches on the clicked view's id. The handler opens the about page, feedback, the VIP page,
 * or the privacy or agreement page. The privacy and agreement pages share one activity and differ
 * only in their extras. Ids not listed in the switch are ignored.
 */
package com.prilania.editor.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.editor.common.App;
import com.prilania.editor.databinding.FraMainMyBinding;
import com.prilania.editor.ui.mime.vip.VipActivity;
import com.wyshan.dydbookmea.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // The layout's click targets report through this single handler, which branches on the
        // view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi://隐私政策
                Intent intentPrivacy =
                        new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // "type" carries the enum constant's name as a string. This is what the shared
                // activity uses to tell privacy from agreement.
                intentPrivacy.putExtra("type",
                        UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intentPrivacy.putExtra("replayCompanyName", "Example Corp");
                intentPrivacy.putExtra("replayAppName", "山顶阅读");
                // Only the privacy branch passes the channel and privacy URL held in App.
                intentPrivacy.putExtra("channelType", App.appChannel);
                intentPrivacy.putExtra("app_privacy", App.privacyUrl);
                startActivity(intentPrivacy);
                break;
            case R.id.ll_mine_tiaokuan://用户协议
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type",
                        UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "山顶阅读");
                // The agreement branch adds "isPer" and omits the channel and URL extras that the
                // privacy branch sends.
                intent.putExtra("isPer", true);
                startActivity(intent);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_vip:
                // Started directly rather than through skipAct, with no extras.
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
