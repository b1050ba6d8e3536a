// Stand-in for the chat SDK's event type (io.intercom.android.sdk.m5.data), which no Maven registry
// serves here.
package io.intercom.android.sdk.m5.data

class IntercomEvent
