/*
 * Stand-in for the RxPermissions library, which no registry here serves: asks the system for
 * runtime permissions through a headless fragment and emits whether all were granted.
 */
package com.tbruyelle.rxpermissions3;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissions {

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Emits true at once when all are granted; otherwise asks for them and emits the answer.
     */
    public Observable<Boolean> request(String... permissions) {
        if (granted(permissions, mActivity)) {
            return Observable.just(true);
        }
        RequestFragment fragment = new RequestFragment();
        mActivity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        // Asks now, not on subscription as RxPermissions does; an answer that comes before anyone
        // subscribes is lost.
        fragment.requestPermissions(permissions, 1);
        return fragment.mResult;
    }

    private static boolean granted(String[] permissions, FragmentActivity activity) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Receives the system's answer and removes itself. */
    public static class RequestFragment extends Fragment {

        final PublishSubject<Boolean> mResult = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                               int[] grantResults) {
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Ignores grantResults and checks each permission again; RxPermissions reads
            // grantResults.
            mResult.onNext(granted(permissions, requireActivity()));
            mResult.onComplete();
        }
    }
}
