/*
 * View of an XVM: its name and its set of app names.
 */
package com.prilavia.lumino.agent.ports.controller;

import java.util.Set;

public interface XVM {

	String getName();

	Set<String> getAppNames();

}
