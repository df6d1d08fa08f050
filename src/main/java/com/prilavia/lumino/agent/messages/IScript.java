/*
 * Declares a value type for one script: a name as text and an ordered array of ScriptParameter
 * entries. The parameter list can be set whole from an array or an XIterator, extended one entry
 * at a time, read as an array or an iterator, and taken or cleared. It is the element type of the
 * script array in IGetSystemScriptsResponse.
 */
package com.prilavia.lumino.agent.messages;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IScript extends com.prilavia.rog.IRogValidatable {

    void setScriptName(String value);

    String getScriptName();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendScriptName(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setScriptNameFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getScriptNameTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setScriptNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getScriptNameTo(com.prilavia.lang.XString dst);

    @com.fasterxml.jackson.annotation.JsonIgnore

    com.prilavia.lang.XString getScriptNameUnsafe();

    void clearScriptName();

    boolean hasScriptName();

    /**
     * setScriptParameters and lendScriptParameters both accept a whole ScriptParameter[], and
     * neither carries JsonIgnore. Only the set form follows the bean setter naming that Jackson
     * binds to.
     */
    void setScriptParameters(ScriptParameter[] scriptParameters);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setScriptParametersFrom(com.prilavia.lang.XIterator<ScriptParameter> scriptParameters);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendScriptParametersFrom(com.prilavia.lang.XIterator<ScriptParameter> scriptParameters);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addScriptParameters(ScriptParameter scriptParameter);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendScriptParameters(ScriptParameter scriptParameter);

    /**
     * This is the XIterator counterpart of getScriptParameters, typed to ScriptParameter.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<ScriptParameter> getScriptParametersIterator();

    void lendScriptParameters(ScriptParameter[] scriptParameters);

    ScriptParameter[] getScriptParameters();

    ScriptParameter[] getScriptParametersEmptyIfNull();

    ScriptParameter[] takeScriptParameters();

    void clearScriptParameters();

}
