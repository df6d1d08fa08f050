// Stand-in for the platform's annotation that ties a message class to its factory, written from
// this project's callers.
package com.prilavia.adm.runtime.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdmFactoryInfo {
    Class<?> factoryClass();
    int vfid();
    int ofid();
    int typeId();
}
