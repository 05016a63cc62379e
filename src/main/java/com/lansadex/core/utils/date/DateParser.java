package com.lansadex.core.utils.date;

import com.lansadex.core.model.appserver.dataConsole.dmc.Attribute;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DateParser {

    private static List<String> DATE_PATTERNS = Arrays.asList(
            "yyyy-MM-dd'T'HH:mm:ss.SSS", // 2024-03-15T18:30:00.250
            "yyyy-MM-dd'T'HH:mm:ss",     // 2024-03-15T18:30:00
            "yyyy-MM-dd HH:mm:ss",       // 2024-03-15 18:30:00
            "dd-MM-yyyy HH:mm:ss",       // 15-03-2024 18:30:00
            "dd/MM/yyyy HH:mm:ss",       // 15/03/2024 18:30:00
            "yyyy-MM-dd",                // 2024-03-15
            "dd-MM-yyyy",                // 15-03-2024
            "dd/MM/yyyy",                // 15/03/2024
            "yyyy/MM/dd"                 // 2024/03/15
    );

    /**
     * Returns epoch milliseconds in the JVM's default zone. Patterns are tried in list order and the
     * first that parses wins; a date alone counts from the start of its day. A non-empty input
     * format on the attribute replaces the whole list.
     */
    public static long parseToEpochMillis(String dateStr, Attribute attribute) {
        List<String> patterns = DATE_PATTERNS;
        if(attribute != null && !attribute.getInputFormat().isEmpty()) {
            patterns = Collections.singletonList(attribute.getInputFormat());
        }
        ZoneId zone = ZoneId.systemDefault();
        for (String pattern : patterns) {
            try {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
                TemporalAccessor parsed = formatter.parseBest(dateStr.trim(), LocalDateTime::from, LocalDate::from);
                if (parsed instanceof LocalDateTime) {
                    return ((LocalDateTime) parsed).atZone(zone).toInstant().toEpochMilli();
                }
                return ((LocalDate) parsed).atStartOfDay(zone).toInstant().toEpochMilli();
            } catch (DateTimeParseException e) {
                // Try next pattern
            }
        }
        throw new RuntimeException("Unrecognized date format: " + dateStr);
    }
}
