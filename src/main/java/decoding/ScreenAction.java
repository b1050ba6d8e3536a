package decoding;

import androidx.media3.common.Metadata;

import java.nio.ByteBuffer;

import app.data.Sample;

/**
 * Base of the metadata decoders: turns one sample's bytes into metadata, or null when they hold none.
 */
public abstract class ScreenAction {
    public abstract Metadata decode(Sample inputBuffer, ByteBuffer buffer);
}
