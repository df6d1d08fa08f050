/*
 * Lists data source types, each with the integer carried on the wire; INFLUX, value 1, is the only
 * constant. fromValue, fromCode and fromCodeString map numbers or decimal text back to constants
 * and throw for unknown values. hasValue tests a number without throwing.
 */
package com.prilavia.lumino.agent.messages;

/**
 *  Enumerates agent data source types
 */
public enum AgentDataSourceType {
    /**
     *  Influx database
     */
    INFLUX(1);

    public static final java.util.List<AgentDataSourceType> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));

    public static final AgentDataSourceType[] EMPTY_ARRAY = new AgentDataSourceType[0];

    /**
     * Must equal the matching protobuf enum number, since AgentDataSource converts in both
     * directions by this number.
     */
    public final int val;

    AgentDataSourceType(final int val) {
        this.val = val;
    }

    public static final boolean hasValue(final int val) {
        switch (val) {
        case 1:
            return true;
        default :
            return false;
        }
    }

    public static final AgentDataSourceType fromValue(final int val) {
        switch (val) {
        case 1:
            return INFLUX;
        default :
            throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final AgentDataSourceType fromCode(final int code) {
        return fromValue(code);
    }

    public static final AgentDataSourceType fromCodeString(final String value) {
        // Parses decimal text, so "1" gives INFLUX. Non-numeric text throws NumberFormatException,
        // and any other number throws IllegalArgumentException.
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        return String.valueOf(val);
    }
}
