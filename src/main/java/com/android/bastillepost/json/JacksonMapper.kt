/*
 * Wraps one shared Jackson ObjectMapper, set to ignore unknown JSON properties, to turn objects
 * into JSON and to parse JSON into maps, typed objects and lists. toJsonString and the untyped
 * parse swallow failures and return empty results. The typed parse and parseList let Jackson
 * exceptions reach the caller. Both typed parsers turn on case-insensitive property matching on
 * the shared mapper, so that setting stays in force for every later parse.
 */
package com.android.bastillepost.json

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

object JacksonMapper {
    private val instance: ObjectMapper = jacksonObjectMapper().configure(FAIL_ON_UNKNOWN_PROPERTIES, false)

    /**
     * Returns an empty string when serialization throws.
     */
    fun toJsonString(obj: Any?): String {
        return try {
            instance.writeValueAsString(obj)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Any failure yields an empty map instead of an exception.
     */
    fun parse(jsonString: String?): Map<*, *> {
        return try {
            instance.readValue(jsonString, Map::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            HashMap<Any, Any>()
        }
    }

    fun <T> parse(jsonString: String, clazz: Class<T>): T? {
        return instance.apply {
            configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
            disable(FAIL_ON_UNKNOWN_PROPERTIES)
        }.readValue(jsonString, clazz)
    }

    @Throws(JsonProcessingException::class)
    fun <T> parseList(jsonString: String, clazz: Class<T>): List<T> {
        val type = instance
            .apply {
            configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
            disable(FAIL_ON_UNKNOWN_PROPERTIES)
        }.typeFactory
            .constructParametricType(ArrayList::class.java, clazz)
        return instance.readValue(jsonString, type)
    }

    private fun <T> convert(map: LinkedHashMap<String, Any>, clazz: Class<T>): T? {
        return try {
            val obj = clazz.newInstance()
            val methods = clazz.methods
            for (method in methods) {
                // Derives the property name from the setter name, e.g. setUserName gives userName,
                // and looks it up in map; missing keys match no branch and are skipped.
                if (method.name.startsWith("set")) {
                    val fieldName =
                        String.format(
                            "%s%s",
                            method.name.substring(3).substring(0, 1).lowercase(Locale.getDefault()),
                            method.name.substring(3).substring(1)
                        )
                    println(fieldName)

                    // add new custom types here
                    when (map[fieldName]?.javaClass) {
                        String::class.java, Int::class.java -> method.invoke(obj, map[fieldName])
                        LinkedHashMap::class.java -> method.invoke(
                            map[fieldName],
                            method.returnType
                        )
                    }
                }
            }
            obj
        } catch (e: Exception) {
            e.printStackTrace()
            // Any reflection failure, such as the lack of an accessible no-arg constructor,
            // returns null.
            null
        }
    }
}
