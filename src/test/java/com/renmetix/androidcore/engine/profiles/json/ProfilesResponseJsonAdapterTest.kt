/*
 * Runs ProfilesResponseJsonAdapter, built on a plain Moshi instance, through three cases: a read
 * of nested profiles, a write followed by a read back, and a read that must fail.
 */
package com.renmetix.androidcore.engine.profiles.json

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The app's generated Moshi adapters read and write the profiles API's JSON: a response with a
 * nested list of profiles and null fields, and a profile without a required field.
 */
class ProfilesResponseJsonAdapterTest {
    private val moshi = Moshi.Builder().build()
    private val adapter = ProfilesResponseJsonAdapter(moshi)

    @Test
    fun readsNestedProfileListAndNulls() {
        // The input mixes cases: now is null, there is no limitReached key, profile content is
        // kept as an escaped JSON string, and the second profile has an unknown field holding
        // nested arrays.
        val json = """{"deleted":["u9","u8"],"modificationDate":1700000000000,"now":null,
            "profiles":[{"uid":"u1","ruid":"r1","content":"{\"name\":\"Ann\"}"},
                        {"uid":"u2","ruid":"r2","content":"{}","unknown":[1,[2]]}],
            "profilesHash":"h1"}"""

        val response = adapter.fromJson(json)!!

        assertEquals(listOf("u9", "u8"), response.deleted)
        assertEquals(1700000000000L, response.modificationDate)
        // An explicit null and an absent key both read as null.
        assertNull(response.now)
        assertNull(response.limitReached)
        assertEquals("h1", response.profilesHash)
        // The unknown field is skipped, so the second profile equals one built from its three
        // known fields.
        assertEquals(
            listOf(Profile("u1", "r1", "{\"name\":\"Ann\"}"), Profile("u2", "r2", "{}")),
            response.profiles,
        )
    }

    @Test
    fun writesNestedListAndReadsItBack() {
        val value = ProfilesResponse(
            deleted = listOf("gone"),
            modificationDate = 5L,
            now = null,
            profiles = listOf(Profile("u1", "r1", "c1"), Profile("u2", "r2", "c2")),
            profilesHash = null,
            limitReached = true,
        )

        val json = adapter.toJson(value)

        // Null properties (now, profilesHash) are left out of the output rather than written as
        // null. Keys come in the constructor's parameter order.
        assertEquals(
            """{"deleted":["gone"],"modificationDate":5,"profiles":[{"uid":"u1","ruid":"r1","content":"c1"},""" +
                """{"uid":"u2","ruid":"r2","content":"c2"}],"limitReached":true}""",
            json,
        )
        // Reading the written JSON gives back an equal value, the omitted nulls included.
        assertEquals(value, adapter.fromJson(json))
    }

    @Test
    fun profileWithoutRequiredFieldIsRejected() {
        // The second profile lacks ruid while the first is complete.
        val json = """{"profiles":[{"uid":"u1","ruid":"r1","content":"c"},{"uid":"u2","content":"c"}]}"""

        val e = assertThrows(JsonDataException::class.java) { adapter.fromJson(json) }

        // The error names the missing field and a JSON path into the profiles array; the index in
        // that path is not checked.
        assertTrue(e.message, e.message!!.contains("ruid"))
        assertTrue(e.message, e.message!!.contains("\$.profiles["))
    }
}
