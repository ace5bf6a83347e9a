/*
 * Stand-in for the servers behind the document editor, on 127.0.0.1 (replaces the docs API at
 * BaseUrl, the object storage behind OssManager and the online editor page):
 * - the docs API: new_file, upload_module_file, upload_file_version, file list, getNewFile and
 *   delete, replying {code, data, details} (code 0 is success, 40004 an unknown file or object);
 * - /oss/<key>: object storage (PUT stores, GET serves);
 * - /files/<id>/... and /pdf/<id>: a document's bytes and a PDF of it;
 * - /web/index.html and /wps-web-sdk/dist/index.html: a stand-in editor page that calls the app's
 *   JS bridges and offers the save-version and PDF links the app handles.
 * Run: main [port] (or -Dwps.docs.port); point the app at it with -Dwps.docs.url=http://127.0.0.1:<port>/,
 * -Dwps.editor.url=http://127.0.0.1:<port>/ and -Doss.endpoint=http://127.0.0.1:<port>/oss.
 */
package com.ll.module_wps_ll.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class DocsServer(port: Int = 0) {

    class Doc(val id: Int, val name: String, var bytes: ByteArray, val created: String, var modified: String, var version: Int = 1)

    val docs = ConcurrentHashMap<Int, Doc>()
    val objects = ConcurrentHashMap<String, ByteArray>()
    private val ids = AtomicInteger(1)
    private val gson = Gson()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    init {
        server.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                send(ex, 500, e.toString().toByteArray(), "text/plain")
            }
        }
    }

    fun start(): DocsServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Adds a document as if a user had made it. */
    fun add(name: String, bytes: ByteArray): Doc {
        val now = now()
        return Doc(ids.getAndIncrement(), name, bytes, now, now).also { docs[it.id] = it }
    }

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val query = query(ex.requestURI.rawQuery)
        val method = ex.requestMethod
        when {
            path.startsWith("/oss/") -> {
                val key = URLDecoder.decode(path.removePrefix("/oss/"), "UTF-8")
                if (method == "PUT") {
                    // Any PUT is stored in memory with no signature or permission check, whereas a
                    // real object store rejects unsigned writes to a private bucket.
                    objects[key] = ex.requestBody.readBytes()
                    send(ex, 200, ByteArray(0), "text/plain")
                } else objects[key]?.let { send(ex, 200, it, "application/octet-stream") } ?: send(ex, 404, ByteArray(0), "text/plain")
            }
            path.startsWith("/files/") -> docs[path.split("/")[2].toIntOrNull()]
                ?.let { send(ex, 200, it.bytes, "application/octet-stream") } ?: send(ex, 404, ByteArray(0), "text/plain")
            // The PDF is the same blank page whatever the document holds, since pdf() ignores the
            // name it is given, whereas the editor's real export renders the document's content.
            path.startsWith("/pdf/") -> docs[path.split("/")[2].toIntOrNull()]
                ?.let { send(ex, 200, pdf(it.name), "application/pdf") } ?: send(ex, 404, ByteArray(0), "text/plain")
            path == "/web/index.html" || path == "/wps-web-sdk/dist/index.html" ->
                send(ex, 200, page(path == "/web/index.html").toByteArray(), "text/html; charset=utf-8")
            !hasToken(ex) -> reply(ex, 40001, null, "token无效")
            path == "/v3/3rd/files/new_file" -> {
                // The new document's bytes are just the text "blank", not an empty file in an
                // office format as the real service creates.
                val doc = add(query["file_name"] ?: "未命名", "blank".toByteArray())
                reply(ex, 0, mapOf("file_id" to doc.id.toString(), "url" to fileUrl(doc)))
            }
            path == "/v3/3rd/files/upload_module_file" -> {
                val body = gson.fromJson(ex.requestBody.reader().readText(), JsonObject::class.java)
                val bytes = objects[body["file_url"].asString]
                if (bytes == null) reply(ex, 40004, null, "对象不存在") else {
                    val doc = add(body["file_name"].asString, bytes)
                    reply(ex, 0, mapOf("file_id" to doc.id.toString(), "url" to fileUrl(doc)))
                }
            }
            path == "/v4/3rd/filesv4/upload_file_version" -> {
                val body = gson.fromJson(ex.requestBody.reader().readText(), JsonObject::class.java)
                val doc = docs[body["file_id"].asString.toIntOrNull()]
                val bytes = objects[body["file_url"].asString]
                if (doc == null || bytes == null) reply(ex, 40004, null, "文件不存在") else {
                    doc.bytes = bytes
                    doc.version++
                    doc.modified = now()
                    reply(ex, 0, mapOf("file_id" to doc.id.toString(), "url" to fileUrl(doc)))
                }
            }
            path == "/v1/3rd/file/list" -> reply(ex, 0, docs.values.sortedBy { it.id }.map {
                mapOf(
                    "create_time" to it.created, "creator" to "", "download_url" to fileUrl(it), "id" to it.id,
                    "modifier" to "", "modify_time" to it.modified, "name" to it.name, "size" to it.bytes.size,
                    "status" to 1, "version" to it.version
                )
            })
            path == "/v1/3rd/file/getNewFile" -> docs[query["file_id"]?.toIntOrNull()]
                ?.let { reply(ex, 0, mapOf("name" to it.name, "download_url" to fileUrl(it))) }
                ?: reply(ex, 40004, null, "文件不存在")
            path == "/v1/3rd/file/delete" -> {
                val id = ex.requestHeaders.getFirst("x-weboffice-file-id")?.toIntOrNull()
                if (id != null && docs.remove(id) != null) reply(ex, 0, null) else reply(ex, 40004, null, "文件不存在")
            }
            else -> send(ex, 404, ByteArray(0), "text/plain")
        }
    }

    private fun hasToken(ex: HttpExchange) = ex.requestHeaders.let {
        !it.getFirst("X-Weboffice-Token").isNullOrBlank() || !it.getFirst("x-wps-weboffice-token").isNullOrBlank()
    }

    private fun fileUrl(doc: Doc) = "${url}files/${doc.id}/${URLEncoder.encode(doc.name, "UTF-8").replace("+", "%20")}"

    private fun reply(ex: HttpExchange, code: Int, data: Any?, details: String = "") {
        val body = mapOf("code" to code, "data" to data, "details" to details, "hint" to "", "message" to details)
        send(ex, 200, gson.toJson(body).toByteArray(), "application/json; charset=utf-8")
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        if (ex.requestMethod == "HEAD") {
            ex.responseHeaders.add("Content-Length", bytes.size.toString())
            ex.sendResponseHeaders(status, -1)
        } else {
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        ex.close()
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { "=" in it }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    /** A one-page PDF, as the online editor's export gives. */
    private fun pdf(name: String) = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n" +
            "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\n" +
            "trailer<</Root 1 0 R>>\n%%EOF\n").toByteArray()

    /**
     * The editor page: it shows the document's name, hands the clipboard to and from the app
     * (getText, NativeAndroid), goes back through AndroidBackButton, and links "save version"
     * (downType=0) and "PDF" (downType=1) in the forms WpsActivity reads.
     */
    private fun page(onlyOffice: Boolean) = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>编辑</title></head><body>
<button onclick="AndroidBackButton.onButtonClicked()">返回</button>
<h3 id="name"></h3>
<textarea id="text" rows="8" cols="40"></textarea><br>
<button onclick="NativeAndroid.copyToClipboard(document.getElementById('text').value)">复制</button>
<a id="save">保存版本</a> <a id="pdf">下载PDF</a>
<script>
function getText(t) { window.clipboardText = t; }
var q = new URLSearchParams(location.hash.split('?')[1] || '');
var id = q.get('file_id') || q.get('fileId');
fetch('/v1/3rd/file/getNewFile?file_id=' + id, {headers: {'x-wps-weboffice-token': q.get('token')}})
  .then(function (r) { return r.json(); }).then(function (j) {
    var name = j.data.name, pdf = name.replace(/\.[^.]*$/, '') + '.pdf';
    document.getElementById('name').textContent = name;
    document.getElementById('save').href = location.origin + '/files/' + id + '/version?id=' + id + '&downType=0&name=' + encodeURIComponent(name);
    document.getElementById('pdf').href = location.origin + '/pdf/' + id + '?id=' + id + '&downType=1&' +
      ${if (onlyOffice) "'name=' + encodeURIComponent(pdf)" else "\"filename=UTF-8''\" + encodeURIComponent(pdf)"};
  });
</script>
</body></html>
"""

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val port = (args.getOrNull(0) ?: System.getProperty("wps.docs.port") ?: "8090").toInt()
            val server = DocsServer(port).start()
            println("docs stand-in at ${server.url}")
        }
    }
}
