package com.evvevia.simplecleanup

import android.content.Context
import android.os.StatFs
import android.os.storage.StorageManager
import com.evvevia.simplecleanup.extensions.getFullBytes
import com.evvevia.simplecleanup.extensions.getLowBytes

class StorageUtils {
	companion object {
		/**
		 * @return 2 at or below the system's full threshold, 1 at or below its low threshold, else 0
		 */
		fun calculateStatus(context: Context): Int {
			val target = Storage.FreeSpace.getTarget()
			val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
			val freeBytes = StatFs(target.path).availableBytes
			return when {
				freeBytes <= storageManager.getFullBytes(target) -> 2
				freeBytes <= storageManager.getLowBytes(target) -> 1
				else -> 0
			}
		}
	}
}
