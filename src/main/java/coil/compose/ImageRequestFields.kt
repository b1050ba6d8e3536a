package coil.compose

import coil.request.ImageRequest
import coil.request.Parameters

// The image request's fields under the short names (declaration order) that the model key p_2 compares.
internal val ImageRequest.a get() = context
internal val ImageRequest.b get() = data
internal val ImageRequest.e get() = memoryCacheKey
internal val ImageRequest.f get() = diskCacheKey
internal val ImageRequest.g get() = bitmapConfig
internal val ImageRequest.h get() = colorSpace
internal val ImageRequest.i get() = precision
internal val ImageRequest.l get() = transformations
internal val ImageRequest.n get() = headers
internal val ImageRequest.p get() = allowConversionToBitmap
internal val ImageRequest.q get() = allowHardware
internal val ImageRequest.r get() = allowRgb565
internal val ImageRequest.s get() = premultipliedAlpha
internal val ImageRequest.t get() = memoryCachePolicy
internal val ImageRequest.u get() = diskCachePolicy
internal val ImageRequest.v get() = networkCachePolicy
@get:JvmName("sizeResolverOf")
internal val ImageRequest.B get() = sizeResolver
internal val ImageRequest.C get() = scale
internal val ImageRequest.D get() = parameters
@get:JvmName("placeholderKeyOf")
internal val ImageRequest.E get() = placeholderMemoryCacheKey

/** The parameters' entries, as the key hashes them (the parameters hash as their entries do). */
internal val Parameters.a: Any get() = this
