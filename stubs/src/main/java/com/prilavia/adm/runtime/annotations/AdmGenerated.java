// Stand-in for the platform's marker of generated message code, written from this project's callers.
package com.prilavia.adm.runtime.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdmGenerated {
    String encoding() default "";
    String compatLevel();
    String admVersion();
    String date();
    String buildInfo();
}
