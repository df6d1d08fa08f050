// Stand-in for the platform's service app, written from this project's callers.
package com.prilavia.service;

import com.google.inject.AbstractModule;
import com.google.inject.Binder;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.Module;
import com.google.inject.util.Types;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.app.annotations.AppStateFactoryAccessor;
import com.prilavia.service.messages.AgentStartedEvent;
import com.prilavia.service.messages.FirstRequest;
import com.prilavia.service.messages.MessageHeader;
import com.prilavia.service.messages.PingRequest;
import com.prilavia.service.messages.PingResponse;
import com.prilavia.service.messages.ServiceMessage;
import com.prilavia.service.messages.ServiceMessageFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.trace.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * A service app with state of type T, run in the process of the client that launches it.
 * Starting it builds its Guice injector (its modules plus its own @Provides methods, which is why
 * the app is itself a module), injects it, registers its factories, creates its state and
 * activates it. A message reaches the app's @EventHandler method for its class; PingRequest and
 * FirstRequest are answered by the handlers bound for them.
 */
public abstract class AbstractApp<T extends IRogNode> implements EmbeddedServerController, Module {
    /**
     * Sends what it is given back to the client that launched the app.
     */
    protected final class ResponseSender<M extends MessageView> implements MessageSender<M> {
        public ResponseSender() {
        }

        @Override
        public void send(MessageView message) {
            IRogMessage reply = (IRogMessage)message;
            receiver.accept(new Delivery(reply.getVfid(), reply.getType(), reply.serializeToByteArray()));
        }
    }

    /**
     * Runs a handler on one request. The filled response, or the view the handler returns, goes
     * out through the sender; a handler's exception is written into the response header first.
     */
    protected final class RequestExecutor<REQ extends MessageView, RESP extends MessageView> {
        private final String name;
        private final REQ request;
        private final RESP response;
        private final MessageHeader responseHeader;
        private final MessageHandler<REQ, RESP, T> handler;
        private final MessageSender<RESP> sender;

        private RequestExecutor(String name, REQ request, RESP response, MessageHeader responseHeader, MessageHandler<REQ, RESP, T> handler, MessageSender<RESP> sender) {
            this.name = name;
            this.request = request;
            this.response = response;
            this.responseHeader = responseHeader;
            this.handler = handler;
            this.sender = sender;
        }

        public void go() {
            MessageView out = response;
            try {
                MessageView view = handler.handle(appName, request, response, state);
                if (view != null) {
                    out = view;
                }
            } catch (Exception e) {
                _tracer.log(name + " failed: " + e, Tracer.Level.WARNING);
                if (e instanceof EServiceException) {
                    EServiceException serviceException = (EServiceException)e;
                    responseHeader.setErrorType(String.valueOf(serviceException.getErrorType()));
                    responseHeader.setErrorCode(String.valueOf(serviceException.getErrorCode()));
                }
                responseHeader.setErrorText(e.getMessage() != null ? e.getMessage() : e.toString());
            }
            sender.send(out);
        }
    }

    protected final AepEngine _engine = new AepEngine();
    protected final Tracer _tracer;
    private final String appName;
    private Injector injector;
    private T state;
    private Consumer<Delivery> receiver;

    protected AbstractApp(String appName, String configName, int partition, int majorVersion, int minorVersion) {
        this.appName = appName;
        this._tracer = new Tracer(appName);
    }

    /**
     * The app's name in an environment: the name itself when there is none.
     */
    protected static String localizeAppName(String env, String appName) {
        return env == null ? appName : appName + "-" + env;
    }

    protected final Tracer messageTracer() {
        return _tracer;
    }

    protected abstract String doGetMainClassName();

    protected abstract List<AbstractClient> doGetPeerClients();

    protected abstract Map<String, AbstractClient> doGetPeerAsyncClients();

    protected abstract void doAddGuiceModules(Set<AbstractModule> modules);

    protected abstract void doRegisterFactories();

    protected abstract void onActivated() throws Exception;

    protected abstract void onStopped(Throwable error);

    protected final void addAppGuiceModule(String className, Set<AbstractModule> modules) {
        try {
            modules.add((AbstractModule)Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    protected final <REQ extends MessageView, RESP extends MessageView> RequestExecutor<REQ, RESP> createRequestExecutor(String name, REQ request, MessageHeader requestHeader, RESP response, MessageHeader responseHeader, MessageHandler<REQ, RESP, T> handler, MessageSender<RESP> sender) {
        return new RequestExecutor<>(name, request, response, responseHeader, handler, sender);
    }

    /**
     * The app's own bindings are its @Provides methods, which Guice finds on the module itself.
     */
    @Override
    public final void configure(Binder binder) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void start(Consumer<Delivery> receiver) throws Exception {
        this.receiver = receiver;
        _tracer.log("Starting " + doGetMainClassName() + "...", Tracer.Level.INFO);
        Set<AbstractModule> modules = new LinkedHashSet<>();
        doAddGuiceModules(modules);
        List<Module> allModules = new ArrayList<Module>(modules);
        allModules.add(this);
        injector = Guice.createInjector(allModules);
        injector.injectMembers(this);
        _engine.registerFactory(new ServiceMessageFactory());
        doRegisterFactories();
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(AppStateFactoryAccessor.class)) {
                state = (T)((IAepApplicationStateFactory)method.invoke(this)).createState(null);
            }
        }
        onActivated();
    }

    @Override
    public final synchronized void receive(Delivery delivery) {
        MessageView message = _engine.wrap(delivery.vfid, delivery.type, delivery.bytes);
        if (message instanceof PingRequest) {
            answer("ping", (PingRequest)message, new PingResponse());
        } else if (message instanceof FirstRequest) {
            answer("first", (FirstRequest)message, new AgentStartedEvent());
        } else {
            dispatch(message);
        }
    }

    @SuppressWarnings("unchecked")
    private <REQ extends ServiceMessage, RESP extends ServiceMessage> void answer(String name, REQ request, RESP response) {
        Key<?> key = Key.get(Types.newParameterizedType(MessageHandler.class, request.getClass(), response.getClass(), state.getClass()));
        MessageHandler<REQ, RESP, T> handler = (MessageHandler<REQ, RESP, T>)injector.getInstance(key);
        createRequestExecutor(name, request, request.getHeader(), response, response.getHeader(), handler, new ResponseSender<RESP>()).go();
    }

    private void dispatch(MessageView message) {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(message)) {
                try {
                    method.invoke(this, message);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
        _tracer.log("No event handler for " + message.getClass().getName(), Tracer.Level.WARNING);
    }

    @Override
    public final synchronized void stop() {
        onStopped(null);
    }
}
