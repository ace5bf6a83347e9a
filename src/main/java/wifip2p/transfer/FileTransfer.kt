package wifip2p.transfer

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest

/**
 * The transfer between the two phones of a Wi-Fi P2P group. The receiver (the group owner) listens on [PORT]; the
 * sender connects to the group owner's address and, for each file, writes a header (name, length, MD5 of the bytes)
 * and then the bytes. The receiver answers each file with true when it kept it, false when it rejected it.
 */
object FileTransfer {
    const val PORT = 8988

    /** Reads [input] to its end: its length and its MD5 in hex. */
    fun checksum(input: InputStream): Pair<Long, String> {
        val digest = MessageDigest.getInstance("MD5")
        val length = copy(input, null, Long.MAX_VALUE, digest) {}
        return length to hex(digest.digest())
    }

    fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    /** Copies up to [max] bytes, feeding [digest]; returns how many it copied (fewer when [input] ends early). */
    internal fun copy(input: InputStream, out: OutputStream?, max: Long, digest: MessageDigest?, progress: (Long) -> Unit): Long {
        val buffer = ByteArray(64 * 1024)
        var done = 0L
        while (done < max) {
            val n = input.read(buffer, 0, minOf(buffer.size.toLong(), max - done).toInt())
            if (n < 0) break
            out?.write(buffer, 0, n)
            digest?.update(buffer, 0, n)
            done += n
            progress(done)
        }
        return done
    }
}

/** One file to send: its name and a way to open its bytes (opened twice: once for the header, once to send). */
class SendItem(val name: String, val open: () -> InputStream)

class FileSender(private val host: InetAddress, private val port: Int = FileTransfer.PORT) {

    /** Sends every item on one connection; returns how many the receiver kept. */
    fun send(items: List<SendItem>, progress: (index: Int, percent: Int) -> Unit): Int {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, port), 10_000)
            val out = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))
            val answers = DataInputStream(socket.getInputStream())
            var kept = 0
            items.forEachIndexed { index, item ->
                val (length, md5) = item.open().use { FileTransfer.checksum(it) }
                out.writeUTF(item.name)
                out.writeLong(length)
                out.writeUTF(md5)
                item.open().use { input ->
                    FileTransfer.copy(input, out, length, null) { done -> progress(index, percent(done, length)) }
                }
                out.flush()
                if (answers.readBoolean()) kept++
            }
            return kept
        }
    }
}

/**
 * The receiving side: a thread that accepts senders until [close], writes each file into [dir], and keeps it only
 * when its length and checksum match the header.
 */
class FileReceiver(private val dir: File, private val listener: Listener, port: Int = FileTransfer.PORT) :
    Thread("FileReceiver") {

    interface Listener {
        fun onProgress(name: String, percent: Int)
        fun onReceived(file: File)
        fun onRejected(name: String, reason: String)
    }

    private val server = ServerSocket().apply {
        reuseAddress = true
        bind(InetSocketAddress(port))
    }

    override fun run() {
        while (!server.isClosed) {
            try {
                server.accept().use { receive(it) }
            } catch (e: IOException) {
                // closed by close(), or the sender went away: wait for the next one
            }
        }
    }

    fun close() = server.close()

    private fun receive(socket: Socket) {
        val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
        val answers = DataOutputStream(socket.getOutputStream())
        while (true) {
            val name = try {
                File(input.readUTF()).name
            } catch (e: EOFException) {
                return
            }
            val length = input.readLong()
            val md5 = input.readUTF()
            dir.mkdirs()
            val part = File(dir, "$name.part")
            val digest = MessageDigest.getInstance("MD5")
            var done = 0L
            try {
                FileOutputStream(part).use { out ->
                    FileTransfer.copy(input, out, length, digest) {
                        if (percent(it, length) != percent(done, length)) listener.onProgress(name, percent(it, length))
                        done = it
                    }
                }
            } catch (e: IOException) {
                // the connection broke: what came is short of the length
            }
            if (done < length) {
                part.delete()
                listener.onRejected(name, "长度不符，只收到 $done / $length 字节")
                return
            }
            val kept = FileTransfer.hex(digest.digest()) == md5
            if (kept) {
                val file = File(dir, name)
                file.delete()
                part.renameTo(file)
                listener.onReceived(file)
            } else {
                part.delete()
                listener.onRejected(name, "校验和不符")
            }
            answers.writeBoolean(kept)
            answers.flush()
        }
    }
}

private fun percent(done: Long, length: Long) = if (length == 0L) 100 else (done * 100 / length).toInt()
