package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class TeamsParam : Request2() {

    // Get Members API param
    data class GetMembers(val merchantId: String) : TeamsParam()

    // Send Invite API param
    data class SendInvite(val merchantId: String, val requestBody: RequestBody) : TeamsParam()

    // Get invitation details API param
    data class GetInvite(val inviteId: String) : TeamsParam()

    // Accept invite API param
    data class AcceptInvite(val inviteId:String,val requestBody: RequestBody): TeamsParam()

    data class RegisterInvite(val requestBody: RequestBody) : TeamsParam()

    /**
     * The body is optional and defaults to null, so calls that only need the merchant and invite
     * ids can leave it out.
     */
    data class MemberParam(val merchantId: String,val inviteId: String,val requestBody: RequestBody? = null):TeamsParam()

}
