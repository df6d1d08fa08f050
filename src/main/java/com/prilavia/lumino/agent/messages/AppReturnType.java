/*
 * Maps eleven return types to fixed integer codes 1 through 11. hasValue checks whether a code is
 * known, and fromValue turns a code back into its constant or throws IllegalArgumentException.
 * fromCode and fromCodeString are thin wrappers over fromValue.
 */
package com.prilavia.lumino.agent.messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum AppReturnType {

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
	VOID(11),
	;

	/**
	 * A read-only list of all constants in declaration order, built from a fresh values() array,
	 * so callers cannot alter it.
	 */
	public static final List<AppReturnType> VALUES = Collections.unmodifiableList(Arrays.asList(AppReturnType.values()));
	public static final AppReturnType[] EMPTY_ARRAY = {};

	public final int val;

	AppReturnType(int val) {
		this.val = val;
	}

	/**
	 * Accepts exactly the codes 1 to 11 that fromValue maps, so callers can test a code first
	 * instead of catching the exception.
	 */
	public static final boolean hasValue(int val) {
		switch(val) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				return true;
			default:
				return false;
		}
	}

	public static final AppReturnType fromValue(int val) {
		switch(val) {
			case 1:
				return AppReturnType.BOOLEAN;
			case 2:
				return AppReturnType.BYTE;
			case 3:
				return AppReturnType.CHAR;
			case 4:
				return AppReturnType.SHORT;
			case 5:
				return AppReturnType.INT;
			case 6:
				return AppReturnType.LONG;
			case 7:
				return AppReturnType.FLOAT;
			case 8:
				return AppReturnType.DOUBLE;
			case 9:
				return AppReturnType.DATE;
			case 10:
				return AppReturnType.STRING;
			case 11:
				return AppReturnType.VOID;
			default:
				throw new IllegalArgumentException("invalid value: \'" + val + "\'");
		}
	}

	public static final AppReturnType fromCode(int code) {
		return fromValue(code);
	}

	/**
	 * "5" yields INT; a non-numeric string such as "x" fails in Integer.parseInt with
	 * NumberFormatException; "12" parses but fromValue rejects it.
	 */
	public static final AppReturnType fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

	public static final Class<?> getCodeType() {
		return Integer.class;
	}

	public final String getCodeString() {
		return String.valueOf(this.val);
	}

}
