package io.ktor.http

/** The app's short names for Ktor's status code and content type. */
typealias l_2 = HttpStatusCode
typealias e_2 = ContentType
