/*
 * Writes a Long as a plain long, and when reading JSON turns a number or a date-time string into
 * epoch milliseconds. An integer string is scaled up when it fits in ten digits. Other text has
 * its fraction cut or padded to three digits and is then tried against fixed UTC patterns in list
 * order; the first pattern that consumes the whole string wins. Text that no pattern matches
 * raises TimestampParseException.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class EpochMillisSerializer implements KSerializer<Long> {
    public static final EpochMillisSerializer instance = new EpochMillisSerializer();
    /**
     * The descriptor declares a LONG primitive, matching what serialize() writes.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("EpochMilliseconds", PrimitiveKind.LONG.INSTANCE);
    public static final TimeZone utc;
    public static final List<String> dateFormats;

    static {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        utc = timeZone;
        // The patterns are tried in list order, and the two with a millisecond field come first.
        dateFormats = CollectionsKt.listOf(new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX"});
    }

    @Override
    public final void serialize(Encoder encoder, Long obj) {
        encoder.encodeLong(obj);
    }

    // Accepts epoch seconds, epoch milliseconds or an ISO-8601 timestamp.
    @Override
    public final Long deserialize(Decoder decoder) {
        Long parsed = null;
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        JsonElement jsonElement = jsonDecoder != null ? jsonDecoder.decodeJsonElement() : null;
        JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        String text = null;
        if (jsonPrimitive != null) {
            // Only a primitive that is not JsonNull supplies text; any other element or decoder leaves
            // text null.
            if (!(jsonPrimitive instanceof JsonNull)) {
                text = jsonPrimitive.getContent();
            }
        }
        // An empty text, from a null, a non-primitive or a non-JSON decoder, fails every parse
        // below and ends in TimestampParseException.
        if (text == null) {
            text = "";
        }
        // Only a whole integer string takes the numeric branch, so "-5" counts as a number but
        // "5.0" does not.
        Number number = StringsKt.toLongOrNull(text);
        long longValue;
        if (number == null) {
            int dotIndex = text.indexOf('.');
            String text2 = text;
            // Only the first '.' is considered, and extra digits are cut, so ":05.123456Z" becomes
            // ":05.123Z". A dot followed by no digit leaves the text unchanged.
            if (dotIndex != -1) {
                int start = dotIndex + 1;
                int i = start;
                while (i < text.length() && Character.isDigit(text.charAt(i))) {
                    i++;
                }
                String substring = text.substring(start, i);
                if (substring.length() > 0) {
                    // Fractional seconds are normalised to exactly three digits, padded at their end (.5 is 500 ms).
                    String padStart = StringsKt.padEnd(StringsKt.take(substring, 3), 3, '0');
                    text2 = text.substring(0, start) + padStart + text.substring(i);
                }
            }
            for (String str2 : dateFormats) {
                // A fresh SimpleDateFormat is built for each pattern on each call, because the
                // class holds parse state. Non-lenient parsing rejects out-of-range fields such as
                // month 13.
                ParsePosition parsePosition = new ParsePosition(0);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str2, Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(utc);
                Date parse = simpleDateFormat.parse(text2, parsePosition);
                Long l = null;
                if (parse != null) {
                    l = parse.getTime();
                }
                // parse() can stop before the end of the string, so a partial match is discarded
                // rather than ignoring the trailing text.
                if (parsePosition.getIndex() != text2.length()) {
                    l = null;
                }
                if (l != null) {
                    parsed = l;
                    break;
                }
            }
            if (parsed == null) {
                // The message shows the text as received, not the padded text2.
                throw new TimestampParseException("Unable to parse timestamp: ".concat(text));
            }
            longValue = parsed;
        } else {
            longValue = number.longValue();
            // Values that fit in ten digits are taken as seconds.
            if (longValue <= 9999999999L) {
                longValue *= 1000L;
            }
        }
        return longValue;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
