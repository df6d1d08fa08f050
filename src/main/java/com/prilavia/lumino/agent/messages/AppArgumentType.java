/*
 * Lists the ten argument types with the codes 1 to 10 that AppArgumentDescription stores in its
 * protobuf type field, and converts codes and their decimal text back to constants.
 */
package com.prilavia.lumino.agent.messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum AppArgumentType {

    BOOLEAN(1), 
    BYTE(2), 
    CHAR(3), 
    SHORT(4), 
    INT(5), 
    LONG(6), 
    FLOAT(7), 
    DOUBLE(8), 
    DATE(9), 
    STRING(10), 
    ;

    public final static List<AppArgumentType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public final static AppArgumentType[] EMPTY_ARRAY = new AppArgumentType[0];

    public final int val;

    AppArgumentType(int val) {
        this.val = val;
    }

    /**
     * Accepts exactly the codes 1 to 10, so a check here avoids the exception fromValue throws for
     * any other number.
     */
    public static final boolean hasValue(int val) {
        switch (val) {
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
            case 7 :
            case 8 :
            case 9 :
            case 10 :
                return true;
            default:
                return false;
        }
    }

    public static final AppArgumentType fromValue(int val) {
        switch(val) {
        case 1:
            return BOOLEAN;
        case 2:
            return BYTE;
        case 3:
            return CHAR;
        case 4:
            return SHORT;
        case 5:
            return INT;
        case 6:
            return LONG;
        case 7:
            return FLOAT;
        case 8:
            return DOUBLE;
        case 9:
            return DATE;
        case 10:
            return STRING;
        }
        throw new IllegalArgumentException("invalid value: '"+val+"'");
    }

    public static final AppArgumentType fromCode(int code) {
    	return fromValue(code);
    }

    /**
     * Parses decimal text, for example "7" gives FLOAT. Non-numeric text throws
     * NumberFormatException, and numbers outside 1..10 throw IllegalArgumentException.
     */
    public static final AppArgumentType fromCodeString(final String value) {
    	return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType() {
    	return Integer.class;
    }

    public final String getCodeString() {
    	return String.valueOf(val);
    }
}
