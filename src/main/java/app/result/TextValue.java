/*
 * Options value wrapping one nullable string, with equality and hash taken from that string alone.
 */
package app.result;

import apiclient.ApiOptions;

import common.ObjectUtils;

import java.util.Arrays;

public final class TextValue implements ApiOptions {
    /**
     * EMPTY wraps null, so it equals any other TextValue built from null.
     */
    public static final TextValue EMPTY = new TextValue(null);
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        TextValue other = (TextValue) obj;
        return ObjectUtils.equal(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of one element gives 31 plus the string's hash, or 31 when value is
        // null.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
