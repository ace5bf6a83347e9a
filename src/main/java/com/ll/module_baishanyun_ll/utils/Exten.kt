/*
 * Holds the storage access key, secret key, endpoint host and bucket name as compile-time
 * constants.
 */
package com.ll.module_baishanyun_ll.utils

const val accessKey = "YOUR_ACCESS_KEY"

const val secretKey = "YOUR_SECRET_KEY"

const val endPoint = "ss.bscstorage.com"

const val bucketName = "ijj-static"
