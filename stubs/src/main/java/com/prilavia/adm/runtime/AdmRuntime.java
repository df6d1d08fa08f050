// Stand-in for the platform's message model runtime constants, written from this project's callers.
package com.prilavia.adm.runtime;

public final class AdmRuntime {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    private AdmRuntime() {
    }
}
