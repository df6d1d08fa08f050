/*
 * Declares the accessor contract for one command description record, field by field: a boolean, an
 * AppReturnType, two String fields with XString and long-pointer variants, a String array of
 * aliases, and two object arrays of AppArgumentDescription and AppOptionDescription. Each
 * single-valued field gets set, get, has and clear, so an implementation must track presence apart
 * from the value. Methods marked @JsonIgnore are hidden from Jackson, which leaves the plain
 * String, boolean and array getters and setters as the JSON view.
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
public interface IAppCommandDescription extends IRogValidatable {

    // Field: additionalArguments
    public void setAdditionalArguments(boolean value);
    /**
     * A primitive boolean cannot be null, so hasAdditionalArguments is the only way this interface
     * offers to tell an unset field from one set to false.
     */
    public boolean getAdditionalArguments();
    public void clearAdditionalArguments();
    public boolean hasAdditionalArguments();

    // Field: returnType
    public void setReturnType(AppReturnType value);
    public AppReturnType getReturnType();
    public void clearReturnType();
    public boolean hasReturnType();

    // Field: name
    public void setName(String value);
    public String getName();
    @JsonIgnore
    public void lendName(XString value);
    @JsonIgnore
    public void setNameFrom(long ptr);
    /**
     * The caller picks the XString subtype through the factory, and the result comes back typed as
     * T with no cast.
     */
    @JsonIgnore
    public <T extends XString> T getNameTo(XString.Factory<T> itemFactory);
    @JsonIgnore
    public void setNameFrom(XString value);
    @JsonIgnore
    public void getNameTo(XString target);
    @JsonIgnore
    public XString getNameUnsafe();
    public void clearName();
    public boolean hasName();

    // Field: aliases
    public void setAliases(String[] value);
    @JsonIgnore
    public void setAliasesFrom(XIterator<String> sv);
    @JsonIgnore
    public void addAliases(String value);
    @JsonIgnore
    public XStringIterator getAliasesIterator();
    /**
     * Unlike the argument and option arrays below, the aliases array has no take or lend methods,
     * and it iterates as an XStringIterator rather than an XIterator.
     */
    public String[] getAliases();
    public String[] getAliasesEmptyIfNull();
    public void clearAliases();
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

    // Field: arguments
    public void setArguments(AppArgumentDescription[] value) ;
    @JsonIgnore
    public void setArgumentsFrom(XIterator<AppArgumentDescription> sv);
    @JsonIgnore
    public void lendArgumentsFrom(XIterator<AppArgumentDescription> sv);
    @JsonIgnore
    public void addArguments(AppArgumentDescription value) ;
    @JsonIgnore
    public void lendArguments(AppArgumentDescription value) ;
    @JsonIgnore
    public XIterator<AppArgumentDescription> getArgumentsIterator();
    /**
     * The array form of lendArguments is not annotated; Jackson's default detection looks only at
     * get, set and is prefixes, so it does not read a lend method as a property.
     */
    public void lendArguments(AppArgumentDescription[] value) ;
    public AppArgumentDescription[] getArguments();
    public AppArgumentDescription[] getArgumentsEmptyIfNull();
    public AppArgumentDescription[] takeArguments();
    public void clearArguments();
    // Ref fields: there are no parent accessors

    // Field: options
    public void setOptions(AppOptionDescription[] value) ;
    @JsonIgnore
    public void setOptionsFrom(XIterator<AppOptionDescription> sv);
    @JsonIgnore
    public void lendOptionsFrom(XIterator<AppOptionDescription> sv);
    @JsonIgnore
    public void addOptions(AppOptionDescription value) ;
    @JsonIgnore
    public void lendOptions(AppOptionDescription value) ;
    @JsonIgnore
    public XIterator<AppOptionDescription> getOptionsIterator();
    public void lendOptions(AppOptionDescription[] value) ;
    public AppOptionDescription[] getOptions();
    public AppOptionDescription[] getOptionsEmptyIfNull();
    public AppOptionDescription[] takeOptions();
    public void clearOptions();
    // Ref fields: there are no parent accessors

}
