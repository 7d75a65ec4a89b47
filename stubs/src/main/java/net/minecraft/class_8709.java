// Stand-in for Minecraft's BrandCustomPayload: writes the brand into a packet buffer.
package net.minecraft;

public record class_8709(String comp_1645) {
    public void method_56481(class_2540 buf) {
        buf.method_10814(this.comp_1645);
    }
}
