// Stand-in for Minecraft's ChatScreen: an empty screen that Escape closes.
package net.minecraft;

public class class_408 extends class_437 {
    public class_408(String text) {
        super(class_2561.method_43470("Chat"));
    }
}
