package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogValidatable;

/**
 * Fields are position (short), required (boolean), type (AppArgumentType), the strings name,
 * defaultValue and description, and the repeated string field validValues. getPosition and
 * getRequired return primitives, so an unset field reads as its default value. Use hasPosition or
 * hasRequired to tell unset from zero or false. validValues has no has method: its presence shows
 * as a null or empty array from getValidValues. getValidValuesEmptyIfNull returns an immutable
 * empty array instead of null, so callers must not write into that result. setValidValues replaces
 * the whole array, addValidValues appends one value, and clearValidValues removes them all.
 * getValidValuesIterator is documented as mutable, while the array getters are not. The lend,
 * setFrom, getTo and getUnsafe XString variants, the iterator setter and addValidValues carry
 * JsonIgnore. Jackson therefore maps only the plain getters and setters, including the validValues
 * array.
 */
@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-core-all v3.5 (build 41)", date="1/3/17 2:31 PM", buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IAppArgumentDescription extends IRogValidatable {


  /**
   * <b>Sets the value of appArgumentDescription message field position</b>.<br/>
   *
   * @param val the new value of position
   */
  void setPosition(short val);

  /**
   * Gets the value of property position
   *
   * @return the value of position
   */
  short getPosition();

  /**
   * <b>Clear the value of appArgumentDescription message field position</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasPosition() returns false and a call of getPosition() returns the default value.
   */
  void clearPosition();

  /**
   * Checks if has a value for the appArgumentDescription message field position
   *
   * @return true if position has been set, false otherwise
   */
  boolean hasPosition();

  /**
   * <b>Sets the value of appArgumentDescription message field required</b>.<br/>
   *
   * @param val the new value of required
   */
  void setRequired(boolean val);

  /**
   * Gets the value of property required
   *
   * @return the value of required
   */
  boolean getRequired();

  /**
   * <b>Clear the value of appArgumentDescription message field required</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasRequired() returns false and a call of getRequired() returns the default value.
   */
  void clearRequired();

  /**
   * Checks if has a value for the appArgumentDescription message field required
   *
   * @return true if required has been set, false otherwise
   */
  boolean hasRequired();

  /**
   * <b>Sets the value of appArgumentDescription message field type</b>.<br/>
   *
   * @param val the new value of type
   */
  void setType(AppArgumentType val);

  /**
   * Gets the value of property type
   *
   * @return the value of type
   */
  AppArgumentType getType();

  /**
   * <b>Clear the value of appArgumentDescription message field type</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasType() returns false and a call of getType() returns the default value.
   */
  void clearType();

  /**
   * Checks if has a value for the appArgumentDescription message field type
   *
   * @return true if type has been set, false otherwise
   */
  boolean hasType();

  /**
   * <b>Sets the value of appArgumentDescription message field name</b>.<br/>
   *
   * @param val the new value of name
   */
  void setName(java.lang.String val);

  /**
   * Gets the value of property name
   *
   * @return the value of name
   */
  java.lang.String getName();

  /**
   * <b>Sets the value of appArgumentDescription message field name</b>.<br/>
   *
   * @param val the new value of name
   */
  @JsonIgnore
  void lendName(XString val);

  /**
   * <b>Sets the value of appArgumentDescription message field name</b>.<br/>
   *
   * @param val the new value of name
   */
  @JsonIgnore
  void setNameFrom(long val);

  /**
   * Gets the value of XString property name as an XString
   *
   * @param factory XString factory with which to create XString instance for returning value
   * @return the value of name
   */
  @JsonIgnore
  <T extends XString> T getNameTo(XString.Factory<T> factory);

  /**
   * <b>Sets the value of appArgumentDescription message field name</b>.<br/>
   *
   * @param val the new value of name
   */
  @JsonIgnore
  void setNameFrom(XString val);

  /**
   * Copies the current value of XString property name into the given XString instance.
   *
   * @param val value object
   */
  @JsonIgnore
  void getNameTo(XString val);

  /**
   * Gets the value of XString property name as an XString.
   *
   * @return the value of name
   */
  @JsonIgnore
  XString getNameUnsafe();

  /**
   * <b>Clear the value of appArgumentDescription message field name</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasName() returns false and a call of getName() returns the default value.
   */
  void clearName();

  /**
   * Checks if has a value for the appArgumentDescription message field name
   *
   * @return true if name has been set, false otherwise
   */
  boolean hasName();

  /**
   * <b>Sets the value of appArgumentDescription message field defaultValue</b>.<br/>
   *
   * @param val the new value of defaultValue
   */
  void setDefaultValue(java.lang.String val);

  /**
   * Gets the value of property defaultValue
   *
   * @return the value of defaultValue
   */
  java.lang.String getDefaultValue();

  /**
   * <b>Sets the value of appArgumentDescription message field defaultValue</b>.<br/>
   *
   * @param val the new value of defaultValue
   */
  @JsonIgnore
  void lendDefaultValue(XString val);

  /**
   * <b>Sets the value of appArgumentDescription message field defaultValue</b>.<br/>
   *
   * @param val the new value of defaultValue
   */
  @JsonIgnore
  void setDefaultValueFrom(long val);

  /**
   * Gets the value of XString property defaultValue as an XString
   *
   * @param factory XString factory with which to create XString instance for returning value
   * @return the value of defaultValue
   */
  @JsonIgnore
  <T extends XString> T getDefaultValueTo(XString.Factory<T> factory);

  /**
   * <b>Sets the value of appArgumentDescription message field defaultValue</b>.<br/>
   *
   * @param val the new value of defaultValue
   */
  @JsonIgnore
  void setDefaultValueFrom(XString val);

  /**
   * Copies the current value of XString property defaultValue into the given XString instance.
   *
   * @param val value object
   */
  @JsonIgnore
  void getDefaultValueTo(XString val);

  /**
   * Gets the value of XString property defaultValue as an XString.
   *
   * @return the value of defaultValue
   */
  @JsonIgnore
  XString getDefaultValueUnsafe();

  /**
   * <b>Clear the value of appArgumentDescription message field defaultValue</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasDefaultValue() returns false and a call of getDefaultValue() returns the default value.
   */
  void clearDefaultValue();

  /**
   * Checks if has a value for the appArgumentDescription message field defaultValue
   *
   * @return true if defaultValue has been set, false otherwise
   */
  boolean hasDefaultValue();

  /**
   * <b>Sets the value of appArgumentDescription message field validValues</b>.<br/>
   *
   * @param val the new value of validValues
   */
  public void setValidValues(java.lang.String[] val);

  /**
   * <b>Sets the value of appArgumentDescription message field validValues</b><br/>
   *
   * @param val the new values of validValues
   */
  @JsonIgnore
  public void setValidValuesFrom(XIterator<java.lang.String> val);

  /**
   * <b>Adds the given value to appArgumentDescription message field validValues</b><br/>
   *
   * @param value validValues to add
   */
  @JsonIgnore
  public void addValidValues(java.lang.String value);

  /**
   * Gets the value of mutable iterator for validValues field
   *
   * @return the value of validValues as a mutable iterator
   */
  @JsonIgnore
  XStringIterator getValidValuesIterator();

  /**
   * Gets the value of property validValues
   *
   * @return the value of validValues
   */
  public java.lang.String[] getValidValues();

  /**
   * Gets the value of property validValues<br/>
   * If the array would be null, then an immutable empty array is returned instead.
   *
   * @return the value of validValues, or the empty array if null
   */
  public java.lang.String[] getValidValuesEmptyIfNull();

  /**
   * <b>Clear the array value of the repeating field validValues</b>.
   */
  public void clearValidValues();

  /**
   * <b>Sets the value of appArgumentDescription message field description</b>.<br/>
   *
   * @param val the new value of description
   */
  void setDescription(java.lang.String val);

  /**
   * Gets the value of property description
   *
   * @return the value of description
   */
  java.lang.String getDescription();

  /**
   * <b>Sets the value of appArgumentDescription message field description</b>.<br/>
   *
   * @param val the new value of description
   */
  @JsonIgnore
  void lendDescription(XString val);

  /**
   * <b>Sets the value of appArgumentDescription message field description</b>.<br/>
   *
   * @param val the new value of description
   */
  @JsonIgnore
  void setDescriptionFrom(long val);

  /**
   * Gets the value of XString property description as an XString
   *
   * @param factory XString factory with which to create XString instance for returning value
   * @return the value of description
   */
  @JsonIgnore
  <T extends XString> T getDescriptionTo(XString.Factory<T> factory);

  /**
   * <b>Sets the value of appArgumentDescription message field description</b>.<br/>
   *
   * @param val the new value of description
   */
  @JsonIgnore
  void setDescriptionFrom(XString val);

  /**
   * Copies the current value of XString property description into the given XString instance.
   *
   * @param val value object
   */
  @JsonIgnore
  void getDescriptionTo(XString val);

  /**
   * Gets the value of XString property description as an XString.
   *
   * @return the value of description
   */
  @JsonIgnore
  XString getDescriptionUnsafe();

  /**
   * <b>Clear the value of appArgumentDescription message field description</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasDescription() returns false and a call of getDescription() returns the default value.
   */
  void clearDescription();

  /**
   * Checks if has a value for the appArgumentDescription message field description
   *
   * @return true if description has been set, false otherwise
   */
  boolean hasDescription();
}
