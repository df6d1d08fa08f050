/*
 * Enumerates ten option value types, each carrying an int code from 1 to 10; AppOptionDescription
 * uses that code to look up and read back the proto enum. fromValue, fromCode and fromCodeString
 * turn a code, or its decimal text, back into a constant, and getCodeString gives the text form.
 */
package com.prilavia.lumino.agent.messages;

public enum AppOptionType {
	
	BOOLEAN(1),

	BYTE(2),

	CHAR(3),

	SHORT(4),

	INT(5),

	LONG(6),

	FLOAT(7),

	DOUBLE(8),

	DATE(9),

	STRING(10);

	public static final java.util.List<AppOptionType> VALUES = 
		java.util.Collections.unmodifiableList(java.util.Arrays.asList(AppOptionType.values()));

	public static final AppOptionType[] EMPTY_ARRAY = new AppOptionType[0];

	public final int val;

	AppOptionType(int val) {
		this.val = val;
	}

	/**
	 * Lets a caller test a code before calling fromValue, which throws for any other code, such as
	 * 0 or 11.
	 */
	public static final boolean hasValue(int val) {
		switch (val) {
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
				return true;
			
			default:
				break;
		}
		return false;
	}
	
	public static final AppOptionType fromValue(int val) {
		switch (val) {
			case 1:
				return AppOptionType.BOOLEAN;
			case 2:
				return AppOptionType.BYTE;
			case 3:
				return AppOptionType.CHAR;
			case 4:
				return AppOptionType.SHORT;
			case 5:
				return AppOptionType.INT;
			case 6:
				return AppOptionType.LONG;
			case 7:
				return AppOptionType.FLOAT;
			case 8:
				return AppOptionType.DOUBLE;
			case 9:
				return AppOptionType.DATE;
			case 10:
				return AppOptionType.STRING;
			
			default:
				throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	public static final AppOptionType fromCode(int code) {
		return fromValue(code);
	}
	
	/**
	 * parseInt throws NumberFormatException for text that is not an integer, such as "5 " with a
	 * trailing space; "7" yields FLOAT.
	 */
	public static final AppOptionType fromCodeString(String code) {
		return fromCode(java.lang.Integer.parseInt(code));
	}

	public static final Class<?> getCodeType() {
		return java.lang.Integer.class;
	}

	public final String getCodeString() {
		return java.lang.String.valueOf(val);
	}
	
	
	
}
