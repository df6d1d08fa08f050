// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

/**
 * A gauge's value is in the field of its type, for example intValue for an INT gauge.
 */
public final class SrvMonUserGaugeStat {
    public enum GaugeType { BOOLEAN, BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, STRING }

    private String name;
    private GaugeType gaugeType;
    private boolean booleanValue;
    private byte byteValue;
    private char charValue;
    private short shortValue;
    private int intValue;
    private long longValue;
    private float floatValue;
    private double doubleValue;
    private String stringValue;

    public String getName() { return name; }
    public GaugeType getGuageType() { return gaugeType; }
    public boolean getBooleanValue() { return booleanValue; }
    public byte getByteValue() { return byteValue; }
    public char getCharValue() { return charValue; }
    public short getShortValue() { return shortValue; }
    public int getIntValue() { return intValue; }
    public long getLongValue() { return longValue; }
    public float getFloatValue() { return floatValue; }
    public double getDoubleValue() { return doubleValue; }
    public String getStringValue() { return stringValue; }
}
