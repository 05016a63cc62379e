/*
 * Converts attribute values in two directions. castValue turns raw input into typed values, such
 * as numbers or epoch milliseconds, chosen by a data type name, and uses the attribute's default
 * value for empty input; convertValue turns stored typed values back into numbers, booleans or
 * formatted text by the attribute's own data type. convertMultiValue parses a multi-value text
 * into a list, for non-string types through Jackson and convertValue. castValue and
 * convertMultiValue print and swallow errors, while convertValue rethrows them.
 */
package com.lansadex.core.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lansadex.core.model.appserver.dataConsole.dmc.Attribute;
import com.lansadex.core.utils.date.DateParser;
import com.lansadex.core.utils.date.TimeParser;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class AttributeCastingUtil {
    /**
     * Shared instance, used only by convertMultiValue to read JSON arrays.
     */
    private static final ObjectMapper mapper = new ObjectMapper();


    /**
     * Each value becomes trimmed text before casting, so whitespace-only input counts as empty.
     * Example: for a multi-valued int attribute, the list ["1", " 2"] gives [1, 2]. Any exception,
     * including one from a null list item, is printed and yields null for the whole value.
     */
    public static Object castValue(Object value, String dataType, Attribute attribute) {
        if (value == null) return null;

        try {
            // Handle multi-value case
            if (attribute.isMultiValued() && value instanceof List) {
                List<Object> valueList = (List<Object>) value;
                List<Object> convertedList = new ArrayList<>();
                for (Object item : valueList) {
                    convertedList.add(castSingleValue(item.toString().trim(),dataType, attribute));
                }
                return convertedList;
            }

            // Handle single value case
            return castSingleValue(value.toString().trim(),dataType, attribute);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Helper method for converting a single value; empty values fall back to the attribute's default
    private static Object castSingleValue(String value,String dataType, Attribute attribute) throws Exception {
        // Lower-casing lets INT or Integer match; the only caller passes non-null text, so the
        // null checks below never fire and only an empty string falls back to getDefaultValue.
        switch (dataType.toLowerCase()) {
            case "int":
            case "integer":
                return (value == null || value.isEmpty()) ? Integer.parseInt(attribute.getDefaultValue()) : Integer.parseInt(value);

            case "long":
                return (value == null || value.isEmpty()) ? Long.parseLong(attribute.getDefaultValue()) : Long.parseLong(value);

            case "float":
                if (value == null || value.isEmpty()) {
                    return Float.parseFloat(attribute.getDefaultValue());
                } else {
                    // Rounds through the attribute's DecimalFormat pattern and parses the text
                    // back. Example: 3.14159 with pattern 0.00 formats as 3.14 and returns 3.14f.
                    DecimalFormat dfFloat = new DecimalFormat(attribute.getDecimalFormat());
                    return Float.parseFloat(dfFloat.format(Float.parseFloat(value)));
                }
            case "double":
                if (value == null || value.isEmpty()) {
                    return Double.parseDouble(attribute.getDefaultValue());
                } else {
                    DecimalFormat dfDouble = new DecimalFormat(attribute.getDecimalFormat());
                    return Double.parseDouble(dfDouble.format(Double.parseDouble(value)));
                }

            case "boolean":
                return (value == null || value.isEmpty()) ? Boolean.parseBoolean(attribute.getDefaultValue()) : Boolean.parseBoolean(value);

            case "date":
                return (value == null || value.isEmpty()) ? DateParser.parseToEpochMillis(attribute.getDefaultValue(),attribute) : DateParser.parseToEpochMillis(value,attribute);

            case "timestamp":
            case "datetime":
                if (value == null || value.isEmpty()) {
                    return DateParser.parseToEpochMillis(attribute.getDefaultValue(),attribute);
                } else {
                    // Text containing T has its spaces turned into T before parsing; any other
                    // text is passed on unchanged.
                    if(value.contains("T")){
                        return DateParser.parseToEpochMillis(value.replace(" ", "T"),attribute);
                    }else{
                        return DateParser.parseToEpochMillis(value,attribute);
                    }
                }

            case "time":
                if (value == null || value.isEmpty()) {
                    return TimeParser.parseToTimeMillis(attribute.getDefaultValue(),attribute);
                } else {
                    return TimeParser.parseToTimeMillis(value,attribute);
                }

            case "string":
            // Unknown type names land here too and return the trimmed text or the default value.
            default:
                // Default case for string or any other type
                return (value == null || value.isEmpty()) ? attribute.getDefaultValue() : value;
        }
    }

    /**
     * Returns an empty list for null input or on an early error; for non-string types an error
     * part-way keeps the elements already converted.
     */
    public static List<Object> convertMultiValue(Object val,Attribute attribute){
        List<Object> objects = new ArrayList<>();
        try {
            if (val != null) {
                if (attribute.getDataType().equalsIgnoreCase("String")) {
                    // Strip the surrounding brackets and split on commas
                    String cleaned =val.toString().substring(1, val.toString().length() - 1).trim();
                    objects = Arrays.asList(cleaned.split("\\s*,\\s*"));
                } else {
                    // val must be a String holding a JSON array; each element goes through
                    // convertValue with this attribute.
                    List<Object> objectList = mapper.readValue((String) val, new TypeReference<List<Object>>() {});
                    for (Object object : objectList) {
                        objects.add(convertValue(object, attribute));
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return objects;
    }

    /**
     * Numeric types need a Number and narrow it; for example 3.7 as int gives 3. A non-number or
     * any other failure is rethrown as a RuntimeException naming the value and data type.
     */
    public static Object convertValue(Object val, Attribute attribute) {
        if (val == null) return null;

        try {
            switch (attribute.getDataType().toLowerCase()) {
                case "int":
                case "integer":
                    return ((Number) val).intValue();

                case "long":
                    return ((Number) val).longValue();

                case "float":
                    return ((Number) val).floatValue();

                case "double":
                    return ((Number) val).doubleValue();

                case "boolean":
                    // Yields true only for the text true in any letter case.
                    return Boolean.valueOf(val.toString());

                case "date":
                    // Formats epoch milliseconds with the attribute's output format, or dd-MM-yyyy
                    // when it is empty, in the JVM's default time zone.
                    Date date = new Date(((Number) val).longValue()); // val in epoch milliseconds
                    String format = "dd-MM-yyyy";
                    if (!attribute.getOutputFormat().isEmpty()) {
                        format = attribute.getOutputFormat();
                    }
                    SimpleDateFormat sdf = new SimpleDateFormat(format);
                    return sdf.format(date);

                case "datetime":
                case "timestamp":
                    Date dateTime = new Date(((Number) val).longValue()); // val in epoch milliseconds
                    String formatTimeStamp = "dd-MM-yyyy HH:mm:ss";
                    if (!attribute.getOutputFormat().isEmpty()) {
                        formatTimeStamp = attribute.getOutputFormat();
                    }
                    SimpleDateFormat sdfdateTime = new SimpleDateFormat(formatTimeStamp);
                    return sdfdateTime.format(dateTime);

                case "time":
                    // val is a time of day in milliseconds since midnight, which reads as that time in UTC
                    Date time = new Date(((Number) val).longValue());
                    String formatTime = "HH:mm:ss";
                    if (!attribute.getOutputFormat().isEmpty()) {
                        formatTime = attribute.getOutputFormat();
                    }
                    SimpleDateFormat sdfTime = new SimpleDateFormat(formatTime);
                    sdfTime.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return sdfTime.format(time);

                case "string":
                default:
                    return val.toString();
            }
        } catch (Exception e) {
            throw new RuntimeException("Error converting value '" + val + "' to type '" + attribute.getDataType() + "'", e);
        }
    }

}
