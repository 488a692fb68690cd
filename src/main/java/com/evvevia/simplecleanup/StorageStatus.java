package com.evvevia.simplecleanup;

import android.content.Context;

import com.evvevia.simplecleanup.base.FileAccess;

public final class StorageStatus {

    /**
     * @return <ul>
     *     <li>2 : the fraction is above 0.2</li>
     *     <li>1 : the access check fails</li>
     *     <li>0 : otherwise</li>
     * </ul>
     */
    public static final int getStatus(Context context) {
        // Checked first, so access is never tested above 0.2. Exactly 0.2 or NaN falls through to
        // the access check.
        if (Storage.FreeSpace.getFraction() > 0.2) {
            return 2;
        } else if (!FileAccess.hasAccess(context, Storage.FreeSpace.getTarget())) {
            return 1;
        } else {
            return 0;
        }
    }
}
