/*
 * Maps FAQ localisation JSON through Gson into sections that each have an id, a title and a list
 * of questions with titles, bodies and optional urls.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class FAQStringsItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("questions")
    val questions: List<Question>,
    @SerializedName("title")
    val title: String
)
{
    /**
     * The url field is nullable, so a question that has no link holds null in url.
     */
    data class Question(
        @SerializedName("body")
        val body: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("url")
        val url: String?
    )
}
