package com.tordeto.health;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordeto.BuildConfig;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.helper.DownLoadFiles;
import com.tordeto.model.kotlin.HLRecentFile;
import com.tordeto.services.Member;
import com.tordeto.services.Ui;
import com.tordeto.ui.activity.HealthLockerActivity;
import com.tordeto.ui.activity.WebViewActivity;
import com.tordeto.ui.fragment.healthLockerFragments.HLFolderFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** F6: the health locker's folders, a record uploaded into one, opened, downloaded and deleted. */
@RunWith(RobolectricTestRunner.class)
public class HealthLockerTest {

    private BackendStub backend;

    @Before
    public void signIn() {
        backend = Phone.backend();
        Member.signIn(backend);
        Ui.tallScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The dashboard's health-locker tile, then a folder's upload form. */
    private static Activity openUploadForm(String folder) {
        Activity screen = Phone.open(new Intent(RuntimeEnvironment.getApplication(), HealthLockerActivity.class));
        Ui.tap(screen, folder);
        Ui.tap(screen, R.id.btn_add_record);
        Phone.waitUntil(() -> screen.findViewById(R.id.edt_record_name) != null && screen.findViewById(R.id.edt_record_name).isShown());
        return screen;
    }

    private static void attach(Activity screen, File file) {
        Ui.tap(screen, R.id.im_uploadImage);
        Ui.tap(Ui.inDialog(R.id.ll_upload));
        Ui.pick(screen, file);
        Phone.waitUntil(() -> screen.findViewById(R.id.ll_upload_image).isShown());
    }

    /** A small picture of an X-ray: a PNG the phone's gallery would hold. */
    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "knee-xray.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A picture uploaded into Lab Reports under the name; back in its folder, listed. */
    private static Activity uploaded(String name) throws Exception {
        Activity screen = openUploadForm("Lab Reports");
        Ui.type(screen, R.id.edt_record_name, name);
        attach(screen, picture());
        Ui.tap(screen, R.id.btn_submit);
        Phone.waitUntil(() -> "Record uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        Phone.waitUntil(() -> Ui.text(screen.findViewById(R.id.rcl_folder), name) != null);
        return screen;
    }

    /** Opens the row's menu (a popup list) and taps the item with the title. */
    private static void tapMenu(Activity screen, String rowText, String title) {
        Ui.tapInRow(screen.findViewById(R.id.rcl_folder), rowText, R.id.im_menu);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no menu opened", popup);
        ListView items = listIn(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, items.getAdapter().getItemId(i));
                Phone.waitUntil(() -> true);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void recordIsUploadedListedOpenedDownloadedAndDeleted() throws Exception {
        File picture = picture();
        byte[] bytes = Files.readAllBytes(picture.toPath());
        Activity screen = openUploadForm("Lab Reports");
        Ui.type(screen, R.id.edt_record_name, "Knee X-ray");
        attach(screen, picture);
        Ui.tap(screen, R.id.btn_submit);
        Phone.waitUntil(() -> "Record uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));

        // Listed in its folder, and kept by the server as sent.
        View folder = screen.findViewById(R.id.rcl_folder);
        Phone.waitUntil(() -> Ui.text(screen.findViewById(R.id.rcl_folder), "Knee X-ray") != null);
        JsonArray kept = backend.state.getAsJsonArray("hlt_lockerRecords");
        assertEquals(1, kept.size());
        JsonObject record = kept.get(0).getAsJsonObject();
        assertEquals("HLC02", record.get("healthDocCategoryId").getAsString());
        assertArrayEquals(bytes, java.util.Base64.getDecoder().decode(record.get("data").getAsString()));
        String id = record.get("id").getAsString();

        // Opened: the picture's address, signed with the session, in the app's viewer.
        Ui.tapInRow(screen.findViewById(R.id.rcl_folder), "Knee X-ray", 0);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), viewer.getComponent().getClassName());
        String url = viewer.getStringExtra("html_url");
        assertTrue(url, url.contains("viewHealthDoc?docId=" + id) && url.endsWith("&token=" + Member.TOKEN));

        // Downloaded: the system's download manager fetches the same picture.
        tapMenu(screen, "Knee X-ray", "Download");
        DownloadManager dm = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(dm);
        DownloadManager.Request request = null;
        for (long i = 0; request == null && i <= downloads.getRequestCount(); i++) request = downloads.getRequest(i);
        assertNotNull(request);
        Uri from = shadowOf(request).getUri();
        try (InputStream in = new URL(from.toString()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        // Deleted after the app's confirmation.
        tapMenu(screen, "Knee X-ray", "Delete");
        Ui.tap(Ui.inDialog(R.id.btn_ok));
        Phone.waitUntil(() -> backend.state.getAsJsonArray("hlt_lockerRecords").isEmpty());
        Phone.waitUntil(() -> Ui.text(folder, "Knee X-ray") == null || !folder.isShown());
    }

    @Test
    public void uploadWithoutANameShowsTheAppsMessage() throws Exception {
        Activity screen = openUploadForm("Prescriptions");
        attach(screen, picture());
        Ui.tap(screen, R.id.btn_submit);
        assertEquals(screen.getString(R.string.txt_recored_name), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state.getAsJsonArray("hlt_lockerRecords").isEmpty());
    }

    @Test
    public void uploadWithoutADocumentShowsTheAppsMessage() {
        Activity screen = openUploadForm("Prescriptions");
        Ui.type(screen, R.id.edt_record_name, "Prescription");
        Ui.tap(screen, R.id.btn_submit);
        assertEquals("Please attach Document.", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state.getAsJsonArray("hlt_lockerRecords").isEmpty());
    }

    @Test
    public void downloadStartsOnceTheUserAllowsStorage() throws Exception {
        Activity screen = uploaded("Knee X-ray");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tapMenu(screen, "Knee X-ray", "Download");
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertNotNull("no permission asked", asked);

        // The user allows it in the system's dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        DownloadManager dm = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        Phone.waitUntil(() -> shadowOf(dm).getRequestCount() > 0);
        assertEquals(1, shadowOf(dm).getRequestCount());
    }

    @Test
    public void downloadAsksAgainAfterOneRefusal() throws Exception {
        Activity screen = uploaded("Knee X-ray");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The user refused once, without "don't ask again": Android now offers the rationale.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        tapMenu(screen, "Knee X-ray", "Download");
        assertNotNull("no permission asked", shadowOf(screen).getLastRequestedPermission());
    }

    @Test
    public void leavingTheFolderReleasesTheDownloadReceiver() throws Exception {
        Activity screen = uploaded("Knee X-ray");
        tapMenu(screen, "Knee X-ray", "Download");
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(done));

        ((androidx.activity.ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        Phone.waitUntil(() -> Ui.fragment(screen, HLFolderFragment.class) == null);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(done));
    }

    @Test
    public void aFailedUploadCanBeSentAgainAfterComingBack() throws Exception {
        Activity screen = openUploadForm("Lab Reports");
        Ui.type(screen, R.id.edt_record_name, "Knee X-ray");
        attach(screen, picture());
        // The server fails the first upload.
        JsonArray folders = backend.state.getAsJsonArray("hlt_lockerFolders");
        JsonObject labReports = folders.remove(1).getAsJsonObject();
        Ui.tap(screen, R.id.btn_submit);
        Phone.waitUntil(() -> "Folder not found".equals(ShadowToast.getTextOfLatestToast()));
        folders.add(labReports);

        com.tordeto.dashboard.Ui.comeBack(screen);
        Ui.tap(screen, R.id.btn_submit);
        Phone.waitUntil(() -> "Record uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Knee X-ray", backend.state.getAsJsonArray("hlt_lockerRecords").get(0).getAsJsonObject().get("recordName").getAsString());
    }

    /** A Word record opens in another app through the app's file provider, downloaded or already stored. */
    @Test
    public void aWordRecordOpensInAnotherAppThroughTheFileProvider() throws Exception {
        Activity screen = uploaded("Discharge summary");
        String id = backend.state.getAsJsonArray("hlt_lockerRecords").get(0).getAsJsonObject().get("id").getAsString();
        // As on a phone, the public folders sit in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Bundle doc = new Bundle();
        doc.putString("file", BuildConfig.BASE_URL + "healthLocker/viewHealthDoc?docId=" + id);
        doc.putString("fileName", "discharge.docx");
        doc.putString("fileType", "3");
        doc.putString("from", "preview");
        // Downloaded the first time, already stored the second.
        for (int open = 0; open < 2; open++) {
            while (shadowOf(screen).getNextStartedActivity() != null) { }
            ((HealthLockerActivity) screen).onFragmentResult("file_detail", doc);
            Phone.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
            Intent viewer = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals("content", viewer.getData().getScheme());
            assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    /** A folder download goes on past a record whose file fails to load. */
    @Test
    public void aFolderDownloadGoesOnPastARecordThatFailsToLoad() throws Exception {
        uploaded("Knee X-ray");
        String id = backend.state.getAsJsonArray("hlt_lockerRecords").get(0).getAsJsonObject().get("id").getAsString();
        ArrayList<HLRecentFile> records = new ArrayList<>();
        for (String docId : new String[]{"missing", id}) {
            HLRecentFile record = new HLRecentFile();
            record.setImgUrl(BuildConfig.BASE_URL + "healthLocker/viewHealthDoc?docId=" + docId + "&token=" + Member.TOKEN);
            record.setFilename(docId + ".png");
            records.add(record);
        }
        Bundle detail = new Bundle();
        detail.putString("category", "Health Locker");
        detail.putString("sub_category", "Lab Reports");
        detail.putParcelableArrayList("record", records);
        DownLoadFiles service = Robolectric.buildService(DownLoadFiles.class, new Intent().putExtra("detail", detail)).create().startCommand(0, 1).get();
        Phone.waitUntil(() -> shadowOf(service).isStoppedBySelf());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TordeTo/Health Locker/Lab Reports/" + id + ".png");
        assertArrayEquals(Files.readAllBytes(picture().toPath()), Files.readAllBytes(saved.toPath()));
    }
}
