// Stand-in for Minecraft's ClientPlayNetworkHandler: prints what it would send.
package net.minecraft;

public class class_634 {
    public void method_45729(String message) {
        class_310.event("[net] chat " + message);
    }

    public void method_45730(String command) {
        class_310.event("[net] command " + command);
    }
}
