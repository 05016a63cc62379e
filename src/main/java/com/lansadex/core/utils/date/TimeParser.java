/*
 * Converts a time-of-day string to milliseconds since midnight. It tries either the attribute's
 * own input format or the default pattern list, in order, and returns the first successful parse.
 * If nothing parses, it throws a RuntimeException.
 */
package com.lansadex.core.utils.date;

import com.lansadex.core.model.appserver.dataConsole.dmc.Attribute;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TimeParser {

    /**
     * Patterns are tried in list order, and the first one that parses wins.
     */
    private static List<String> TIME_PATTERNS = Arrays.asList(
            "HH:mm:ss",    // 18:30:00
            "HH:mm",       // 18:30
            "H:mm",        // 8:05
            "hh:mm a",     // 09:30 AM
            "hh:mm:ss a",  // 09:30:00 PM
            "h:mm a",      // 8:05 AM
            "h:mm:ss a"    // 8:05:10 PM
    );

    public static long parseToTimeMillis(String timeStr, Attribute attribute) {
        // An attribute's input format overrides the default patterns for this call only
        List<String> patterns = TIME_PATTERNS;
        // An empty input format counts as none, so the default patterns are used.
        if(attribute != null && !attribute.getInputFormat().isEmpty()) {
            patterns = Collections.singletonList(attribute.getInputFormat());
        }
        for (String pattern : patterns) {
            try {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
                LocalTime time = LocalTime.parse(timeStr.trim(), formatter);
                // Nanoseconds are cut to whole milliseconds, so "18:30:05" gives 66605 seconds, or
                // 66,605,000.
                return (time.toSecondOfDay() * 1000L) + (time.getNano() / 1_000_000);
            } catch (DateTimeParseException e) {
                // Try next pattern
            }
        }
        // Reached only after every candidate pattern has failed.
        throw new RuntimeException("Unrecognized time format: " + timeStr);
    }
}
