// Stand-in for the platform's configured XVM, written from this project's callers.
package com.prilavia.robin;

import com.prilavia.ddl.jaxb.Model;

/**
 * One server of a system's config.xml.
 */
public final class XVM {
    private final Model.Servers.Server ddlElement;

    XVM(Model.Servers.Server ddlElement) {
        this.ddlElement = ddlElement;
    }

    public String name() {
        return ddlElement.getName();
    }

    public Model.Servers.Server ddlElement() {
        return ddlElement;
    }
}
