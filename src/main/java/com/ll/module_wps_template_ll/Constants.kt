/*
 * Shared constants for the template module: identifiers for template categories (home, create by
 * document type, recommended), the test and production API base paths, a preferences DataStore on
 * Context stored under the name "TemplateData", and the string-set key under which search history
 * is kept. The delegate is declared at top level, so every Context reaches the same store for that
 * name.
 */
package com.ll.module_wps_template_ll

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * 模板首页
 */
const val HomeTemplate = "62a072ab83890c5b4fb7d060"

/**
 * 创建模板word
 */
const val CreateTemplateWord = "62a0765e83890c5b4fb7d0f7"

/**
 * 创建模板excel
 */
const val CreateTemplateExcel = "62a0766883890c5b4fb7d100"

/**
 * 创建模板ppt
 */
const val CreateTemplatePPT = "62a0767783890c5b4fb7d109"

/**
 * 创建首页模板
 */
const val TemplateRecommend = "62a074ed83890c5b4fb7d0b8"

const val CreateTemplateMake = ""

/**
 * 推荐模板word
 */
const val TemplateWord = "62a0426983890c5b4fb7c968"

/**
 * 推荐模板excel
 */
const val TemplateExcel = "62a0426a83890c5b4fb7c9a7"

/**
 * 推荐模板ppt
 */
const val TemplatePPT = "62a0426a83890c5b4fb7c9de"

const val TestUrl = "http://api.example/api/v1_test/"

const val BaseUrl = "http://api.example/api/v1/"


/**
 * 获取[DataStore]
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "TemplateData"
)


/**
 * 搜索历史
 */
val searchHistory = stringSetPreferencesKey("HotKey")
