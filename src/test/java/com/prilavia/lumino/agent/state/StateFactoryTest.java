/*
 * Builds an empty Repository and rebuilds it twice: from its protobuf packet through
 * StateFactory.create, and from its JSON through createFromJson. Both copies must keep the
 * Repository type id.
 */
package com.prilavia.lumino.agent.state;

import static org.junit.Assert.assertEquals;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;

import org.junit.Test;

public class StateFactoryTest {

    @Test
    public void repositoryTravelsAsPacketAndJson() {
        Repository repository = Repository.create();

        // A fresh UUID is enough for this check; the cast is needed because create returns a
        // general type.
        Repository copy = (Repository)new StateFactory().create(StateFactory.ID_Repository, new UUID(), IStoreObject.EncodingType.Protobuf, repository.serializeToPacket());

        assertEquals(StateFactory.ID_Repository, copy.getType());
        assertEquals(StateFactory.ID_Repository, copy.message().getXRogType());
        assertEquals(StateFactory.ID_Repository, Repository.createFromJson(repository.serializeToJson()).getType());
    }
}
