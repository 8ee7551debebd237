/*
 * Loads a raw JSON resource once, at construction, into one root GeoNode tree, and answers name
 * lookups and the top-level list from it. A JSON array turns each object element into a root
 * child, and a single object becomes the only child. Any other shape, or any exception, leaves an
 * empty root.
 */
package com.veltadex.mobile.ui.geo

import android.app.Application
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import geo.GeoNode
import java.io.InputStreamReader

class GeoViewModel(
    application: Application,
) : ApiAndroidViewModel(application) {

    /**
     * Every branch of init, including the catch, assigns this, so later reads never hit an
     * uninitialized lateinit.
     */
    private lateinit var cn: GeoNode

    init {
        // read data from json file
        try {
            val stream = application
                .applicationContext
                .resources
                .openRawResource(R.raw.geo)
            val reader = InputStreamReader(stream)
            // use closes the reader and its stream even if parsing throws.
            val e = reader.use { JsonParser.parseReader(JsonReader(it)) }
            cn = if (e is JsonArray) {
                val children = ArrayList<GeoNode>()
                    .apply {
                        e.forEach {
                            // Elements that are not objects, such as numbers or nulls, are
                            // skipped.
                            if (it.isJsonObject) {
                                add(GeoNode.fromJson(it.asJsonObject))
                            }
                        }
                    }
                GeoNode(
                    name = "cn",
                    adcodeStr = "",
                    children = children.toList(),
                )
            } else if (e is JsonObject) {
                GeoNode(
                    name = "cn",
                    adcodeStr = "",
                    children = listOf(GeoNode.fromJson(e)),
                )
            } else {
                GeoNode(
                    name = "cn",
                    adcodeStr = "",
                    children = emptyList(),
                )
            }
        } catch (e: Exception) {
            // A missing resource, malformed JSON or a throwing fromJson all end here, so
            // provinceList returns an empty list.
            e.printStackTrace()
            cn = GeoNode(
                name = "cn",
                adcodeStr = "",
                children = emptyList(),
            )
        }
    }

    /**
     * 根据名称查找节点(省市县)
     * @param name 名称
     * @param startNode 起始节点（默认 cn）
     */
    fun findNodeByName(
        name: String,
        startNode: GeoNode? = null,
    ): GeoNode? {
        // Needed because contains("") is true, so a blank name would otherwise return the first
        // child.
        if (name.isBlank()) {
            return null
        }
        val node = startNode ?: cn
        // The start node must match exactly, but descendants match by substring, in preorder, at
        // most three levels deep.
        if (node.name == name) {
            return node
        }
        node.children.forEach {
            if (it.name.contains(name)) {
                return it
            }
            it.children.forEach { c ->
                if (c.name.contains(name)) {
                    return c
                }
                c.children.forEach { c2 ->
                    if (c2.name.contains(name)) {
                        return c2
                    }
                }
            }
        }
        return null
    }

    /**
     * 省份列表
     */
    fun provinceList(): List<GeoNode> {
        // Returns a copy of the children list.
        return cn.children.toList()
    }
}
