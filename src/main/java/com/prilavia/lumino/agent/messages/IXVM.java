/*
 * Declares the accessor contract for a message object with five properties: two booleans
 * (configuredInSystem, internal), two strings (name, state) and an array of App elements (apps).
 * Every property has a clear method, and every property except apps has a has method, so callers
 * can tell a field that was never set from one holding a default. The string properties also have
 * XString-based variants, and apps can be filled from an array, an XIterator or one element at a
 * time. Implementing types must also meet the IRogValidatable contract.
 */
package com.prilavia.lumino.agent.messages;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

/**
 * The annotation carries generator metadata only; no method here reads it.
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IXVM extends IRogValidatable
{





    /**
     * Each scalar property comes as a set/get/clear/has group, and has is the way to tell an
     * absent value from a stored false.
     */
    public void setConfiguredInSystem(boolean val);

    public boolean getConfiguredInSystem();

    public void clearConfiguredInSystem();

    public boolean hasConfiguredInSystem();





    public void setInternal(boolean val);

    public boolean getInternal();

    public void clearInternal();

    public boolean hasInternal();





    /**
     * The methods marked JsonIgnore are left out of Jackson property discovery, so JSON mapping
     * sees only the plain String setName/getName pair.
     */
    public void setName(java.lang.String val);

    public java.lang.String getName();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendName(com.prilavia.lang.XString buffer);

    /**
     * Takes a long where the other setters take a String or XString.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setNameFrom(long val);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setNameFrom(com.prilavia.lang.XString val);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getNameTo(com.prilavia.lang.XString out);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getNameUnsafe();

    public void clearName();

    public boolean hasName();





    public void setState(java.lang.String val);

    public java.lang.String getState();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendState(com.prilavia.lang.XString buffer);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStateFrom(long val);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStateTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStateFrom(com.prilavia.lang.XString val);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStateTo(com.prilavia.lang.XString out);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStateUnsafe();

    public void clearState();

    public boolean hasState();





    /**
     * setApps, getApps, lendApps(App[]) and the apps methods that follow them are the only apps
     * members Jackson still sees; the iterator and single-element forms carry JsonIgnore.
     */
    public void setApps(com.prilavia.lumino.agent.messages.App[] val);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setAppsFrom(com.prilavia.lang.XIterator<com.prilavia.lumino.agent.messages.App> it);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendAppsFrom(com.prilavia.lang.XIterator<com.prilavia.lumino.agent.messages.App> it);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addApps(com.prilavia.lumino.agent.messages.App val);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendApps(com.prilavia.lumino.agent.messages.App val);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIterator<com.prilavia.lumino.agent.messages.App> getAppsIterator();

    public void lendApps(com.prilavia.lumino.agent.messages.App[] val);

    public com.prilavia.lumino.agent.messages.App[] getApps();

    /**
     * Declared beside getApps so a caller that wants an array even when apps is unset need not
     * test for null itself.
     */
    public com.prilavia.lumino.agent.messages.App[] getAppsEmptyIfNull();

    /**
     * Declared beside clearApps, so an implementation can hand over its array and drop it in one
     * call.
     */
    public com.prilavia.lumino.agent.messages.App[] takeApps();

    public void clearApps();







}
