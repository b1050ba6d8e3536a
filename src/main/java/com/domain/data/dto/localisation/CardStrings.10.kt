/*
 * Models localized card and transaction text that Gson reads from JSON, with one data class per
 * JSON object so the tree mirrors the source keys. Every property is nullable, so an absent key
 * leaves null instead of failing the parse.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class CardStrings(

   val yourCard: YourCard?,
   val payment: Payment?,
   val captureConfirmationPage: CaptureConfirmationPage?

){


   data class Transactions (

      @SerializedName("list") val list : List?

   ){

      data class List (

         @SerializedName("title") val title : String?,
         @SerializedName("refunded") val refunded : Subtitle?,
         val failed : Subtitle?,
         @SerializedName("voided") val voided : Subtitle?,

      ){

         data class Subtitle (

            @SerializedName("subtitle") val subtitle : String?,

            )
      }

      data class Payment (

         @SerializedName("additional") val additional : Additional?,
         @SerializedName("cta") val cta : Cta?,
         @SerializedName("desc_modal") val descModal : DescModal?,
         @SerializedName("detail") val detail : Detail?,
         @SerializedName("receipt") val receipt : Receipt?,
         @SerializedName("reward") val reward : Reward?,
         @SerializedName("refund") val refund : OtherTypes?,
         @SerializedName("voided") val voided : OtherTypes?,
         @SerializedName("title") val title : String?,
         @SerializedName("declined") val declined : String?,
         @SerializedName("fraudMessage") val fraudMessage : String?,
         @SerializedName("failedReasons") val failedReasons: Any?,
      ){

         data class Additional (

            @SerializedName("placeholder") val placeholder : Placeholder?,
            @SerializedName("section_title") val sectionTitle : String?,
            @SerializedName("title") val title : Title?

         ){
            data class Placeholder (

               @SerializedName("category") val category : String?,
               @SerializedName("note") val note : String?

            )
            data class Title (

               @SerializedName("attach_image") val attachImage : String?,
               @SerializedName("category") val category : String?,
               @SerializedName("note") val note : String?

            )
         }
      }
   }
}
