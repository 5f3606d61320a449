// Stand-in for Firebase encoders' JsonValueObjectEncoderContext: writes an object as JSON.
package json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Ignores the encoder maps and the null setting, writing each value through org.json's wrap,
 * unlike Firebase's encoders.
 */
public class JsonEncoderContext {
    public final Writer jsonWriter;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object defaultEncoder, boolean ignoreNulls) {
        this.jsonWriter = writer;
    }

    public JsonEncoderContext add(Object value) throws IOException {
        jsonWriter.write(String.valueOf(org.json.JSONObject.wrap(value)));
        return this;
    }

    public void close() throws IOException {}
}
