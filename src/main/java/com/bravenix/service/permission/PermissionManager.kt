/*
 * Runs Android runtime permission checks for location, storage, camera, call and contact on behalf
 * of registered PermissionCommunicator listeners, and sends each outcome to every listener. A
 * caller registers with an Activity context and then calls a checkFor method. If the permission is
 * already granted, the listeners hear at once; otherwise the system request starts and the outcome
 * arrives later through RxBus events, which the host must post from its permission-result and
 * activity-result callbacks. A denial leads either to a dialog that asks again or to the app
 * settings screen, and returning from settings or from the location-resolution dialog runs the
 * check again. The context and the bus subscription are shared state that lives from the first
 * registration until the last listener leaves; the check and request methods need the context to
 * be non-null, and most cast it to Activity.
 */
package com.bravenix.service.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.bravenix.R
import com.bravenix.service.utils.PERMISSION_CALL
import com.bravenix.service.utils.PERMISSION_CAMERA
import com.bravenix.service.utils.PERMISSION_CONTACT
import com.bravenix.service.utils.PERMISSION_LOCATION
import com.bravenix.service.utils.PERMISSION_SETTINGS
import com.bravenix.service.utils.PERMISSION_STORAGE
import com.bravenix.service.utils.RESOLUTION_LOCATION
import java.util.ArrayList
import java.util.Locale

@SuppressLint("Registered")
class PermissionManager(private val locationRequest: LocationRequest) {
    /**
     * Overwritten by every registerForPermissionUpdates call, so the most recently registered
     * caller's context serves all requests. Any check, request or dialog made while it is null
     * throws NullPointerException through the !! operators.
     */
    private var context: Context? = null
    /**
     * Pairs RxBus register and unregister calls, so this object is never subscribed twice or
     * unsubscribed when not subscribed.
     */
    private var isRxBusRegistered = false
    /**
     * Every notification goes to every entry, whichever listener started the request;
     * registerForPermissionUpdates keeps duplicates out.
     */
    private val permissionCommunicators = ArrayList<PermissionCommunicator>()

    /**
     * Returns true and notifies success synchronously when GPS is already on. Otherwise it starts
     * an asynchronous settings check and returns false straight away, and the real outcome reaches
     * the listeners later, either from the completion listener or through the resolution dialog's
     * activity result.
     */
    private fun enableLocationInDeviceIfNeeded(): Boolean {
        if (!isLocationEnableInDevice()) {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            // The context is cast to Activity outside the try blocks, so a non-Activity context
            // throws ClassCastException here instead of producing a false notification.
            val result = LocationServices.getSettingsClient(context!! as Activity)
                .checkLocationSettings(builder.build())
            result.addOnCompleteListener { task ->
                try {
                    // getResult rethrows a failed task's exception as ApiException, which routes
                    // every failure into the catch; reaching the next line means the device
                    // settings already satisfy locationRequest.
                    task.getResult(ApiException::class.java)
                    notifyCommunicators(PERMISSION_LOCATION, true)
                } catch (ex: ApiException) {
                    when (ex.statusCode) {
                        // Only RESOLUTION_REQUIRED gets a settings dialog; any other status code
                        // reports location as unavailable to the communicators.
                        CommonStatusCodes.RESOLUTION_REQUIRED ->
                            try {
                                // If the exception is not resolvable, this cast throws, and the
                                // ClassCastException handler below reports location as
                                // unavailable.
                                val resolvableApiException = ex as ResolvableApiException
                                // Shows the system dialog without notifying anyone. Its answer
                                // comes back to the host activity under RESOLUTION_LOCATION and
                                // reaches requestedPermissionOnActivityResult only if the host
                                // posts it on the bus.
                                resolvableApiException.startResolutionForResult(
                                    (context ?: throw NullPointerException()) as Activity,
                                    RESOLUTION_LOCATION
                                )
                            } catch (e: IntentSender.SendIntentException) {
                                notifyCommunicators(PERMISSION_LOCATION, false)
                            } catch (e: ClassCastException) {
                                notifyCommunicators(PERMISSION_LOCATION, false)
                            }
                        else -> notifyCommunicators(PERMISSION_LOCATION, false)
                    }
                }
            }
            // Here false means the outcome is still pending, not that location was refused.
            return false
        } else {
            notifyCommunicators(PERMISSION_LOCATION, true)
            return true
        }
    }

    /**
     * Only the GPS provider is consulted, so a device with only network location enabled counts as
     * disabled and goes through the settings check.
     */
    private fun isLocationEnableInDevice(): Boolean {
        val lm = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * A type code outside the five handled ones, such as PERMISSION_SETTINGS or
     * RESOLUTION_LOCATION, notifies nobody.
     */
    private fun notifyCommunicators(type: Int, result: Boolean) {
        for (permissionCommunicator in permissionCommunicators) {
            if (type == PERMISSION_LOCATION) {
                permissionCommunicator.locationPermissionResult(result)
            } else if (type == PERMISSION_STORAGE) {
                permissionCommunicator.storagePermissionResult(result)
            } else if (type == PERMISSION_CAMERA) {
                permissionCommunicator.cameraPermissionResult(result)
            } else if (type == PERMISSION_CALL) {
                permissionCommunicator.callPermissionResult(result)
            } else if (type == PERMISSION_CONTACT) {
                permissionCommunicator.contactPermissionResult(result)
            }
        }
    }

    /**
     * Chooses between two dialogs. If the system would show a rationale for at least one of the
     * permissions, the user is offered a new request; otherwise the user is sent to the app
     * settings screen. For example, coarse false and fine true gives true, which leads to the new
     * request.
     */
    private fun reAskForPermission(permissions: Array<String>, message: String, type: Int) {
        var recheckPermission = false
        for (permission in permissions) {
            // The OR keeps the flag true once any permission reports true, but every permission is
            // still queried.
            recheckPermission =
                recheckPermission || ActivityCompat.shouldShowRequestPermissionRationale(
                    context!! as Activity, permission
                )
        }
        if (recheckPermission) {
            // Both dialogs have only a positive button and cannot be cancelled, so the user has to
            // press it, and no denial is ever reported to the listeners from here.
            AlertDialog.Builder(context!!).setIcon(R.mipmap.ic_launcher)
                .setTitle(context!!.getString(R.string.lbl_app_name))
                .setMessage(message).setPositiveButton(
                    context!!.getString(R.string.lbl_ok)
                ) { _, _ ->
                    when (type) {
                        // Each new request comes back through requestedPermissionsResult, so
                        // repeated denials keep returning to this dialog until the permission is
                        // granted or the rationale stops being shown.
                        PERMISSION_LOCATION -> {
                            requestLocationPermission()
                        }
                        PERMISSION_STORAGE -> {
                            requestStoragePermission()
                        }
                        PERMISSION_CAMERA -> {
                            requestCameraPermission()
                        }
                        PERMISSION_CALL -> {
                            requestCallPermission()
                        }
                        PERMISSION_CONTACT -> {
                            requestContactPermission()
                        }
                    }
                }.setCancelable(false).create().show()
        } else {
            // Permission was permanently denied: send the user to the app settings screen
            AlertDialog.Builder(context!!).setIcon(R.mipmap.ic_launcher)
                .setTitle(context!!.getString(R.string.lbl_app_name)).setMessage(
                    String.format(
                        Locale.ENGLISH, "%s%s",
                        context!!.getString(R.string.lbl_grant_permissions),
                        context!!.getString(R.string.lbl_app_name)
                    )
                ).setPositiveButton(
                    context!!.getString(R.string.lbl_setting)
                ) { _, _ ->
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                            Uri.fromParts(
                                "package", context!!.packageName, null
                            )
                        )
                    (context as Activity).startActivityForResult(
                        intent,
                        PERMISSION_SETTINGS
                    )
                }.setCancelable(false).create().show()
        }
    }

    private fun registerRxBusReceiver() {
        if (!isRxBusRegistered) {
            RxBus.get().register(this)
            isRxBusRegistered = true
        }
    }

    /**
     * Each request method passes its own code to requestPermissions. The host must echo that code
     * back on the bus so that requestedPermissionsResult can route the result.
     */
    private fun requestCallPermission() {
        ActivityCompat.requestPermissions(
            context!! as Activity,
            arrayOf(Manifest.permission.CALL_PHONE),
            PERMISSION_CALL
        )
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            context!! as Activity,
            arrayOf(Manifest.permission.CAMERA),
            PERMISSION_CAMERA
        )
    }

    private fun requestContactPermission() {
        ActivityCompat.requestPermissions(
            context!! as Activity,
            arrayOf(Manifest.permission.READ_CONTACTS),
            PERMISSION_CONTACT
        )
    }

    /**
     * Coarse and fine location are requested together under one code, and verifyPermissions later
     * requires both to be granted.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            context!! as Activity, arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), PERMISSION_LOCATION
        )
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            context!! as Activity, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), PERMISSION_STORAGE
        )
    }

    /**
     * The flag is reset, so after unregistering, a later registerRxBusReceiver call registers
     * again.
     */
    private fun unregisterRxBusReceiver() {
        if (isRxBusRegistered) {
            RxBus.get().unregister(this)
            isRxBusRegistered = false
        }
    }

    /**
     * Returns true only when the array is non-empty and every entry is PERMISSION_GRANTED. It
     * collects the codes that are not granted and returns false at the first one collected: [0,
     * -1] collects [-1] and gives false. An empty array, as delivered when a request is
     * interrupted, counts as a denial.
     */
    private fun verifyPermissions(grantResult: IntArray): Boolean {
        if (grantResult.isEmpty()) return false
        val local: MutableList<Int> = ArrayList()
        grantResult.forEach { res: Int ->
            if (res != PackageManager.PERMISSION_GRANTED) local.add(res)
        }
        for (localList in local) return false
        return true
    }

    /**
     * Check for state calling permission and request if needed
     *
     *
     * @return boolean True if permission are already granted else false
     */
    fun checkForCallPermission(): Boolean {
        // On the granted path the listeners are notified before this method returns true, so the
        // caller gets the grant both from the callback and from the return value.
        return if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notifyCommunicators(PERMISSION_CALL, true)
            true
        } else {
            // On the denied path nobody is notified now; the answer arrives later through
            // requestedPermissionsResult.
            requestCallPermission()
            false
        }
    }

    /**
     * Check for camera permission and request if needed
     *
     *
     * @return boolean True if permission are already granted else false
     */
    fun checkForCameraPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notifyCommunicators(PERMISSION_CAMERA, true)
            true
        } else {
            requestCameraPermission()
            false
        }
    }

    /**
     * Check for contact permission and request if needed
     *
     *
     * @return boolean True if permission are already granted else false
     */
    fun checkForContactPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notifyCommunicators(PERMISSION_CONTACT, true)
            true
        } else {
            requestContactPermission()
            false
        }
    }

    /**
     * Check for location permission and request if needed
     *
     *
     * @return boolean True if permission are already granted and device location is enabled, else false
     */
    fun checkForLocationPermission(): Boolean {
        // Coarse and fine location must both be granted. Even then, the result depends on GPS
        // state, so true needs both the permissions and GPS turned on.
        return if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Can return false while a settings-resolution dialog is still pending.
            enableLocationInDeviceIfNeeded()
        } else {
            requestLocationPermission()
            false
        }
    }

    /**
     * Check for storage permission and request if needed
     *
     *
     * @return boolean True if permission are already granted else false
     */
    fun checkForStoragePermission(): Boolean {
        // Read and write storage must both be granted; if either is missing, both are requested
        // again.
        return if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            notifyCommunicators(PERMISSION_STORAGE, true)
            true
        } else {
            requestStoragePermission()
            false
        }
    }

    /**
     * Register fragment/activity to get permission request result.
     *
     *
     * @param permissionCommunicator receiver of the permission results
     * @param context activity used to request permissions
     */
    fun registerForPermissionUpdates(permissionCommunicator: PermissionCommunicator, context: Context) {
        // contains() uses equals, so adding the same listener twice keeps one entry. The context
        // is replaced even when the listener was already present.
        if (!permissionCommunicators.contains(permissionCommunicator)) permissionCommunicators.add(permissionCommunicator)
        this.context = context
        // Safe to call on every registration, because the flag makes later calls do nothing.
        registerRxBusReceiver()
    }

    /**
     * Handles results from startActivityForResult, for both the location-resolution dialog and the
     * settings screen, once the host posts them under this tag.
     */
    @Subscribe(tags = [Tag("message_location_permission_on_activity_permission_result")])
    fun requestedPermissionOnActivityResult(result: Result) {
        if (result.requestCode == RESOLUTION_LOCATION) {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    notifyCommunicators(PERMISSION_LOCATION, true)
                }
                // Cancelling runs the whole location check again, so the resolution dialog comes
                // back as long as GPS stays off and the settings check still reports
                // RESOLUTION_REQUIRED.
                Activity.RESULT_CANCELED -> {
                    checkForLocationPermission()
                }
                else -> {
                }
            }
        } else if (result.requestCode == PERMISSION_SETTINGS) {
            // A settings result must carry permissionType, or this throws. Each listed type is
            // checked again, and a type that is still denied starts a new system request.
            val list = result.permissionType ?: throw NullPointerException()
            list.forEach {
                when (it) {
                    PERMISSION_LOCATION -> {
                        checkForLocationPermission()
                    }
                    PERMISSION_STORAGE -> {
                        checkForStoragePermission()
                    }
                    PERMISSION_CAMERA -> {
                        checkForCameraPermission()
                    }
                    PERMISSION_CALL -> {
                        checkForCallPermission()
                    }
                    PERMISSION_CONTACT -> {
                        checkForContactPermission()
                    }
                }
            }
        }
    }

    /**
     * Receives the results that the host's permission callback posts under this tag. For any of
     * the five handled codes, grantResults must be non-null, or the !! throws.
     */
    @Subscribe(tags = [Tag("message_location_permission_on_request_permission_result")])
    fun requestedPermissionsResult(result: Result) {
        when (result.requestCode) {
            PERMISSION_LOCATION -> {
                // A location grant still needs GPS, so the success notification may arrive later
                // through the settings flow or may never arrive.
                if (verifyPermissions(result.grantResults!!)) enableLocationInDeviceIfNeeded() else {
                    reAskForPermission(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ), context!!.getString(R.string.lbl_location_permission_require),
                        PERMISSION_LOCATION
                    )
                }
            }
            PERMISSION_STORAGE -> {
                if (verifyPermissions(result.grantResults!!)) {
                    notifyCommunicators(PERMISSION_STORAGE, true)
                } else {
                    reAskForPermission(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        context!!.getString(R.string.msg_storage_access_require), PERMISSION_STORAGE
                    )
                }
            }
            PERMISSION_CAMERA -> {
                if (verifyPermissions(result.grantResults!!)) {
                    notifyCommunicators(PERMISSION_CAMERA, true)
                } else {
                    reAskForPermission(
                        arrayOf(Manifest.permission.CAMERA),
                        context!!.getString(R.string.msg_camera_access_require), PERMISSION_CAMERA
                    )
                }
            }
            PERMISSION_CALL -> {
                if (verifyPermissions(result.grantResults!!)) {
                    notifyCommunicators(PERMISSION_CALL, true)
                } else {
                    reAskForPermission(
                        arrayOf(Manifest.permission.CALL_PHONE),
                        context!!.getString(R.string.msg_call_access_require), PERMISSION_CALL
                    )
                }
            }
            PERMISSION_CONTACT -> {
                if (verifyPermissions(result.grantResults!!)) {
                    notifyCommunicators(PERMISSION_CONTACT, true)
                } else {
                    reAskForPermission(
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        context!!.getString(R.string.msg_contact_access_require), PERMISSION_CONTACT
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Un Register fragment/activity which register for permission request result.
     */
    fun unregisterForPermissionUpdates(permissionCommunicator: PermissionCommunicator) {
        // When the listener list becomes empty, the bus subscription and the held context are
        // released.
        permissionCommunicators.remove(permissionCommunicator)
        // Once the last listener leaves, the context is dropped, so later checks throw until
        // someone registers again.
        if (permissionCommunicators.isEmpty()) {
            unregisterRxBusReceiver()
            context = null
        }
    }

}
