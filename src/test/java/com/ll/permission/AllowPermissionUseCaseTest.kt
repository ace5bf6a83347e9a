/*
 * Tests AllowPermissionUseCase.requestWithPreviewDialog for the camera permission. A preview
 * dialog comes first, then the system request, and the action runs only on a grant. Robolectric
 * stands in for the system: answer reads the request from lastRequestedPermission and feeds the
 * result to onRequestPermissionsResult by hand. After a refusal, a dialog shows the reason text,
 * and a later request offers "去设置". A permission that is already granted runs the action with no
 * dialog.
 */
package com.ll.permission

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AllowPermissionUseCaseTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and ran starts
     * out false.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private var ran = false

    private fun askCamera() = AllowPermissionUseCase.requestWithPreviewDialog(
        activity, Manifest.permission.CAMERA, "摄像头权限", "用于拍摄照片"
    ) { ran = true }

    /** Agrees in the preview dialog and answers the system request with [result]. */
    private fun answer(result: Int) {
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm).performClick()
        // Runs the confirm click's work on the main looper so that the system request has been
        // made before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        // The grant is also recorded in the shadow application, so a permission check made after
        // the result agrees with the answer.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedRunsTheAction() {
        askCamera()
        answer(PackageManager.PERMISSION_GRANTED)
        assertTrue(ran)
    }

    @Test
    fun refusedShowsTheAfterDialogAndIsRemembered() {
        askCamera()
        answer(PackageManager.PERMISSION_DENIED)
        assertFalse(ran)
        val after: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("用于拍摄照片", after.findViewById<TextView>(R.id.tvContent).text.toString())
        after.dismiss()
        askCamera()
        // The second request goes to the settings prompt rather than the system request, and the
        // action still does not run.
        assertEquals("去设置", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm).text.toString())
        assertFalse(ran)
    }

    @Test
    fun alreadyGrantedSkipsTheDialog() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        askCamera()
        assertTrue(ran)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
