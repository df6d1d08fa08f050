package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Fields are the booleans configuredInSystem, loadedInXVM and internal, plus the strings name and
 * state. The boolean getters return a primitive, so an unset field reads as the default value and
 * cannot be told from an explicit false. Call hasConfiguredInSystem, hasLoadedInXVM or hasInternal
 * to check whether a value was set. For name and state, the lend, setFrom, getTo and getUnsafe
 * XString variants carry JsonIgnore, so Jackson uses only the String getters and setters. As
 * documented, clearing a field makes its has method return false.
 */
@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-core-all v3.5 (build 41)", date="1/3/17 2:31 PM", buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IApp extends IRogValidatable {


  /**
   * <b>Sets the value of app message field configuredInSystem</b>.<br/>
   *
   * @param val the new value of configuredInSystem
   */
  void setConfiguredInSystem(boolean val);

  /**
   * Gets the value of property configuredInSystem
   *
   * @return the value of configuredInSystem
   */
  boolean getConfiguredInSystem();

  /**
   * <b>Clear the value of app message field configuredInSystem</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasConfiguredInSystem() returns false and a call of getConfiguredInSystem() returns the default value.
   */
  void clearConfiguredInSystem();

  /**
   * Checks if has a value for the app message field configuredInSystem
   *
   * @return true if configuredInSystem has been set, false otherwise
   */
  boolean hasConfiguredInSystem();

  /**
   * <b>Sets the value of app message field loadedInXVM</b>.<br/>
   *
   * @param val the new value of loadedInXVM
   */
  void setLoadedInXVM(boolean val);

  /**
   * Gets the value of property loadedInXVM
   *
   * @return the value of loadedInXVM
   */
  boolean getLoadedInXVM();

  /**
   * <b>Clear the value of app message field loadedInXVM</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasLoadedInXVM() returns false and a call of getLoadedInXVM() returns the default value.
   */
  void clearLoadedInXVM();

  /**
   * Checks if has a value for the app message field loadedInXVM
   *
   * @return true if loadedInXVM has been set, false otherwise
   */
  boolean hasLoadedInXVM();

  /**
   * <b>Sets the value of app message field internal</b>.<br/>
   *
   * @param val the new value of internal
   */
  void setInternal(boolean val);

  /**
   * Gets the value of property internal
   *
   * @return the value of internal
   */
  boolean getInternal();

  /**
   * <b>Clear the value of app message field internal</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasInternal() returns false and a call of getInternal() returns the default value.
   */
  void clearInternal();

  /**
   * Checks if has a value for the app message field internal
   *
   * @return true if internal has been set, false otherwise
   */
  boolean hasInternal();

  /**
   * <b>Sets the value of app message field name</b>.<br/>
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
   * <b>Sets the value of app message field name</b>.<br/>
   *
   * @param val the new value of name
   */
  @JsonIgnore
  void lendName(XString val);

  /**
   * <b>Sets the value of app message field name</b>.<br/>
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
   * <b>Sets the value of app message field name</b>.<br/>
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
   * <b>Clear the value of app message field name</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasName() returns false and a call of getName() returns the default value.
   */
  void clearName();

  /**
   * Checks if has a value for the app message field name
   *
   * @return true if name has been set, false otherwise
   */
  boolean hasName();

  /**
   * <b>Sets the value of app message field state</b>.<br/>
   *
   * @param val the new value of state
   */
  void setState(java.lang.String val);

  /**
   * Gets the value of property state
   *
   * @return the value of state
   */
  java.lang.String getState();

  /**
   * <b>Sets the value of app message field state</b>.<br/>
   *
   * @param val the new value of state
   */
  @JsonIgnore
  void lendState(XString val);

  /**
   * <b>Sets the value of app message field state</b>.<br/>
   *
   * @param val the new value of state
   */
  @JsonIgnore
  void setStateFrom(long val);

  /**
   * Gets the value of XString property state as an XString
   *
   * @param factory XString factory with which to create XString instance for returning value
   * @return the value of state
   */
  @JsonIgnore
  <T extends XString> T getStateTo(XString.Factory<T> factory);

  /**
   * <b>Sets the value of app message field state</b>.<br/>
   *
   * @param val the new value of state
   */
  @JsonIgnore
  void setStateFrom(XString val);

  /**
   * Copies the current value of XString property state into the given XString instance.
   *
   * @param val value object
   */
  @JsonIgnore
  void getStateTo(XString val);

  /**
   * Gets the value of XString property state as an XString.
   *
   * @return the value of state
   */
  @JsonIgnore
  XString getStateUnsafe();

  /**
   * <b>Clear the value of app message field state</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasState() returns false and a call of getState() returns the default value.
   */
  void clearState();

  /**
   * Checks if has a value for the app message field state
   *
   * @return true if state has been set, false otherwise
   */
  boolean hasState();
}
