/*
 * Turns template responses of three shapes (categories with nested files, flat data lists and
 * tertiary-folder items) into the Files and TemplateInfoModel types. Each path applies the same
 * per-file rules through the private helpers: the cover is the first comma-separated entry,
 * previews become a list, the proportion sets a pixel size and the numeric type becomes a Type.
 * The download path and display name are both built from the material name plus the extension of
 * zip_path.
 */
package com.ll.module_wps_template_ll.mapper

import android.os.Environment
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.ll.module_office_ll.type.Type
import com.ll.module_wps_template_ll.entity.Data
import com.ll.module_wps_template_ll.entity.TemplateInfo
import com.ll.module_wps_template_ll.entity.TertiaryFolder
import com.ll.module_wps_template_ll.model.Files
import com.ll.module_wps_template_ll.model.Size
import com.ll.module_wps_template_ll.model.TemplateInfoModel
import java.io.File

/**
 * 创建[TemplateInfo]映射表
 */
class TemplateInfoMapper : (List<TemplateInfo.Data>) -> TemplateInfoModel {

    /**
     * @param dataList 分类
     * @return [TemplateInfoModel]
     * */
    override fun invoke(dataList: List<TemplateInfo.Data>): TemplateInfoModel {
        // Keeps category order and each category's file order; an empty input gives a model with
        // an empty list. mapPreviews always returns at least one element, so first() does not
        // throw. A proportion of 4 gives 118×166 dp, and any other value gives 156×86 dp, both
        // converted to px.
        return TemplateInfoModel(list = dataList.map { data ->
            TemplateInfoModel.Data(
                data._id,
                data.category_name,
                data.create_time,
                data.parent_category_id,
                data.files.map { file ->
                    Files(
                        file._id,
                        mapPreviews(file.cover).first(),
                        file.zip_path,
                        mapPreviews(file.preview),
                        file.proportion,
                        mapSize(file.proportion),
                        file.category,
                        file.recommend_user,
                        file.create_time,
                        file.material_name,
                        mapType(file.type),
                        file.directory,
                        getDownloadPath(file.material_name, file.zip_path),
                        getNameAndExtension(file.material_name, file.zip_path),
                        file.user
                    )
                }
            )
        })
    }

    /**
     * 映射数据
     * @param list 数据
     * @return [List<Files>]
     * */
    fun mapDataToFiles(list: List<Data>): List<Files> = list.map { data ->
        Files(
            data._id,
            mapPreviews(data.cover).first(),
            data.zip_path,
            mapPreviews(data.preview),
            data.proportion,
            mapSize(data.proportion),
            data.category,
            data.recommend_user,
            data.create_time,
            data.material_name,
            mapType(data.type),
            data.directory,
            getDownloadPath(data.material_name, data.zip_path),
            getNameAndExtension(data.material_name, data.zip_path),
            data.user
        )
    }

    /**
     * 映射三级数据到文档类型
     * @param list [List<TertiaryFolder.Data>]
     * @return [TemplateInfoModel.Data]
     * */
    fun mapTertiaryToFiles(list: List<TertiaryFolder.Data>): TemplateInfoModel.Data {
        // Category fields come from the first item only, so the list must not be empty, since
        // list[0] would throw, and items from other categories are still added under it. Per file,
        // category is the item's category id and directory is that category's parent id.
        return TemplateInfoModel.Data(id = list[0].category._id,
            category_name = list[0].category.category_name,
            create_time = list[0].category.create_time,
            parent_category_id = list[0].category.parent_category_id,
            list = list.map { tertiary ->
                Files(
                    tertiary._id,
                    mapPreviews(tertiary.cover).first(),
                    tertiary.zip_path,
                    mapPreviews(tertiary.preview),
                    tertiary.proportion,
                    mapSize(tertiary.proportion),
                    tertiary.category._id,
                    tertiary.recommend_user,
                    tertiary.create_time,
                    tertiary.material_name,
                    mapType(tertiary.type),
                    tertiary.category.parent_category_id,
                    getDownloadPath(tertiary.material_name, tertiary.zip_path),
                    getNameAndExtension(tertiary.material_name, tertiary.zip_path),
                    tertiary.user
                )
            })
    }

    /**
     * 映射尺寸
     * @param proportion 比例
     *
     * **4(竖版)**
     *
     * **其他(横版)**
     *
     * @return [Size]
     * */
    private fun mapSize(proportion: Int): Size = Size(
        ConvertUtils.dp2px(if (proportion == 4) 118F else 156F),
        ConvertUtils.dp2px(if (proportion == 4) 166F else 86F)
    )

    /**
     * 映射预览图
     * @param preview 预览图
     * @return [List<String>]
     * */
    private fun mapPreviews(preview: String): List<String> = preview.split(",")

    /**
     * 映射类型
     * @param type
     *
     * **20 Word**
     *
     * **21 Excel**
     *
     * **22 PPT**
     *
     * @return [Type]
     * */
    private fun mapType(type: Int): Type = when (type) {
        // Any code other than 21 or 22, such as 23 or 0, falls back to Word, as 20 does.
        20 -> Type.Word
        21 -> Type.Excel
        22 -> Type.PPT
        else -> Type.Word
    }

    /**
     * 获取下载路径
     * @param name 名字
     * @param url 路径
     * @return [String]
     * */
    private fun getDownloadPath(name: String, url: String): String {
        // The file goes into the app-specific external Downloads directory, for example "Notes"
        // with ".../t.pptx" gives ".../Download/Notes.pptx"; a url with no '.' would contribute
        // the whole url as the extension.
        return File(
            BaseApplication.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            name + "." + url.substringAfterLast(".")
        ).absolutePath
    }

    /**
     * 获取名字拓展名
     * @param name 名字
     * @param url 路径
     * @return [String]
     * */
    private fun getNameAndExtension(name: String, url: String): String {
        // This matches the file name used in getDownloadPath. For example, "Plan" and ".../a.xlsx"
        // give "Plan.xlsx".
        return "$name.${url.substringAfterLast(".")}"
    }

}
