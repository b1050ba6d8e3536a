/*
 * Serves as a key that pairs an image model with an image loader. Two keys match when their
 * loaders are equal and their models match, and ImageRequest models are compared through a fixed
 * list of their fields instead of their own equals. hashCode walks the same ImageRequest fields,
 * so two keys that compare equal also hash alike.
 */
package coil.compose

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import coil.ImageLoader
import coil.request.ImageRequest

/** Pairs a model with its image loader; image requests are compared field by field. */
internal class p_2(
    @JvmField val a: Any?,
    @JvmField val b: EqualityDelegate,
    @JvmField val c: ImageLoader,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is p_2) {
            val otherModel = other.a
            val model = a
            // The same instance, or both null, counts as a match without checking any field.
            val modelsEqual = if (model !== otherModel) {
                // Unless both models are ImageRequest, the model's own equals decides, so two
                // equal String models match.
                if (model !is ImageRequest || otherModel !is ImageRequest) {
                    model == otherModel
                } else {
                    // Fields tested with === match only when they are the very same instance, and
                    // the rest use equals. Field b of this key plays no part in equality or
                    // hashing.
                    model.a == otherModel.a &&
                        model.b == otherModel.b &&
                        model.E == otherModel.E &&
                        model.e == otherModel.e &&
                        model.f == otherModel.f &&
                        model.g === otherModel.g &&
                        model.h == otherModel.h &&
                        model.l == otherModel.l &&
                        model.n == otherModel.n &&
                        model.p == otherModel.p &&
                        model.q == otherModel.q &&
                        model.r == otherModel.r &&
                        model.s == otherModel.s &&
                        model.t === otherModel.t &&
                        model.u === otherModel.u &&
                        model.v === otherModel.v &&
                        model.B == otherModel.B &&
                        model.C === otherModel.C &&
                        model.i === otherModel.i &&
                        model.D == otherModel.D
                }
            } else {
                true
            }
            // Matching models are not enough: the loaders in c must also be equal.
            if (modelsEqual && c == other.c) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val model = a
        var hash = 0
        // A model that is not an ImageRequest uses its own hash, and a null model hashes to 0
        // before the loader is mixed in.
        if (model !is ImageRequest) {
            if (model != null) {
                hash = model.hashCode()
            }
        } else {
            // Uses a 31-multiplier chain over the fields that equals reads. Each nullable field
            // adds 0 when it is null, so when E is null the third step only multiplies the running
            // value by 31.
            var result = model.a.hashCode() * 31
            result = (model.b.hashCode() + result) * 31
            result = (result + (model.E?.hashCode() ?: 0)) * 31
            result = (result + (model.e?.hashCode() ?: 0)) * 31
            result = (result + (model.f?.hashCode() ?: 0)) * 31
            result = (model.g.hashCode() + result) * 31
            result = (result + (model.h?.hashCode() ?: 0)) * 31
            result = Y0_2.g(result, 31, model.l)
            result = (model.n.hashCode() + result) * 31
            result = Y0_2.h(result, 31, model.p)
            result = Y0_2.h(result, 31, model.q)
            result = Y0_2.h(result, 31, model.r)
            result = Y0_2.h(result, 31, model.s)
            result = (model.t.hashCode() + result) * 31
            result = (model.u.hashCode() + result) * 31
            result = (model.v.hashCode() + result) * 31
            result = (model.B.hashCode() + result) * 31
            result = (model.C.hashCode() + result) * 31
            result = (model.i.hashCode() + result) * 31
            hash = model.D.a.hashCode() + result
        }
        // The loader is mixed in last, which matches the loader check in equals.
        return c.hashCode() + hash * 31
    }
}
