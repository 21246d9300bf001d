/*
 * Declares the chat HTTP endpoints as a Retrofit interface: each suspend method maps to one
 * request whose path, query, body or multipart part comes from its annotated parameters. Each
 * returns a nullable parsed body, or a String for member addition and media upload.
 */
package app.chat

import com.renmetix.androidcore.engine.messenger.json.ConversationMembersBody
import com.renmetix.androidcore.engine.messenger.json.ConversationProfilesRequestBody
import com.renmetix.androidcore.engine.messenger.json.ConversationProperties
import com.renmetix.androidcore.engine.messenger.json.ConversationPropertiesBody
import com.renmetix.androidcore.engine.messenger.json.ConversationResponse
import com.renmetix.androidcore.engine.messenger.json.ConversationUpdateResponse
import com.renmetix.androidcore.engine.messenger.json.ConversationsResponse
import com.renmetix.androidcore.engine.messenger.json.MessagesResponse
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import com.renmetix.androidcore.engine.messenger.json.NewMessageResponse
import com.renmetix.androidcore.engine.profiles.json.ProfilesResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path;
 * conversationId fills the {conversationId} segment of the messages, send, update, members and
 * media paths.
 */
interface ConversationService {
    /**
     * A null sinceDate is left out of the query string, giving an unfiltered request; the same
     * holds for since and before in getMessages, while max is always sent.
     */
    @GET("conversations")
    suspend fun getConversations(@Query("sinceDate") sinceDate: Long?): ConversationsResponse?

    @GET("conversations/{conversationId}/messages")
    suspend fun getMessages(
        @Path("conversationId") conversationId: String,
        @Query("since") sinceDate: Long?,
        @Query("before") before: Long?,
        @Query("max") max: Int
    ): MessagesResponse?

    @POST("conversations/profiles")
    suspend fun getConversationProfiles(@Body body: ConversationProfilesRequestBody): ProfilesResponse?

    @POST("conversations/{conversationId}/message")
    suspend fun sendMessage(@Path("conversationId") conversationId: String, @Body body: NewMessageBody): NewMessageResponse?

    @POST("conversations")
    suspend fun createConversation(@Body body: ConversationPropertiesBody): ConversationResponse?

    @PUT("conversations/{conversationId}")
    suspend fun updateConversation(
        @Path("conversationId") conversationId: String,
        @Body body: ConversationProperties
    ): ConversationUpdateResponse?

    @POST("conversations/{conversationId}/members")
    suspend fun addMembers(@Path("conversationId") conversationId: String, @Body body: ConversationMembersBody): String?

    @Multipart
    @POST("conversations/{conversationId}/media")
    suspend fun uploadMedia(@Path("conversationId") conversationId: String?, @Part file: MultipartBody.Part?): String?
}
