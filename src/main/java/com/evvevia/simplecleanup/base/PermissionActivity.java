/*
 * Base activity that asks for one runtime permission at a time and reports the outcome to a
 * callback as a boolean. requestPermission answers at once when the permission is already held;
 * otherwise it stores the callback and starts the system request. onRequestPermissionsResult later
 * delivers the first grant result to that stored callback. A lazily built id-to-view cache is also
 * provided.
 */
package com.evvevia.simplecleanup.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.evvevia.simplecleanup.extensions.ContextExtensionsKt;

import java.util.HashMap;

@SuppressLint({"Registered"})
public class PermissionActivity extends AppCompatActivity {
    private HashMap<Integer, View> viewCache;
    private Function1<? super Boolean, Unit> permissionCallback;
    private boolean pendingRequest;
    // Fixed at 100; any result arriving with this code reaches the stored callback, so subclasses
    // issuing their own requests need a different code.
    private final int permissionRequestCode;

    public PermissionActivity() {
        this.permissionRequestCode = 100;
    }

    public final void requestPermission(String permissionId, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(permissionId, "permissionId");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Clearing first means a callback from an earlier, unanswered request can no longer fire
        // for this one.
        this.permissionCallback = null;
        if(ContextExtensionsKt.isPermissionGranted(this, permissionId)) {
            // Runs synchronously, before requestPermission returns.
            callback.invoke(true);
        } else {
            this.pendingRequest = true;
            this.permissionCallback = callback;
            ActivityCompat.requestPermissions(this, new String[]{permissionId}, this.permissionRequestCode);
        }
    }

    // Looks up a view by id, caching the result.
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        this.pendingRequest = false;
        // An empty grantResults leaves the callback uncalled; only index 0 is read because a
        // single permission is requested.
        if(requestCode == this.permissionRequestCode && grantResults.length != 0) {
            Function1<? super Boolean, Unit> callback = this.permissionCallback;
            if(callback != null) {
                callback.invoke(grantResults[0] == PackageManager.PERMISSION_GRANTED);
            }
        }

    }
}
