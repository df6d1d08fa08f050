/*
 * Declares the accessor contract for one option description record: a char short form, a boolean
 * required flag, an AppOptionType, three String fields (long form, default value, description)
 * with XString and long-pointer variants, and a String array of valid values. It extends only
 * IRogValidatable and declares no copy method, unlike the message interfaces beside it. Every
 * single-valued field pairs its getter with has and clear, so presence is tracked apart from the
 * value.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogValidatable;

/**
 * Generated ROG Interface
 *
 */
@AdmGenerated(compatLevel="3.4.0",admVersion="nvx-core-all v3.5 (build 41)",  date="1/3/17 2:31 PM",  buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IAppOptionDescription extends IRogValidatable {

    // Field: shortForm
    public void setShortForm(char value);
    /**
     * A char has no null, so hasShortForm is the only way offered here to tell an unset short form
     * from one set to any char, '\0' included.
     */
    public char getShortForm();
    public void clearShortForm();
    public boolean hasShortForm();

    // Field: required
    public void setRequired(boolean value);
    /**
     * As with shortForm, a false result from getRequired does not show on its own whether the flag
     * was ever set; check hasRequired.
     */
    public boolean getRequired();
    public void clearRequired();
    public boolean hasRequired();

    // Field: type
    public void setType(AppOptionType value);
    public AppOptionType getType();
    public void clearType();
    public boolean hasType();

    // Field: longForm
    public void setLongForm(String value);
    public String getLongForm();
    @JsonIgnore
    public void lendLongForm(XString value);
    @JsonIgnore
    public void setLongFormFrom(long ptr);
    @JsonIgnore
    public <T extends XString> T getLongFormTo(XString.Factory<T> itemFactory);
    @JsonIgnore
    public void setLongFormFrom(XString value);
    @JsonIgnore
    public void getLongFormTo(XString target);
    @JsonIgnore
    public XString getLongFormUnsafe();
    public void clearLongForm();
    public boolean hasLongForm();

    // Field: defaultValue
    public void setDefaultValue(String value);
    public String getDefaultValue();
    @JsonIgnore
    public void lendDefaultValue(XString value);
    @JsonIgnore
    public void setDefaultValueFrom(long ptr);
    @JsonIgnore
    public <T extends XString> T getDefaultValueTo(XString.Factory<T> itemFactory);
    @JsonIgnore
    public void setDefaultValueFrom(XString value);
    @JsonIgnore
    public void getDefaultValueTo(XString target);
    @JsonIgnore
    public XString getDefaultValueUnsafe();
    public void clearDefaultValue();
    public boolean hasDefaultValue();

    // Field: validValues
    public void setValidValues(String[] value);
    @JsonIgnore
    public void setValidValuesFrom(XIterator<String> sv);
    /**
     * Like the other array fields, validValues declares no has method, so its presence must be
     * read from its getters.
     */
    @JsonIgnore
    public void addValidValues(String value);
    @JsonIgnore
    public XStringIterator getValidValuesIterator();
    public String[] getValidValues();
    public String[] getValidValuesEmptyIfNull();
    public void clearValidValues();
    // Ref fields: there are no parent accessors

    // Field: description
    public void setDescription(String value);
    public String getDescription();
    @JsonIgnore
    public void lendDescription(XString value);
    @JsonIgnore
    public void setDescriptionFrom(long ptr);
    @JsonIgnore
    public <T extends XString> T getDescriptionTo(XString.Factory<T> itemFactory);
    @JsonIgnore
    public void setDescriptionFrom(XString value);
    @JsonIgnore
    public void getDescriptionTo(XString target);
    @JsonIgnore
    public XString getDescriptionUnsafe();
    public void clearDescription();
    public boolean hasDescription();

}
