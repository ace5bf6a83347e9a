package com.obtevik.module_record_media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.zaltabex.module_host.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

/**
 * The three capture buttons of tab 3: each asks its permission and launches the capture app; the
 * camera app is answered here by writing bytes to the output uri it was given, and the code's own
 * gallery save then runs into a stand-in media provider.
 */
// A plain Application: these screens need nothing the app start sets up.
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class RecordMediaTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FakeMediaStore media;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        media = Robolectric.buildContentProvider(FakeMediaStore.class).create(MediaStore.AUTHORITY).get();
        // All-files access granted on a device with shared storage.
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Screens.installCaptureApps(app);
        activity = Robolectric.setupActivity(FragmentActivity.class);
        // FileProvider keeps each authority's roots for the process; every test has new folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Checks the launched capture intent and writes the "recording" into its output uri. */
    private ShadowActivity.IntentForResult answerCapture(String action, int requestCode, String folder, byte[] bytes) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        assertEquals(requestCode, started.requestCode);
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(app.getPackageName() + ".provider", output.getAuthority());
        assertEquals(folder, output.getPathSegments().get(0));
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(bytes);
        }
        return started;
    }

    private ContentValues onlyRow(byte[] expected) throws Exception {
        assertEquals(1, media.rows.size());
        long id = media.rows.keySet().iterator().next();
        assertArrayEquals(expected, Files.readAllBytes(media.fileOf(id).toPath()));
        return media.rows.get(id);
    }

    /** Runs the main looper a second at a time until a gallery row is finished; a video is copied on a thread of its own. */
    private void idleUntilSaved() {
        Screens.INSTANCE.idleUntil(10_000, Duration.ofSeconds(1), () -> !media.rows.isEmpty()
                && Integer.valueOf(0).equals(media.rows.values().iterator().next().getAsInteger(MediaStore.MediaColumns.IS_PENDING)));
    }

    /** Records a video through the phone's camera app, which writes 4 KB to the capture file. */
    private byte[] recordVideo() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        RecordMediaUtil.recordVideo(activity);
        byte[] video = new byte[4096];
        Arrays.fill(video, (byte) 7);
        answerCapture(MediaStore.ACTION_VIDEO_CAPTURE, 1, "movies", video);
        return video;
    }

    @Test
    public void recordVideo_savesTheRecordingToTheGallery() throws Exception {
        byte[] video = recordVideo();
        // As MainActivity.onActivityResult forwards it.
        RecordMediaUtil.handleVideoCaptureResult(activity, 1, Activity.RESULT_OK);
        idleUntilSaved();

        ContentValues row = onlyRow(video);
        assertEquals("video/mp4", row.getAsString(MediaStore.Video.Media.MIME_TYPE));
        assertEquals(0, (int) row.getAsInteger(MediaStore.Video.Media.IS_PENDING));
        // The copy did not hold up the main thread.
        assertNotEquals(Looper.getMainLooper().getThread(), media.insertThread);
    }

    @Test
    public void recordVideo_resultAfterTheCheckerSavedItSavesNoCopy() throws Exception {
        byte[] video = recordVideo();
        // The user lingers on the camera's review screen while the checker saves the video.
        idleUntilSaved();
        RecordMediaUtil.handleVideoCaptureResult(activity, 1, Activity.RESULT_OK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Thread.sleep(500);

        onlyRow(video);
    }

    @Test
    public void takePicture_savesThePhotoToTheGallery() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        RecordMediaUtil.takePicture(activity);
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        answerCapture(MediaStore.ACTION_IMAGE_CAPTURE, 2, "pictures", photo);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        ContentValues row = onlyRow(photo);
        assertEquals("image/jpeg", row.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals(0, (int) row.getAsInteger(MediaStore.Images.Media.IS_PENDING));
    }

    @Test
    public void takePicture_savesThePhotoOnceWhole() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        RecordMediaUtil.takePicture(activity);
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // The camera app writes the photo in two parts, the second after the checker's first look.
        ShadowActivity.IntentForResult started = answerCapture(MediaStore.ACTION_IMAGE_CAPTURE, 2, "pictures", Arrays.copyOf(photo, 3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output, "wa")) {
            out.write(photo, 3, photo.length - 3);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecordMediaUtil.handleImageCaptureResult(activity, 2, Activity.RESULT_OK);

        onlyRow(photo);
    }

    @Test
    public void recordAudio_launchesTheSystemRecorder() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordMediaUtil.recordAudio(activity);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, started.intent.getAction());
        assertEquals(100, started.requestCode);
    }

    @Test
    public void recordAudio_refusedLaunchesNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        RecordMediaUtil.recordAudio(activity);
        // The preview dialog explains; agreeing asks the system, which refuses.
        ShadowDialog.getLatestDialog().findViewById(com.ll.permission.R.id.tvConfirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
