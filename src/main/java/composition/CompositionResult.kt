package composition

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieResult

/** A parsed animation, or the error that stopped it. */
typealias CompositionResult = LottieResult<LottieComposition>
