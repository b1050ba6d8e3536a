package json

/** A value that writes its own JSON to a writer. */
typealias JsonWritable = org.jose4j.json.internal.json_simple.JSONStreamAware

/** A value that gives its own JSON text. */
typealias JsonSerializable = org.jose4j.json.internal.json_simple.JSONAware
