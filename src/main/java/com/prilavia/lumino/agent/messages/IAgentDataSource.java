package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Fields are type (AgentDataSourceType), url and databaseName, and each has set, get, clear and
 * has methods. For url and databaseName, the lend, setFrom, getTo and getUnsafe variants exchange
 * values as XString or long and carry JsonIgnore, so Jackson maps only the plain String getters
 * and setters. setUrlFrom(long) and setDatabaseNameFrom(long) take a number rather than text. As
 * the Javadoc states, after a clear the has method returns false and the getter returns the
 * default value, so use the has method to tell an unset field from a default one.
 */
@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-core-all v3.5 (build 41)", date="1/3/17 2:31 PM", buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IAgentDataSource extends IRogValidatable {


  /**
   * <b>Sets the value of agentDataSource message field type</b>.<br/>
   *
   * @param val the new value of type
   */
  void setType(AgentDataSourceType val);

  /**
   * Gets the value of property type
   *
   * @return the value of type
   */
  AgentDataSourceType getType();

  /**
   * <b>Clear the value of agentDataSource message field type</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasType() returns false and a call of getType() returns the default value.
   */
  void clearType();

  /**
   * Checks if has a value for the agentDataSource message field type
   *
   * @return true if type has been set, false otherwise
   */
  boolean hasType();

  /**
   * <b>Sets the value of agentDataSource message field url</b>.<br/>
   *
   * @param val the new value of url
   */
  void setUrl(java.lang.String val);

  /**
   * Gets the value of property url
   *
   * @return the value of url
   */
  java.lang.String getUrl();

  /**
   * <b>Sets the value of agentDataSource message field url</b>.<br/>
   *
   * @param val the new value of url
   */
  @JsonIgnore
  void lendUrl(XString val);

  /**
   * <b>Sets the value of agentDataSource message field url</b>.<br/>
   *
   * @param val the new value of url
   */
  @JsonIgnore
  void setUrlFrom(long val);

  /**
   * Gets the value of XString property url as an XString
   *
   * @param factory XString factory with which to create XString instance for returning value
   * @return the value of url
   */
  @JsonIgnore
  <T extends XString> T getUrlTo(XString.Factory<T> factory);

  /**
   * <b>Sets the value of agentDataSource message field url</b>.<br/>
   *
   * @param val the new value of url
   */
  @JsonIgnore
  void setUrlFrom(XString val);

  /**
   * Copies the current value of XString property url into the given XString instance.
   *
   * @param val value object
   */
  @JsonIgnore
  void getUrlTo(XString val);

  /**
   * Gets the value of XString property url as an XString.
   *
   * @return the value of url
   */
  @JsonIgnore
  XString getUrlUnsafe();

  /**
   * <b>Clear the value of agentDataSource message field url</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasUrl() returns false and a call of getUrl() returns the default value.
   */
  void clearUrl();

  /**
   * Checks if has a value for the agentDataSource message field url
   *
   * @return true if url has been set, false otherwise
   */
  boolean hasUrl();

  /**
   * <b>Sets the value of agentDataSource message field databaseName</b>.<br/>
   *
   * @param val the new value of databaseName
   */
  void setDatabaseName(java.lang.String val);

  /**
   * Gets the value of property databaseName
   *
   * @return the value of databaseName
   */
  java.lang.String getDatabaseName();

  /**
   * <b>Sets the value of agentDataSource message field databaseName</b>.<br/>
   *
   * @param val the new value of databaseName
   */
  @JsonIgnore
  void lendDatabaseName(XString val);

  /**
   * <b>Sets the value of agentDataSource message field databaseName</b>.<br/>
   *
   * @param val the new value of databaseName
   */
  @JsonIgnore
  void setDatabaseNameFrom(long val);

  /**
   * Gets the value of XString property databaseName as an XString
   *
   * @param factory XString factory with which to create XString instance for returning value
   * @return the value of databaseName
   */
  @JsonIgnore
  <T extends XString> T getDatabaseNameTo(XString.Factory<T> factory);

  /**
   * <b>Sets the value of agentDataSource message field databaseName</b>.<br/>
   *
   * @param val the new value of databaseName
   */
  @JsonIgnore
  void setDatabaseNameFrom(XString val);

  /**
   * Copies the current value of XString property databaseName into the given XString instance.
   *
   * @param val value object
   */
  @JsonIgnore
  void getDatabaseNameTo(XString val);

  /**
   * Gets the value of XString property databaseName as an XString.
   *
   * @return the value of databaseName
   */
  @JsonIgnore
  XString getDatabaseNameUnsafe();

  /**
   * <b>Clear the value of agentDataSource message field databaseName</b>.<br/>
   *
   * This method clears the value of the field. After the value is cleared, a call of hasDatabaseName() returns false and a call of getDatabaseName() returns the default value.
   */
  void clearDatabaseName();

  /**
   * Checks if has a value for the agentDataSource message field databaseName
   *
   * @return true if databaseName has been set, false otherwise
   */
  boolean hasDatabaseName();
}
