/*
 * Callbacks reporting whether the call, contact, location, camera or storage permission was
 * granted, one method per permission.
 */
package com.bravenix.service.permission

interface PermissionCommunicator {

    fun callPermissionResult(permissionGranted: Boolean)
    fun contactPermissionResult(permissionGranted: Boolean)
    fun locationPermissionResult(permissionGranted: Boolean)
    fun cameraPermissionResult(permissionGranted: Boolean)
    fun storagePermissionResult(permissionGranted: Boolean)

}
