// Stand-in for Minecraft's ClientBrandRetriever: the unmodified client brand.
package net.minecraft.client;

public class ClientBrandRetriever {
    public static String getClientModName() {
        return "vanilla";
    }
}
