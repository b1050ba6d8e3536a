package encoding

import com.google.firebase.encoders.proto.Protobuf

/** A protobuf field's tag and how its integers are encoded. */
class EncodingConfig(@JvmField val tag: Int, @JvmField val intEncoding: Protobuf.IntEncoding)
