// Stand-in for Minecraft's start: loads every mod's en_us language file, then runs the client until its window closes.
package net.minecraft.client.main;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.impl.Agent;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class Main {
    /**
     * The arguments are ignored here, unlike Minecraft's start, which parses options such as the
     * game directory and username.
     */
    public static void main(String[] args) throws IOException {
        for (JsonObject mod : Agent.MODS) {
            InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (in == null) continue;
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(reader).getAsJsonObject().entrySet()) {
                    class_2561.LANG.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        new class_310().method_1514();
    }
}
