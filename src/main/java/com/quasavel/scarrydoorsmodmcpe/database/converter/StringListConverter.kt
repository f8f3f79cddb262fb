package com.quasavel.scarrydoorsmodmcpe.database.converter

import androidx.arch.core.executor.e_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter : e_2() {

    /**
     * Subclassing TypeToken keeps the List<String> type argument at runtime, so Gson builds a list
     * of strings rather than a raw list.
     */
    class StringListTypeToken: TypeToken<List<String>>() {}

    fun parseStringList(json: String): List<String> {
        val listType = StringListTypeToken().type
        return Gson().fromJson(json, listType)
    }
}
