// Stand-in for the platform's deployed system, written from this project's callers.
package com.prilavia.robin;

import com.prilavia.ddl.jaxb.Model;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * A system's folder: its config.xml (the DDL) and its scripts/ folder, read on each call.
 */
public final class System {
    private final Path home;

    public System(String name, Path home, Controller controller) {
        this.home = home;
    }

    /**
     * The names of the files in scripts/, sorted; none when the folder is absent.
     */
    public List<String> getScriptNames() throws IOException {
        Path scripts = home.resolve("scripts");
        if (!Files.isDirectory(scripts)) {
            return new ArrayList<>();
        }
        try (Stream<Path> files = Files.list(scripts)) {
            return files.filter(Files::isRegularFile).map(f -> f.getFileName().toString()).sorted().collect(Collectors.toList());
        }
    }

    /**
     * One XVM for each server of config.xml, in its order.
     */
    public List<XVM> getXVMs() throws JAXBException {
        Model model = (Model)JAXBContext.newInstance(Model.class).createUnmarshaller().unmarshal(home.resolve("config.xml").toFile());
        List<XVM> xvms = new ArrayList<>();
        if (model.getServers() != null) {
            for (Model.Servers.Server server : model.getServers().getServer()) {
                xvms.add(new XVM(server));
            }
        }
        return xvms;
    }
}
