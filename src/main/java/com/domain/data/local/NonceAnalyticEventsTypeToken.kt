/*
 * Gson needs this subclass to know the List<String> element type when deserializing.
 */
package com.domain.data.local

import com.google.gson.reflect.TypeToken

class NonceAnalyticEventsTypeToken: TypeToken<List<String>>()
