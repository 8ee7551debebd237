/*
 * Builds a region tree from Gson objects, parsing each node recursively together with its
 * children.
 */
package geo

import com.google.gson.JsonObject

/**
 * One region of R.raw.geo (province, city or district) with its sub-regions.
 */
data class GeoNode(
    val name: String,
    val adcodeStr: String,
    val children: List<GeoNode>,
) {
    companion object {
        /**
         * A missing name or adcode becomes an empty string, a missing children array gives no
         * children, and non-object entries are dropped.
         */
        fun fromJson(json: JsonObject): GeoNode = GeoNode(
            name = json.get("name")?.asString.orEmpty(),
            adcodeStr = json.get("adcode")?.asString.orEmpty(),
            children = json.getAsJsonArray("children")
                ?.filter { it.isJsonObject }
                ?.map { fromJson(it.asJsonObject) }
                ?: emptyList(),
        )
    }
}
