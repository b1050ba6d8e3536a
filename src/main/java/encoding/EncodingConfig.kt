package encoding

import com.google.firebase.encoders.proto.Protobuf

/** A protobuf field's tag and the way its integers are encoded. */
class EncodingConfig(val tag: Int, val intEncoding: Protobuf.IntEncoding)
