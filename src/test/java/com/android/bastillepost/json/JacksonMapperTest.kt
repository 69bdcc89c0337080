/*
 * Tests JacksonMapper: writing an object to JSON, parsing text to a map with an empty map for bad
 * or null input, and parsing to classes with case-insensitive names, unknown fields ignored and an
 * exception on truncated JSON.
 */
package com.android.bastillepost.json

import com.fasterxml.jackson.core.JsonProcessingException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class JacksonMapperTest {
    /**
     * Defaults on every property give Kotlin a no-argument constructor, and a missing field keeps
     * its default, so title-only JSON parses with count 0.
     */
    data class Show(val title: String = "", val count: Int = 0)

    @Test
    fun writesAndParsesMaps() {
        assertEquals("""{"title":"a","count":2}""", JacksonMapper.toJsonString(Show("a", 2)))
        assertEquals(mapOf("a" to 1, "b" to listOf("x")), JacksonMapper.parse("""{"a":1,"b":["x"]}"""))
        assertEquals(emptyMap<Any, Any>(), JacksonMapper.parse("not json"))
        assertEquals(emptyMap<Any, Any>(), JacksonMapper.parse(null))
    }

    @Test
    fun parsesClassesIgnoringCaseAndUnknownFields() {
        assertEquals(Show("a", 2), JacksonMapper.parse("""{"TITLE":"a","Count":2,"extra":true}""", Show::class.java))
        assertEquals(listOf(Show("a"), Show("b", 3)),
            JacksonMapper.parseList("""[{"title":"a"},{"Title":"b","COUNT":3,"x":0}]""", Show::class.java))
        assertThrows(JsonProcessingException::class.java) { JacksonMapper.parse("""{"title":""", Show::class.java) }
    }
}
