/*
 * Each test runs against external storage with all-files access, where setUp lays out a workspace
 * holding a.txt, b.txt and folder d with c.txt. Screens are reached as a user would reach them:
 * open has a plain host activity call start and then builds the intent it started, row lays a list
 * out and finds the child by its title, and popup takes the latest popup window shown. Background
 * work is awaited by polling the file system while idling the main looper, and results are checked
 * by reading files and zip headers back.
 */
package com.obtevik.module_uncompress_pqh.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevik.module_uncompress_pqh.R;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * Tab 3's compress (type 1) and extract (type 2) screens on the workspace folder
 * compress_zip_files, driven through their buttons and popups.
 */
// A plain Application: these screens need nothing the app start sets up.
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class UncompressActivityTest {
    /**
     * Filled by setUp before each test, so the counts of 3 checked below are a.txt, b.txt and d.
     */
    private File workspace;

    @Before
    public void setUp() throws Exception {
        // All-files access granted on a device with shared storage.
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        workspace = new File(Environment.getExternalStorageDirectory(), "compress_zip_files");
        // mkdirs also creates the workspace itself, which the file writes below need.
        new File(workspace, "d").mkdirs();
        Files.write(new File(workspace, "a.txt").toPath(), "alpha".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(workspace, "b.txt").toPath(), "bravo".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(workspace, "d/c.txt").toPath(), "charlie".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The launch intent comes from start itself, read back from the host's started activities, so
     * the screen gets exactly the extras start puts on it.
     */
    private UncompressActivity open(int type) {
        FragmentActivity tab = Robolectric.setupActivity(FragmentActivity.class);
        UncompressActivity.start(tab, type, 3);
        Intent started = shadowOf(tab).getNextStartedActivity();
        return Robolectric.buildActivity(UncompressActivity.class, started).setup().get();
    }

    /**
     * Children are created only by a layout pass, so this forces one at a fixed 1080 by 1920 size
     * before any child is read.
     */
    private void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Searches only the children laid out, that is, the rows that fit in 1920 pixels; a title
     * further down fails with an AssertionError instead of returning null.
     */
    private View row(RecyclerView list, String name) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.tv_title)).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * App-wide, not per activity: after a click that opens nothing this can still return a popup
     * from an earlier step, and it is null only when no popup was shown at all.
     */
    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lets the zip worker finish and its callback run on the main thread. */
    private void awaitZip(File expected, File gone) throws InterruptedException {
        // At most 200 rounds of 25 ms real sleep plus 100 ms of looper time, about 5 s of wall
        // clock, until expected exists and, when gone is given, gone has disappeared. Sleeping
        // lets the worker thread progress, and idling runs what it posted to the main looper.
        for (int i = 0; i < 200 && !(expected.exists() && (gone == null || !gone.exists())); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // One more pause and idle after the files look done, so a callback posted after the last
        // file change, such as a list refresh, also runs.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Ticks [rows] in the workspace's edit mode, compresses them under [name] and waits for name.zip. */
    private UncompressActivity compress(String name, String... rows) throws InterruptedException {
        UncompressActivity activity = open(1);
        // img_bj enters edit mode, whose list is recyclerBj; the ticks are made on its rows.
        activity.findViewById(R.id.img_bj).performClick();
        for (String row : rows) {
            row((RecyclerView) activity.findViewById(R.id.recyclerBj), row).findViewById(R.id.cbChoose).performClick();
        }
        // With at least one row ticked, yasuo shows the name popup, which is read back through
        // popup().
        activity.findViewById(R.id.yasuo).performClick();
        View pop = popup().getContentView();
        ((EditText) pop.findViewById(R.id.edit_rename)).setText(name);
        pop.findViewById(R.id.rela_post).performClick();
        // For "pack", this waits for pack.zip in the workspace and for cache/pack to disappear.
        awaitZip(new File(workspace, name + ".zip"), new File(activity.getCacheDir(), name));
        return activity;
    }

    @Test
    public void compress_selectedFilesAndFolderBecomeANamedZip() throws Exception {
        UncompressActivity activity = compress("pack", "a.txt", "b.txt", "d");
        File zip = new File(workspace, "pack.zip");

        // Only the zip is left behind: no plain folder named pack stays in the workspace.
        assertFalse("staging folder removed", new File(workspace, "pack").exists());
        List<String> names = new ArrayList<>();
        try (ZipFile zipFile = new ZipFile(zip)) {
            for (FileHeader header : zipFile.getFileHeaders()) {
                names.add(header.getFileName());
            }
            // Sorted, so the check covers which entries exist and not the order in which the zip
            // lists them.
            Collections.sort(names);
            // Every entry sits under a top folder named after the zip, and folder d keeps its
            // nesting as d/ and d/c.txt.
            assertEquals(List.of("pack/", "pack/a.txt", "pack/b.txt", "pack/d/", "pack/d/c.txt"), names);
            try (InputStream in = zipFile.getInputStream(zipFile.getFileHeader("pack/d/c.txt"))) {
                assertArrayEquals("charlie".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
            }
        }
        // 4 = the three entries from setUp plus pack.zip in the browse list.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void extract_zipFromItsMenuLandsInTheWorkspace() throws Exception {
        File source = new File(Environment.getExternalStorageDirectory(), "arc");
        new File(source, "in").mkdirs();
        Files.write(new File(source, "in/x.bin").toPath(), new byte[]{1, 2, 3, 4, 5});
        // addFolder stores the entries under the folder's own name, so the archive holds
        // arc/in/x.bin and extracting it into the workspace yields workspace/arc/in/x.bin.
        try (ZipFile zipFile = new ZipFile(new File(workspace, "arc.zip"))) {
            zipFile.addFolder(source);
        }
        UncompressActivity activity = open(2);
        // The type 2 screen is recognised by its title text.
        assertEquals("文件解压", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        row((RecyclerView) activity.findViewById(R.id.recyclerView), "arc.zip").findViewById(R.id.more).performClick();
        // On this screen's row menu rela_xc extracts; compress_emptyNameIsRefused clicks the same
        // id on the type 1 screen, where it opens a name popup.
        popup().getContentView().findViewById(R.id.rela_xc).performClick();
        File extracted = new File(workspace, "arc/in/x.bin");
        awaitZip(extracted, null);

        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, Files.readAllBytes(extracted.toPath()));
    }

    @Test
    public void import_filesPickedInFileActivityAreCopiedIn() throws Exception {
        Files.write(new File(Environment.getExternalStorageDirectory(), "notes.txt").toPath(), "delta".getBytes(StandardCharsets.UTF_8));
        UncompressActivity activity = open(1);
        // img_tj opens the add popup, and its rela_dr starts FileActivity for a result.
        activity.findViewById(R.id.img_tj).performClick();
        popup().getContentView().findViewById(R.id.rela_dr).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is built from the very intent the screen started, so it gets the extras the
        // screen chose.
        FileActivity picker = Robolectric.buildActivity(FileActivity.class, pick.intent).setup().get();
        row((RecyclerView) picker.findViewById(R.id.listViewFile), "notes.txt").findViewById(R.id.cbChoose).performClick();
        picker.findViewById(R.id.tvConfirm).performClick();
        // Hands the picker's result code and data back to the screen; the assert follows with no
        // idling, so the copy must be done by the time this returns.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertArrayEquals("delta".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(workspace, "notes.txt").toPath()));
    }

    @Test
    public void compress_emptyNameIsRefused() throws Exception {
        UncompressActivity activity = open(1);
        row((RecyclerView) activity.findViewById(R.id.recyclerView), "a.txt").findViewById(R.id.more).performClick();
        popup().getContentView().findViewById(R.id.rela_xc).performClick();
        PopupWindow namePopup = popup();
        ((EditText) namePopup.getContentView().findViewById(R.id.edit_rename)).setText("");
        namePopup.getContentView().findViewById(R.id.rela_post).performClick();
        // Runs anything the click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the name popup stays open", namePopup.isShowing());
        // 3 = a.txt, b.txt and d from setUp; no zip and no extra folder were made.
        assertEquals(3, workspace.list().length);
    }

    @Test
    public void compress_withNothingSelectedReturnsToBrowsing() {
        UncompressActivity activity = open(1);
        activity.findViewById(R.id.img_bj).performClick();
        activity.findViewById(R.id.yasuo).performClick();

        // Null because no popup has been shown in this test at all, since popup() would otherwise
        // return an earlier one.
        assertNull("no name popup", popup());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerBj).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(3, workspace.list().length);
    }

    /** Copies and pastes r.docx in the screen's folder, then renames it to s. */
    private void pasteAndRename(Activity activity, File folder) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        row(list, "r.docx").findViewById(R.id.more).performClick();
        // rela_dectory in the row menu copies r.docx; rela_txt in the img_tj popup pastes it,
        // while rela_txt in the row menu below renames, so the same id does different things in
        // each popup.
        popup().getContentView().findViewById(R.id.rela_dectory).performClick();
        activity.findViewById(R.id.img_tj).performClick();
        popup().getContentView().findViewById(R.id.rela_txt).performClick();
        // row finds the title r.docx, which is the original, so the original becomes s.docx and
        // the pasted copy stays.
        row(list, "r.docx").findViewById(R.id.more).performClick();
        popup().getContentView().findViewById(R.id.rela_txt).performClick();
        EditText name = popup().getContentView().findViewById(R.id.edit_rename);
        // The rename field shows the name without its extension, and saving puts the extension
        // back: "r.docx" shows "r", and typing "s" yields s.docx.
        assertEquals("r", name.getText().toString());
        name.setText("s");
        popup().getContentView().findViewById(R.id.rela_post).performClick();

        // The paste picked the free name r(1).docx because r.docx still existed when it ran.
        assertArrayEquals("echo".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(folder, "r(1).docx").toPath()));
        assertTrue("renamed with its extension", new File(folder, "s.docx").isFile());
    }

    @Test
    public void pasteAndRename_keepAFourLetterExtension() throws Exception {
        File folder = new File(workspace, "d");
        Files.write(new File(workspace, "r.docx").toPath(), "echo".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder, "r.docx").toPath(), "echo".getBytes(StandardCharsets.UTF_8));
        pasteAndRename(open(1), workspace);
        // The same steps run on the folder screen, built directly with the filepath and title
        // extras for folder d, which also holds an r.docx.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DectoryFileActivity.class).putExtra("filepath", folder.getPath()).putExtra("title", "d");
        pasteAndRename(Robolectric.buildActivity(DectoryFileActivity.class, intent).setup().get(), folder);
    }

    @Test
    public void compress_underTheNameOfAnExistingFolderKeepsThatFolder() throws Exception {
        // The name d clashes with the existing folder d, and only a.txt is packed.
        compress("d", "a.txt");
        File zip = new File(workspace, "d.zip");

        // The existing folder d and c.txt survive staging under the same name.
        assertArrayEquals("charlie".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(workspace, "d/c.txt").toPath()));
        try (ZipFile zipFile = new ZipFile(zip)) {
            // 2 headers = d/ and d/a.txt; nothing from the existing folder d got into the zip.
            assertEquals(2, zipFile.getFileHeaders().size());
            assertTrue(zipFile.getFileHeader("d/a.txt") != null);
        }
    }

    @Test
    public void foldersThatCannotBeListedShowEmpty() throws Exception {
        // The folder gone is never created, so this screen has nothing it can list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DectoryFileActivity.class).putExtra("filepath", new File(workspace, "gone").getPath()).putExtra("title", "gone");
        DectoryFileActivity folder = Robolectric.buildActivity(DectoryFileActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, folder.findViewById(R.id.img_kzt).getVisibility());

        // Moves external storage to the same missing folder, so the picker's root cannot be listed
        // either.
        ShadowEnvironment.setExternalStorageDirectory(new File(workspace, "gone").toPath());
        FileActivity picker = Robolectric.buildActivity(FileActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertEquals(0, ((RecyclerView) picker.findViewById(R.id.listViewFile)).getAdapter().getItemCount());
    }

    @Test
    public void editList_tickSurvivesScrolling() throws Exception {
        // 60 rows, 63 entries with setUp's, are far more than fit in 1920 pixels, so scrolling to
        // the end rebinds the first row's views.
        for (int i = 0; i < 60; i++) {
            Files.write(new File(workspace, "f" + i + ".txt").toPath(), new byte[]{1});
        }
        UncompressActivity activity = open(1);
        activity.findViewById(R.id.img_bj).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerBj);
        layout(list);
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
        list.getChildAt(0).findViewById(R.id.cbChoose).performClick();
        // Scrolling to the last item and laying out binds the freed holders to far rows; scrolling
        // back binds the first row afresh, so the tick must come from stored state, not from the
        // holder.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        list.scrollToPosition(0);
        CheckBox box = row(list, first).findViewById(R.id.cbChoose);
        assertTrue("still ticked", box.isChecked());
        box.performClick();

        // A second click must clear the tick, so the stored state flips back and does not stay
        // set.
        assertFalse("a second tap unticks it", box.isChecked());
    }

    @Test
    public void picker_thumbnailOfARecycledRowDoesNotReplaceTheNextIcon() throws Exception {
        File pics = new File(Environment.getExternalStorageDirectory(), "pics");
        pics.mkdirs();
        Files.write(new File(pics, "p.png").toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        Files.write(new File(pics, "t.txt").toPath(), "tango".getBytes(StandardCharsets.UTF_8));
        FileActivity picker = Robolectric.buildActivity(FileActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = picker.findViewById(R.id.listViewFile);
        // Tapping the folder row's layout_item opens pics in the same list.
        row(list, "pics").findViewById(R.id.layout_item).performClick();
        // The holder that started the png load is bound to the text file at once, as in a fast scroll.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, "p.png"));
        // Rebinds the p.png holder to t.txt's position without a layout, so its icon is t.txt's
        // before any load started for p.png can finish.
        list.getAdapter().bindViewHolder(holder, list.getChildAdapterPosition(row(list, "t.txt")));
        ImageView icon = holder.itemView.findViewById(R.id.iv_icon);
        Drawable textIcon = icon.getDrawable();
        // 40 rounds of 25 ms real sleep plus main-looper idling, about 1 s, give a background load
        // time to deliver; the icon must still be the one set by the rebind.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Not null, so the identity check below is not merely null against null.
        assertNotNull(textIcon);
        assertSame(textIcon, icon.getDrawable());
    }

    @Test
    public void picker_opensAFolderWithMoreEntriesThanTheRoot() throws Exception {
        File many = new File(Environment.getExternalStorageDirectory(), "many");
        many.mkdirs();
        // 6 files outnumber the root entries this test made, compress_zip_files and many.
        for (int i = 0; i < 6; i++) {
            Files.write(new File(many, "m" + i + ".txt").toPath(), new byte[]{1});
        }
        FileActivity picker = Robolectric.buildActivity(FileActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = picker.findViewById(R.id.listViewFile);
        row(list, "many").findViewById(R.id.layout_item).performClick();

        // The adapter counts all 6 files, and m5.txt, the last one, is laid out as a row.
        assertEquals(6, list.getAdapter().getItemCount());
        row(list, "m5.txt");
    }
}
