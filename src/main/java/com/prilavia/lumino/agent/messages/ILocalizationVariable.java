/*
 * Declares a value type made of three text fields: a variable's name, value and description, each
 * with the same family of accessors. Each field can be set from a String, an XString or a long
 * address. It can be read back as a String, into a caller's XString, through a factory, or from
 * the Unsafe getter, and it can be tested or cleared with has and clear. Like the other
 * non-message types here, it extends only IRogValidatable and declares no copy.
 */
package com.prilavia.lumino.agent.messages;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface ILocalizationVariable extends com.prilavia.rog.IRogValidatable {

    void setVariableName(String value);

    String getVariableName();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendVariableName(com.prilavia.lang.XString value);

    /**
     * The two setVariableNameFrom overloads split on long versus XString. Because long is
     * primitive, null can bind only to the XString form.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setVariableNameFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getVariableNameTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setVariableNameFrom(com.prilavia.lang.XString value);

    /**
     * This overload returns nothing, so the value reaches the caller only through the XString
     * passed in as dst.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getVariableNameTo(com.prilavia.lang.XString dst);

    @com.fasterxml.jackson.annotation.JsonIgnore

    com.prilavia.lang.XString getVariableNameUnsafe();

    void clearVariableName();

    boolean hasVariableName();

    void setVariableValue(String value);

    String getVariableValue();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendVariableValue(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setVariableValueFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getVariableValueTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setVariableValueFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getVariableValueTo(com.prilavia.lang.XString dst);

    @com.fasterxml.jackson.annotation.JsonIgnore

    com.prilavia.lang.XString getVariableValueUnsafe();

    void clearVariableValue();

    boolean hasVariableValue();

    /**
     * The description repeats the name and value pattern with its own hasVariableDescription and
     * clearVariableDescription. Clearing or testing is therefore a separate call for each field.
     */
    void setVariableDescription(String value);

    String getVariableDescription();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendVariableDescription(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setVariableDescriptionFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getVariableDescriptionTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setVariableDescriptionFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getVariableDescriptionTo(com.prilavia.lang.XString dst);

    @com.fasterxml.jackson.annotation.JsonIgnore

    com.prilavia.lang.XString getVariableDescriptionUnsafe();

    void clearVariableDescription();

    boolean hasVariableDescription();

}
