/*
 * Declares a value type for one script parameter, built from three text fields: name, value and
 * description. Each field has identical String, XString and address accessors plus has and clear.
 * It is the element type of IScript's parameter array and, like ILocalizationVariable, extends
 * only IRogValidatable.
 */
package com.prilavia.lumino.agent.messages;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IScriptParameter extends com.prilavia.rog.IRogValidatable {

    void setParameterName(String value);

    String getParameterName();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendParameterName(com.prilavia.lang.XString value);

    /**
     * The long overload takes an address rather than an object, and the XString overload below
     * shares its name. Java picks between them by argument type, and null goes to the XString
     * form.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setParameterNameFrom(long address);

    /**
     * The factory's type argument fixes T, so this call returns that XString subtype directly. The
     * void overload below fills an existing XString instead.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getParameterNameTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setParameterNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getParameterNameTo(com.prilavia.lang.XString dst);

    /**
     * JsonIgnore stops Jackson from exposing this zero-argument getter as a parameterNameUnsafe
     * property during serialization.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore

    com.prilavia.lang.XString getParameterNameUnsafe();

    void clearParameterName();

    boolean hasParameterName();

    void setParameterValue(String value);

    String getParameterValue();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendParameterValue(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setParameterValueFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getParameterValueTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setParameterValueFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getParameterValueTo(com.prilavia.lang.XString dst);

    @com.fasterxml.jackson.annotation.JsonIgnore

    com.prilavia.lang.XString getParameterValueUnsafe();

    void clearParameterValue();

    boolean hasParameterValue();

    /**
     * The description mirrors name and value. No method here links the three fields, so each one
     * is set, tested and cleared on its own.
     */
    void setParameterDescription(String value);

    String getParameterDescription();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendParameterDescription(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setParameterDescriptionFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getParameterDescriptionTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setParameterDescriptionFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getParameterDescriptionTo(com.prilavia.lang.XString dst);

    @com.fasterxml.jackson.annotation.JsonIgnore

    com.prilavia.lang.XString getParameterDescriptionUnsafe();

    void clearParameterDescription();

    boolean hasParameterDescription();

}
