/*
 * Pretty-prints nested HashMap and ArrayList data as JSON-like text, indenting each level one tab
 * deeper than its parent. The public map formatter and the private list formatter call each other
 * for nested values.
 */
package com.jess.arms.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StrUtils {

    /**
     * prefixString is the indent placed before the closing brace, and entries get one extra tab.
     * For example, a map with key a and value 1 formatted with prefix "" gives "{\n\t\"a\":1\n}".
     * An empty map gives "{\n\n}".
     */
    public static String format(String prefixString, HashMap<String, Object> dataMap) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("{\n");

        String subPrefixString = prefixString + '\t';
        boolean first = true;
        for(Map.Entry<String, Object> entry : dataMap.entrySet()) {
            // The first flag writes the comma separator between entries only, so there is none
            // after the last one.
            if(first) first = false; else buffer.append(",\n");
            buffer.append(subPrefixString).append('\"').append(entry.getKey()).append("\":");

            Object object = entry.getValue();
            // Only HashMap and ArrayList recurse. Strings are wrapped in quotes as-is, and every
            // other value, including other Map or List types, is appended through its string form,
            // with null printed as null.
            if(object instanceof HashMap) buffer.append(format(subPrefixString,(HashMap<String, Object>)object));
            else if(object instanceof ArrayList) buffer.append(format(subPrefixString,(ArrayList<Object>)object));
            else if(object instanceof String) buffer.append('\"').append(object).append('\"');
            else buffer.append(object);
        }

        return buffer.append('\n').append(prefixString).append('}').toString();
    }

    /**
     * Mirrors the map formatter for lists: each element goes on its own line after the deeper
     * indent, and the closing bracket uses the caller's indent.
     */
    private static String format(String prefixString, ArrayList<Object> dataArray) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[\n");

        String subPrefixString = prefixString + '\t';
        boolean first = true;
        for(Object object : dataArray) {
            if(first) first = false; else buffer.append(",\n");
            buffer.append(subPrefixString);

            if(object instanceof HashMap) buffer.append(format(subPrefixString,(HashMap<String, Object>)object));
            else if(object instanceof ArrayList) buffer.append(format(subPrefixString,(ArrayList<Object>)object));
            else if(object instanceof String) buffer.append('\"').append(object).append('\"');
            else buffer.append(object);
        }

        return buffer.append('\n').append(prefixString).append(']').toString();
    }
}
