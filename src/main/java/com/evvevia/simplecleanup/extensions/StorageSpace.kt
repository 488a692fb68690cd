/*
 * Returns the byte counts from StorageManager's getStorageFullBytes and getStorageLowBytes for a
 * path, looking each method up by name on every call.
 */
package com.evvevia.simplecleanup.extensions

import android.os.storage.StorageManager
import java.io.File

// Hidden StorageManager methods, reached through reflection
fun StorageManager.getFullBytes(path: File) = (StorageManager::class.java.getMethod("getStorageFullBytes", File::class.java).invoke(this, path)) as Long
fun StorageManager.getLowBytes (path: File) = (StorageManager::class.java.getMethod("getStorageLowBytes" , File::class.java).invoke(this, path)) as Long
