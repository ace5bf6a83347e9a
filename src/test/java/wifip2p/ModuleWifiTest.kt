/*
 * Runs the Wi-Fi transfer flow end to end in one Robolectric process. The group owner address
 * property is set to loopback, so the raw sockets below reach the receiver on FileTransfer.PORT.
 * The receiving screen starts first and is followed through its log; the sending side is reached
 * through the Wi-Fi home host. Files are picked by feeding clip data into activity results, and
 * contacts come from a stub provider. Every activity is built through start, so tearDown can
 * destroy them all.
 */
package wifip2p

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import com.telnotec.module_wifi.R
import com.zaltabex.module_host.FragmentHostActivity
import com.zaltabex.module_host.Screens
import wifip2p.device.WifiP2pRadio
import wifip2p.transfer.FileTransfer
import wifip2p.ui.activity.MailListActivity
import wifip2p.ui.activity.OldSendActivity
import wifip2p.ui.fragment.ShouYeFragment
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class ModuleWifiTest {
    /**
     * Keeps every controller made by start, so each activity can be pauseed, stopped and destroyed
     * after the test.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    /**
     * Returns the same three rows of name and number for any query, whatever uri or selection is
     * asked; every write returns null or zero.
     */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                addRow(arrayOf("张三", "13800000001")); addRow(arrayOf("李四", "13800000002")); addRow(arrayOf("王五", "13800000003"))
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        // Sets the property named by GROUP_OWNER_ADDRESS to loopback, the address the sockets in
        // the checksum test also connect to.
        System.setProperty(WifiP2pRadio.GROUP_OWNER_ADDRESS, "127.0.0.1")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    @After
    fun tearDown() = controllers.forEach { it.pause().stop().destroy() }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers.add(it) }.setup().get()

    /**
     * Uses idleUntil's default step and a 10 second limit.
     */
    private fun waitFor(what: () -> Boolean) = Screens.idleUntil(10_000, done = what)

    /** The Wi-Fi home, as tab 1 opens it. */
    private fun home(): FragmentHostActivity {
        // A plain Activity stands in for the tab; FragmentHostActivity.start records its intent
        // there, and that intent is then built into the real host.
        val tab = start(Activity::class.java)
        FragmentHostActivity.start(tab, ShouYeFragment::class.java)
        return start(FragmentHostActivity::class.java, shadowOf(tab).nextStartedActivity)
    }

    private fun receiver(): ReceiveFileActivity {
        val home = home()
        home.findViewById<android.view.View>(R.id.iv_new_send).performClick()
        val next = shadowOf(home).nextStartedActivity
        val receive = start(ReceiveFileActivity::class.java, next)
        // Creating the group starts the receiving side, and the helper returns only once the log
        // shows it is waiting.
        receive.findViewById<TextView>(R.id.btnCreateGroup).performClick()
        waitFor { log(receive).contains("等待接收") }
        return receive
    }

    private fun log(receive: ReceiveFileActivity) = receive.findViewById<TextView>(R.id.tv_log).text.toString()

    @Test
    fun oldPhoneSendsPhotosVideoAndContactsToNewPhone() {
        val receive = receiver()
        val dir = receive.getExternalFilesDir("receive")!!

        // Old phone: the Wi-Fi home opens the send screen, which lists the peer; tapping it connects.
        val home = home()
        home.findViewById<android.view.View>(R.id.iv_old_send).performClick()
        val send = start(SendFileActivity::class.java, shadowOf(home).nextStartedActivity)
        val peers = send.findViewById<RecyclerView>(R.id.rv_deviceList)
        // Measuring and laying out by hand makes the RecyclerView bind its rows, which getChildAt
        // needs.
        peers.measure(0, 0); peers.layout(0, 0, 1000, 1000)
        assertEquals(1, peers.adapter!!.itemCount)
        assertEquals("新手机", peers.getChildAt(0).findViewById<TextView>(R.id.tv_deviceName).text)
        peers.getChildAt(0).performClick()
        // Idling runs the connection callbacks, after which the status reads connected and the
        // next screen has been started.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已连接", send.findViewById<TextView>(R.id.tv_status).text)
        val toOldSend = shadowOf(send).nextStartedActivity
        assertEquals(OldSendActivity::class.java.name, toOldSend.component!!.className)

        // Two photos and a video, picked from the gallery.
        val oldSend = start(OldSendActivity::class.java, toOldSend)
        // The three files have different sizes and a byte pattern built from index and name
        // length, so the byte compare at the end catches truncation or shifted data.
        val files = listOf("a.jpg" to 70_000, "b.png" to 1_000, "c.mp4" to 300_000).map { (name, size) ->
            File(oldSend.cacheDir, name).apply { writeBytes(ByteArray(size) { (it * 31 + name.length).toByte() }) }
        }
        // Taps a tile and answers its pick request with a clip of file uris: the first file is the
        // clip's base item and the rest are added. It then checks the sent toast counts every
        // picked file, 2/2 for the photos, and resets the toast so the next wait cannot match an
        // old one.
        fun pick(tile: Int, picked: List<File>) {
            oldSend.findViewById<android.view.View>(tile).performClick()
            val pickIntent = shadowOf(oldSend).nextStartedActivityForResult
            val clip = ClipData.newRawUri(null, Uri.fromFile(picked[0])).apply { picked.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
            shadowOf(oldSend).receiveResult(pickIntent.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
            waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("已发送") == true }
            assertEquals("已发送 ${picked.size}/${picked.size} 个文件", ShadowToast.getTextOfLatestToast())
            ShadowToast.reset()
        }
        pick(R.id.cl_tag_one, files.take(2))
        pick(R.id.cl_tag_two, files.drop(2))

        // Two of the three contacts, as one vCard.
        oldSend.findViewById<android.view.View>(R.id.cl_tag_three).performClick()
        // The stub is registered before MailListActivity is built, so the list's query sees the
        // three rows.
        Robolectric.buildContentProvider(Contacts::class.java).create(ContactsContract.AUTHORITY)
        val mail = start(MailListActivity::class.java, shadowOf(oldSend).nextStartedActivity)
        val rows = mail.findViewById<RecyclerView>(R.id.rv_item)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // Rows 0 and 2 pick the first and third contacts and leave the second unpicked.
        rows.getChildAt(0).performClick()
        rows.getChildAt(2).performClick()
        mail.findViewById<TextView>(R.id.tv_send).performClick()
        // Both contacts go out as a single vCard file, so the toast reports 1/1.
        waitFor { ShadowToast.getTextOfLatestToast() == "已发送 1/1 个文件" }

        // Waits until the receiver's log names the vCard file, which is sent last.
        waitFor { log(receive).contains("contacts.vcf") }
        files.forEach { assertTrue(it.readBytes().contentEquals(File(dir, it.name).readBytes())) }
        val vCard = File(dir, "contacts.vcf").readText()
        // Each picked contact must appear as an FN line followed by its TEL line with CRLF
        // endings, and the unpicked contact must be absent.
        assertTrue(vCard, vCard.contains("FN:张三\r\nTEL:13800000001\r\n") && vCard.contains("FN:王五\r\nTEL:13800000003\r\n"))
        assertFalse(vCard.contains("李四"))
        listOf("a.jpg", "b.png", "c.mp4", "contacts.vcf").forEach { assertTrue(log(receive), log(receive).contains("已接收：$it")) }
    }

    @Test
    fun shortOrWrongChecksumFileIsRejectedAndReported() {
        val receive = receiver()
        val dir = receive.getExternalFilesDir("receive")!!
        val bytes = ByteArray(1000) { it.toByte() }
        // The second value of the pair is used as the checksum string that a correct frame
        // carries.
        val md5 = FileTransfer.checksum(bytes.inputStream()).second

        // The first frame has a name, a 1000-byte length, a checksum that differs from the
        // computed one and the full 1000 bytes; the receiver must answer false.
        Socket("127.0.0.1", FileTransfer.PORT).use { socket ->
            val out = DataOutputStream(socket.getOutputStream())
            out.writeUTF("bad.jpg"); out.writeLong(1000); out.writeUTF("0".repeat(32)); out.write(bytes); out.flush()
            assertFalse(DataInputStream(socket.getInputStream()).readBoolean())
        }
        // The second frame has the right checksum but only 400 of the 1000 declared bytes before
        // the socket closes.
        Socket("127.0.0.1", FileTransfer.PORT).use { socket ->
            val out = DataOutputStream(socket.getOutputStream())
            out.writeUTF("short.jpg"); out.writeLong(1000); out.writeUTF(md5); out.write(bytes, 0, 400); out.flush()
        }
        waitFor { log(receive).contains("short.jpg") }
        assertTrue(log(receive), log(receive).contains("已拒收：bad.jpg，校验和不符"))
        assertTrue(log(receive), log(receive).contains("已拒收：short.jpg，长度不符，只收到 400 / 1000 字节"))
        // Neither rejected file, nor the .part file left by the short transfer, may remain in the
        // receive folder.
        assertFalse(File(dir, "bad.jpg").exists() || File(dir, "short.jpg").exists() || File(dir, "short.jpg.part").exists())
    }
}
