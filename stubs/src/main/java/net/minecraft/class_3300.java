// Stand-in for Minecraft's ResourceManager: finds assets/<namespace>/<path> on the class path.
package net.minecraft;

import java.net.URL;
import java.util.Optional;

public class class_3300 {
    public Optional<URL> method_14486(class_2960 id) {
        return Optional.ofNullable(ClassLoader.getSystemResource("assets/" + id.namespace() + "/" + id.path()));
    }
}
