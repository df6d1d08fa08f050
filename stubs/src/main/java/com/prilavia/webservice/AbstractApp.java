// Stand-in for the platform's web app host, written from this project's callers.
package com.prilavia.webservice;

import com.google.inject.AbstractModule;
import com.prilavia.service.AbstractClient;
import com.prilavia.service.EServiceException;
import com.prilavia.trace.Tracer;
import com.prilavia.webservice.resources.AbstractWebApp;
import com.sun.jersey.api.container.ContainerFactory;
import com.sun.jersey.api.core.DefaultResourceConfig;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.jar.JarFile;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * A web app: started, it serves each resource of its package's resources package (the concrete
 * AbstractWebApp subclasses there) on the JDK's HTTP server at the resource's port, on all
 * interfaces, after the resource has created its client. An EServiceException thrown by a
 * resource answers HTTP 500 with the exception's message as the body.
 */
public abstract class AbstractApp {
    private final Tracer tracer;
    private final List<HttpServer> servers = new ArrayList<>();
    private final List<AbstractClient> clients = new ArrayList<>();

    public AbstractApp(String serviceName, String appName, String appNameForConfig, int appPart) {
        this.tracer = new Tracer(appName + "-web-" + appPart);
    }

    /**
     * The app's Guice modules. This host builds no injector, so it does not ask for them.
     */
    protected abstract void doAddGuiceModules(Set<AbstractModule> modules);

    public final synchronized void start() throws Exception {
        for (Class<?> resourceClass : findResourceClasses()) {
            AbstractWebApp resource = (AbstractWebApp)resourceClass.getDeclaredConstructor().newInstance();
            clients.add(resource.createClient());
            DefaultResourceConfig config = new DefaultResourceConfig();
            config.getSingletons().add(resource);
            config.getSingletons().add(new ServiceExceptionMapper());
            HttpServer server = HttpServer.create(new InetSocketAddress(resource.getPort()), 0);
            server.createContext("/", ContainerFactory.createContainer(HttpHandler.class, config));
            server.start();
            servers.add(server);
            tracer.log("Serving " + resourceClass.getName() + " at port " + resource.getPort(), Tracer.Level.INFO);
        }
    }

    public final synchronized void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        for (AbstractClient client : clients) {
            client.close();
        }
        servers.clear();
        clients.clear();
    }

    /**
     * The concrete AbstractWebApp subclasses directly in this class's package's resources
     * package, from class folders and jars on the class path.
     */
    private List<Class<?>> findResourceClasses() throws Exception {
        String packageName = getClass().getPackageName() + ".resources";
        String path = packageName.replace('.', '/');
        ClassLoader loader = getClass().getClassLoader();
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources(path))) {
            if (url.getProtocol().equals("jar")) {
                JarURLConnection connection = (JarURLConnection)url.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    jar.stream().map(e -> e.getName())
                            .filter(n -> n.startsWith(path + "/") && n.indexOf('/', path.length() + 1) < 0)
                            .forEach(n -> names.add(n.substring(path.length() + 1)));
                }
            }
            else {
                String[] files = new File(url.toURI()).list();
                if (files != null) {
                    Collections.addAll(names, files);
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith(".class") && !name.contains("$")) {
                Class<?> c = Class.forName(packageName + "." + name.substring(0, name.length() - 6), true, loader);
                if (AbstractWebApp.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                    classes.add(c);
                }
            }
        }
        return classes;
    }

    @Provider
    private static final class ServiceExceptionMapper implements ExceptionMapper<EServiceException> {
        @Override
        public Response toResponse(EServiceException exception) {
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(exception.getMessage()).type(MediaType.TEXT_PLAIN).build();
        }
    }
}
