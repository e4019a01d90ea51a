/*
 * Turns a Retry-After header value into a number of seconds to wait, or null when the value cannot
 * be read.
 */
package com.gallerex.sdk.data.remote;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class HttpUtils {

    public static final Long parseRetryAfter(String value) {
        // A plain integer after trimming, such as " 120 ", is returned as it stands (120), even
        // when negative.
        Number numberValue =
                StringsKt.toLongOrNull(StringsKt.trim(value).toString());
        if (numberValue != null) {
            return numberValue.longValue();
        } else {
            ZonedDateTime then = null;
            ZonedDateTime now = null;
            Long seconds;
            try {
                // Otherwise the untrimmed value is parsed as an RFC 1123 date. A date already past
                // gives 0, and a parse failure gives null.
                then = ZonedDateTime.parse(value, DateTimeFormatter.RFC_1123_DATE_TIME);
                now = ZonedDateTime.now(ZoneOffset.UTC);
                long delta = ChronoUnit.SECONDS.between(now, then);
                seconds = RangesKt.coerceAtLeast(delta, 0L);

            } catch (Exception e) {
                seconds = null;
            }

            return seconds;
        }
    }
}
