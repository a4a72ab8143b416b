/*
 * Launch screen. After a short countdown it checks whether the user has accepted the agreement,
 * shows a consent dialog if not, and then starts the main flow through LauncherPresenter. The
 * LauncherView callback toMain prepares CoreManager for the app channel and shows a splash inside
 * the layout's container. When the splash finishes, it opens MainActivity and closes this screen.
 */
package com.prilania.editor.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.AgreementUtils;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.prilania.editor.common.App;
import com.prilania.editor.databinding.ActivityLauncherBinding;
import com.prilania.editor.ui.mime.main.MainActivity;
import com.wyshan.dydbookmea.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    /**
     * Holds the countdown subscription so that onDestroy can stop it.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter is created here, before the countdown can finish and call startMainFlow on
        // it.
        createPresenter(new LauncherPresenterImpl(this));
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())//在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())//指定主线程中运行
                .map(new Function<Long, Integer>() {//这个方法就是把Long型的数字转化成计数用的Integer型，并进行倒序。
                    @Override
                    public Integer apply(Long aLong) throws Exception {

                        // interval emits 0, 1 and 2 at 0 s, 1 s and 2 s, so this yields 2, 1 and 0
                        // as the seconds left.
                        return 2 - aLong.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {//订阅，观察者模式

                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer secondsLeft) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // The individual ticks are ignored; only completion moves the launch on.
                        permissionsCheck();
                    }
                });
    }

    private void permissionsCheck() {
        // If the agreement is already stored, the dialog is skipped and the main flow starts
        // straight away.
        if (AgreementUtils.isAgreed(this)) {
            presenter.startMainFlow();
        } else {
            showPermissionsDialog();
        }
    }

    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.DialogListener() {
            @Override
            public void onUserAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Both link handlers open the same page. The type extra tells it whether to show
                // the agreement or the privacy policy, and the other extras give the company and
                // app names to display.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "星河样例集团");
                intent.putExtra("replayAppName", "山顶阅读");
                intent.putExtra("isPer", true);
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Declining exits the whole app, so the only way past the dialog is to agree.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onPrivacyPolicyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "星河样例集团");
                intent.putExtra("replayAppName", "山顶阅读");
                intent.putExtra("channelType", App.appChannel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgree() {
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.startMainFlow();
                // Saving the flag means later launches take the isAgreed branch and skip this
                // dialog.
                AgreementUtils.setAgreed(LauncherActivity.this, true);
            }
        });
        // A dialog cannot be attached to an activity that is finishing, so it is not shown in that
        // case.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // A screen closed during the countdown goes no further.
        countdown.dispose();
        super.onDestroy();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void toMain() {
        // The splash starts only after CoreManager reports it is ready for this app channel.
        CoreManager.getInstance().prepare(this, App.appChannel, new CoreManager.PrepareCallback() {
            @Override
            public void onReady() {
                start();
            }
        });
    }

    private void start() {
        CoreManager.getInstance().showSplash(LauncherActivity.this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                // The launcher finishes after starting MainActivity, so pressing back on the main
                // screen does not return here.
                startActivity(intent);
                finish();
            }
        });
    }

    public void hideLoading() {
        hideLoadingDialog();
    }
}
