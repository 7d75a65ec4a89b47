// Stand-in for Fabric Loader: a java agent that finds the mods and applies their mixins with Mixin.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.jar.JarFile;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public final class Agent {
    public static final List<JsonObject> MODS = new ArrayList<>();
    static final ClassLoader CL = ClassLoader.getSystemClassLoader();

    public static void premain(String args, Instrumentation inst) throws Exception {
        File[] jars = new File("mods").listFiles((dir, name) -> name.endsWith(".jar"));
        // Unlike Fabric Loader, only jars lying directly in a mods folder under the working
        // directory are added, and no dependencies or environment are checked. With no such
        // folder, listFiles gives null and no jar is added.
        for (File jar : jars == null ? new File[0] : jars) {
            inst.appendToSystemClassLoaderSearch(new JarFile(jar));
        }
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (URL url : Collections.list(CL.getResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                JsonObject mod = new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
                List<String> configs = new ArrayList<>();
                if (mod.has("mixins")) {
                    // Each mixins entry is read as a plain string. fabric.mod.json also allows an
                    // object entry with a config and an environment, which Fabric Loader accepts
                    // but getAsString here rejects.
                    for (JsonElement config : mod.getAsJsonArray("mixins")) {
                        configs.add(config.getAsString());
                        Mixins.addConfiguration(config.getAsString());
                    }
                }
                MODS.add(mod);
                System.out.println("[mod] " + mod.get("id").getAsString() + " " + mod.get("version").getAsString() + " " + configs);
            }
        }
        ((Service) MixinService.getService()).install(inst);
    }

    // The Mixin service: class bytes come from the system class loader, and mixins are applied as classes load.
    public static final class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, ClassFileTransformer {
        private IConsumer<Phase> phase;
        private IMixinTransformer mixer;

        void install(Instrumentation inst) {
            phase.accept(Phase.DEFAULT);
            mixer = getInternal(IMixinTransformerFactory.class).createTransformer();
            inst.addTransformer(this);
        }

        public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
            if (loader != CL || name == null || name.matches("(java|javax|jdk|sun|com/sun|org/spongepowered|org/objectweb/asm|com/google|net/fabricmc/loader/impl)/.*")) {
                return null;
            }
            try {
                return mixer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            } catch (Throwable t) {
                t.printStackTrace();
                Runtime.getRuntime().halt(1);
                return null;
            }
        }

        public void wire(Phase phase, IConsumer<Phase> consumer) {
            this.phase = consumer;
        }

        protected ILogger createLogger(String name) {
            return new Log(name);
        }

        public String getName() {
            return "Agent";
        }

        public boolean isValid() {
            return true;
        }

        public IClassProvider getClassProvider() {
            return this;
        }

        public IClassBytecodeProvider getBytecodeProvider() {
            return this;
        }

        public ITransformerProvider getTransformerProvider() {
            return null;
        }

        public IClassTracker getClassTracker() {
            return null;
        }

        public IMixinAuditTrail getAuditTrail() {
            return null;
        }

        public Collection<String> getPlatformAgents() {
            return List.of();
        }

        public IContainerHandle getPrimaryContainer() {
            return new ContainerHandleVirtual("Agent");
        }

        public InputStream getResourceAsStream(String name) {
            return CL.getResourceAsStream(name);
        }

        public URL[] getClassPath() {
            return new URL[0];
        }

        public Class<?> findClass(String name) throws ClassNotFoundException {
            return findClass(name, true);
        }

        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
            return Class.forName(name, init, CL);
        }

        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException {
            return findClass(name, init);
        }

        public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
            return getClassNode(name, true, 0);
        }

        public ClassNode getClassNode(String name, boolean transformers) throws ClassNotFoundException, IOException {
            return getClassNode(name, transformers, 0);
        }

        public ClassNode getClassNode(String name, boolean transformers, int flags) throws ClassNotFoundException, IOException {
            try (InputStream in = CL.getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) {
                    throw new ClassNotFoundException(name);
                }
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(node, flags);
                return node;
            }
        }
    }

    // Mixin's global properties, kept in a map.
    @SuppressWarnings("unchecked")
    public static final class Props implements IGlobalPropertyService {
        private final Map<IPropertyKey, Object> map = new HashMap<>();

        record Key(String name) implements IPropertyKey {
        }

        public IPropertyKey resolveKey(String name) {
            return new Key(name);
        }

        public <T> T getProperty(IPropertyKey key) {
            return (T) map.get(key);
        }

        public void setProperty(IPropertyKey key, Object value) {
            map.put(key, value);
        }

        public <T> T getProperty(IPropertyKey key, T fallback) {
            return (T) map.getOrDefault(key, fallback);
        }

        public String getPropertyString(IPropertyKey key, String fallback) {
            return Objects.toString(map.get(key), fallback);
        }
    }

    // Mixin's log, on stderr: warnings and errors, and everything with -Dmixin.debug.verbose=true.
    static final class Log extends LoggerAdapterAbstract {
        Log(String name) {
            super(name);
        }

        public String getType() {
            return "stderr";
        }

        public void catching(Level level, Throwable t) {
            log(level, "Catching", t);
        }

        public <T extends Throwable> T throwing(T t) {
            log(Level.WARN, "Throwing", t);
            return t;
        }

        public void log(Level level, String message, Object... params) {
            FormattedMessage m = new FormattedMessage(message, params);
            log(level, m.getMessage(), m.getThrowable());
        }

        public void log(Level level, String message, Throwable t) {
            if (level.compareTo(Level.WARN) <= 0 || Boolean.getBoolean("mixin.debug.verbose")) {
                System.err.println("[" + getId() + "/" + level + "] " + message);
                if (t != null) {
                    t.printStackTrace();
                }
            }
        }
    }
}
