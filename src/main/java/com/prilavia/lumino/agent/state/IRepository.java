/*
 * Declares no members of its own and ties Repository to the IRogNode contract it extends.
 */
package com.prilavia.lumino.agent.state;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

@AdmGenerated(
    buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM"
)
public interface IRepository extends IRogNode {

}
