package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

/**
 * Stand-in for SoulPermission (com.qw:soulpermission, not served by any registry here): the members
 * the app calls. checkAndRequestPermission reports a permission the platform has already granted
 * (for a permission the manifest holds, at install time below Android 6) as ok at once, on the
 * calling thread; otherwise it asks the platform from the activity on screen (followed through the
 * activity lifecycle from the app's start, see InitProvider) and reports the user's answer on the
 * main thread. With no activity on screen to ask from, the permission is denied.
 */
public class SoulPermission {
    private static final SoulPermission instance = new SoulPermission();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application application;
    private Activity topActivity;

    private SoulPermission() {
    }

    public static SoulPermission getInstance() {
        if (instance.application == null) {
            // Not started through InitProvider (a host that creates providers lazily): take the
            // platform's current application; the activity on screen is then known from its next resume.
            try {
                Object application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (application != null) {
                    init((Application) application);
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return instance;
    }

    static synchronized void init(Application application) {
        if (instance.application != null) {
            return;
        }
        instance.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                instance.topActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (instance.topActivity == activity) {
                    instance.topActivity = null;
                }
            }
        });
    }

    public void checkAndRequestPermission(String permission, CheckRequestPermissionListener listener) {
        if (application != null && ContextCompat.checkSelfPermission(application, permission)
                == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionOk(new Permission(permission, PackageManager.PERMISSION_GRANTED));
            return;
        }
        mainHandler.post(() -> {
            Activity activity = topActivity;
            if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
                listener.onPermissionDenied(new Permission(permission, PackageManager.PERMISSION_DENIED));
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.permission = permission;
            fragment.listener = listener;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "soul_permission").commitAllowingStateLoss();
        });
    }

    /** Asks the platform for one permission and reports the answer, then removes itself. */
    public static class RequestFragment extends Fragment {
        private String permission;
        private CheckRequestPermissionListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // Recreated by the system without its caller: nothing to report to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(new String[]{permission}, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            Permission result = new Permission(permission,
                    granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (granted) {
                listener.onPermissionOk(result);
            } else {
                listener.onPermissionDenied(result);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
