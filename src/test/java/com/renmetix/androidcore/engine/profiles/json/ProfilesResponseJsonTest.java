package com.renmetix.androidcore.engine.profiles.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.util.List;
import org.junit.Test;

/** The profiles sync reads the API's JSON through the app's own generated Moshi adapters. */
public class ProfilesResponseJsonTest {
    private final JsonAdapter<ProfilesResponse> adapter = new Moshi.Builder().build().adapter(ProfilesResponse.class);

    @Test
    public void readsNestedProfilesAndNullsAndWritesThemBack() throws Exception {
        String json = "{\"deleted\":[\"u9\"],\"modificationDate\":1700000000000,\"now\":null,"
                + "\"profiles\":[{\"uid\":\"u1\",\"ruid\":\"r1\",\"content\":\"Ada\"}],\"profilesHash\":\"h\",\"unknown\":1}";
        ProfilesResponse response = adapter.fromJson(json);
        assertEquals(List.of("u9"), response.getDeleted());
        assertEquals(List.of(new Profile("u1", "r1", "Ada")), response.getProfiles());
        assertNull(response.getNow());
        assertNull(response.getLimitReached());
        assertEquals(response, adapter.fromJson(adapter.toJson(response)));
    }

    @Test
    public void rejectsAProfileWithoutItsRequiredField() {
        JsonDataException error = assertThrows(JsonDataException.class,
                () -> adapter.fromJson("{\"profiles\":[{\"uid\":\"u1\",\"content\":\"Ada\"}]}"));
        assertEquals(true, error.getMessage().contains("ruid"));
    }
}
