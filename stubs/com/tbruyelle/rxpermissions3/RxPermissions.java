// Stand-in replacement for the outside library com.tbruyelle.rxpermissions3 (not shipped with
// this project), written from its callers (AudioFragment, NoteEditActivity): request() asks for
// the permissions not yet granted through a headless Fragment added to the activity and emits
// once the answer comes back.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {

    private static final String TAG = "RxPermissionsStandIn";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one value, true when every permission is granted, then completes. Permissions already
     * granted are not asked for again; if all are, the value comes at once, else after the user
     * has answered. Must be subscribed to on the main thread, while the activity is alive.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            requestFragment().request(missing.toArray(new String[0]), granted -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(granted);
                    emitter.onComplete();
                }
            });
        });
    }

    /**
     * The headless fragment of this activity, added the first time it is needed.
     */
    private RequestFragment requestFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    interface ResultCallback {
        void onResult(boolean allGranted);
    }

    /**
     * Has no view; it only asks for permissions and hands each answer to the callback of its
     * request code. Answers that arrive after the activity was recreated are dropped.
     */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends Fragment {
        private final Map<Integer, ResultCallback> pending = new HashMap<>();
        private int nextRequestCode = 1;

        void request(String[] permissions, ResultCallback callback) {
            int requestCode = nextRequestCode++;
            pending.put(requestCode, callback);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ResultCallback callback = pending.remove(requestCode);
            if (callback == null) {
                return;
            }
            // An empty result means the request was cancelled, which counts as denied.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            callback.onResult(allGranted);
        }
    }
}
