// Stand-in for the platform's deployment controller, written from this project's callers.
package com.prilavia.robin;

import com.prilavia.ci.XRuntime;
import com.prilavia.deploy.Model;
import com.prilavia.trace.Tracer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A folder stands in for the controller: the setting nv.robin.home (default "robin") holds
 * systems/NAME/ (one deployed system) and xars/NAME.xar (a zip of a system folder's content, not
 * deployed until checkAndDeployNewXars unpacks it). Building a controller opens the discovery
 * model.
 */
public final class Controller {
    private final Path home;
    private final Logger log;
    private final Logger troubleshootingLog;
    private final Model model;

    public Controller() throws Exception {
        home = Paths.get(XRuntime.getValue("nv.robin.home", "robin"));
        log = openLogger("robin.controller");
        troubleshootingLog = openLogger("robin.troubleshootingcontroller");
        model = new Model("robin", new Tracer("robin"));
        model.open();
        log.info("Controller opened on '" + home.toAbsolutePath() + "'.");
    }

    /**
     * The logger's file handlers come from the settings nv.NAME.logger.handlers (handler names,
     * comma separated) and nv.logger.handler.HANDLER ("file://filename=FILE&count=N"; the log is
     * appended to FILE and not rotated). A logger is given its handlers once per process.
     */
    private static Logger openLogger(String name) throws IOException {
        Logger logger = Logger.getLogger(name);
        String handlers = XRuntime.getValue("nv." + name + ".logger.handlers", (String)null);
        if (handlers == null || logger.getHandlers().length > 0) {
            return logger;
        }
        for (String handler : handlers.split(",")) {
            String spec = XRuntime.getValue("nv.logger.handler." + handler.trim(), "");
            if (!spec.startsWith("file://")) {
                continue;
            }
            for (String param : spec.substring("file://".length()).split("&")) {
                if (param.startsWith("filename=")) {
                    Path file = Paths.get(param.substring("filename=".length()));
                    if (file.toAbsolutePath().getParent() != null) {
                        Files.createDirectories(file.toAbsolutePath().getParent());
                    }
                    FileHandler fileHandler = new FileHandler(file.toString(), true);
                    fileHandler.setFormatter(new SimpleFormatter());
                    logger.addHandler(fileHandler);
                    logger.setUseParentHandlers(false);
                }
            }
        }
        return logger;
    }

    /**
     * Unpacks each xars/NAME.xar whose system folder does not exist yet into systems/NAME/.
     */
    public synchronized void checkAndDeployNewXars() {
        Path xars = home.resolve("xars");
        if (!Files.isDirectory(xars)) {
            return;
        }
        try (DirectoryStream<Path> files = Files.newDirectoryStream(xars, "*.xar")) {
            for (Path xar : files) {
                String fileName = xar.getFileName().toString();
                String name = fileName.substring(0, fileName.length() - ".xar".length());
                Path target = resolveSystemHome(name);
                if (!Files.exists(target)) {
                    unzip(xar, target);
                    log.info("Deployed '" + fileName + "' as system '" + name + "'.");
                }
            }
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void unzip(Path xar, Path target) throws IOException {
        Files.createDirectories(target);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(xar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
                Path out = target.resolve(entry.getName());
                if (entry.isDirectory()) {
                    Files.createDirectories(out);
                }
                else {
                    Files.createDirectories(out.getParent());
                    Files.copy(zip, out);
                }
                troubleshootingLog.info("Unpacked '" + entry.getName() + "' into '" + out + "'.");
            }
        }
    }

    /**
     * The names of the folders in systems/, sorted.
     */
    public List<String> getSystemNames() {
        Path systems = home.resolve("systems");
        if (!Files.isDirectory(systems)) {
            return new ArrayList<>();
        }
        try (Stream<Path> folders = Files.list(systems)) {
            return folders.filter(Files::isDirectory).map(f -> f.getFileName().toString()).sorted().collect(Collectors.toList());
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Path resolveSystemHome(String name) {
        return home.resolve("systems").resolve(name);
    }

    public Model getModel() {
        return model;
    }
}
