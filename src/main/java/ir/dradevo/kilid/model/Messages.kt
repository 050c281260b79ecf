/*
 * Gson fills Messages from a JSON object whose messages array maps onto Message items by the
 * SerializedName keys.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The bank's messages to the user (the drawer's messages screen), newest first as the server
 * sends them.
 */
data class Messages(
    @SerializedName("messages")
    val messages: ArrayList<Message>? = null
) : Serializable

/**
 * Every field is nullable with a null default, so an item lacking any key still parses and readers
 * must handle null.
 */
data class Message(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("date")
    val date: String? = null
) : Serializable
