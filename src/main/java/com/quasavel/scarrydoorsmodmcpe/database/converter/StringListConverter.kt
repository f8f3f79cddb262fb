/*
 * Turns a JSON array text into a List<String> through Gson.
 */
package com.quasavel.scarrydoorsmodmcpe.database.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {

    /**
     * Subclassing captures List<String> at runtime, which erasure would otherwise hide from Gson.
     */
    class StringListTypeToken: TypeToken<List<String>>() {}

    fun parseStringList(json: String?): List<String> {
        val listType = StringListTypeToken().type
        return Gson().fromJson(json, listType)
    }
}
