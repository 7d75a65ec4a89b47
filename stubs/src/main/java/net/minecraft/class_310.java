// Stand-in for Minecraft's MinecraftClient: the plain world, input routed as the game does, 20 ticks a second and a frame each pass; prints what changes.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.ClientBrandRetriever;

import org.lwjgl.glfw.GLFW;

public class class_310 {
    /** Every line printed, in order, for whoever drives the game from the same process. */
    public static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, String> last = new HashMap<>();
    private static final String[] PERSPECTIVES = {"first", "back", "front"};
    private static class_310 instance;

    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_636 field_1761 = new class_636();
    public final class_746 field_1724 = new class_746();
    public final List<class_1297> entities = new ArrayList<>(List.of(field_1724,
            new class_1309(0, 0, 4), new class_1657(-2, 0, 3.46)));
    public class_437 field_1755;
    public class_1297 field_1692;
    private final class_1041 window = new class_1041();
    private final class_312 mouse = new class_312();
    private final class_634 network = new class_634();
    private final class_898 entityRenderDispatcher = new class_898();
    private final class_3300 resourceManager = new class_3300();
    private final class_4184 camera = new class_4184();
    private final class_757 gameRenderer = new class_757();
    private final class_329 inGameHud = new class_329();
    private final class_9779 tickCounter = new class_9779();
    private final class_1922 world = new class_1922();
    private double mouseX = Double.NaN, mouseY;
    private int heldButton = -1;

    public class_310() {
        instance = this;
        field_1724.equipment.put(class_1304.field_6169, new class_1799("iron_helmet", 1));
        field_1724.equipment.put(class_1304.field_6174, new class_1799("iron_chestplate", 1)
                .method_57379(class_9334.field_49637, new class_9280(List.of("empty"))));
        field_1724.equipment.put(class_1304.field_6166, new class_1799("iron_boots", 1));
        field_1724.field_7498.slot(9).stack = new class_1799("cobblestone", 64);
        field_1724.field_7498.slot(10).stack = new class_1799("bundle", 1);
        field_1724.field_7498.slot(11).stack = new class_1799("oak_log", 12);
        field_1724.field_7498.slot(36).stack = new class_1799("diamond_sword", 1);
        field_1724.field_7498.slot(37).stack = new class_1799("bread", 16);
        long handle = window.method_4490();
        GLFW.glfwSetKeyCallback(handle, (w, key, scanCode, action, modifiers) -> {
            // Releases are dropped, so no screen hears keyReleased, unlike Minecraft's Keyboard,
            // which forwards them.
            if (action == GLFW.GLFW_RELEASE) return;
            if (field_1755 != null) field_1755.method_25404(key, scanCode, modifiers);
            else if (action == GLFW.GLFW_PRESS) class_304.method_1420(key);
        });
        GLFW.glfwSetCursorPosCallback(handle, (w, x, y) -> {
            double dx = Double.isNaN(mouseX) ? 0 : x - mouseX, dy = Double.isNaN(mouseX) ? 0 : y - mouseY;
            mouseX = x;
            mouseY = y;
            mouse.deltaX += dx;
            mouse.deltaY += dy;
            if (field_1755 != null && heldButton >= 0) field_1755.method_25403(x, y, heldButton, dx, dy);
        });
        GLFW.glfwSetMouseButtonCallback(handle, (w, button, action, modifiers) -> {
            heldButton = action == GLFW.GLFW_PRESS ? button : -1;
            if (field_1755 == null) return;
            if (action == GLFW.GLFW_PRESS) field_1755.method_25402(mouseX, mouseY, button);
            else field_1755.method_25406(mouseX, mouseY, button);
        });
        GLFW.glfwSetScrollCallback(handle, (w, horizontal, vertical) -> {
            if (field_1755 != null) field_1755.method_25401(mouseX, mouseY, horizontal, vertical);
        });
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Prints a line that reports an event. */
    public static void event(String line) {
        System.out.println(line);
        LOG.add(line);
    }

    /** Prints a line of state under its tag, only when it differs from the last one. */
    static void state(String tag, String text) {
        if (!text.equals(last.put(tag, text))) event(tag + " " + text);
    }

    /** Joins the world (sending the brand) and runs until the window is closed. */
    public void method_1514() {
        class_2540 buf = new class_2540();
        new class_8709(ClientBrandRetriever.getClientModName()).method_56481(buf);
        event("[brand] " + ClientBrandRetriever.getClientModName() + " payload " + buf.method_19772());
        long nextTick = System.nanoTime();
        while (!GLFW.glfwWindowShouldClose(window.method_4490())) {
            GLFW.glfwPollEvents();
            // Every due tick runs with no cap, so a long stall replays all missed ticks at once;
            // Minecraft runs at most ten per frame.
            for (; System.nanoTime() >= nextTick; nextTick += 50_000_000L) method_1574();
            render();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void method_1574() {
        while (field_1690.field_1824.method_1436()) field_1690.method_31043(field_1690.method_31044().method_31036());
        while (field_1690.field_1822.method_1436()) method_1507(new class_490(field_1724));
        while (field_1690.field_1890.method_1436()) method_1507(new class_408(""));
    }

    private void render() {
        class_332.DRAWN.clear();
        // Screens and the HUD get raw window pixels with no GUI scaling, while Minecraft scales
        // both size and cursor.
        class_332 context = new class_332(window.width, window.height);
        mouse.method_1606();
        class_5498 perspective = field_1690.method_31044();
        camera.method_19321(world, method_1560(), !perspective.method_31034(), perspective.method_31035(), 1.0F);
        float fov = gameRenderer.method_3196(camera, 1.0F, true);
        field_1692 = null;
        double yaw = Math.toRadians(field_1724.method_36454()), pitch = Math.toRadians(field_1724.method_36455());
        double[] eye = {field_1724.method_23317(), field_1724.method_23318() + 1.62, field_1724.method_23321()};
        double[] look = {-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)};
        for (class_1297 entity : entities) {
            if (entity == method_1560()) continue;
            // The first listed entity whose box the look ray meets within 64 blocks becomes the
            // target; Minecraft picks the nearest one within reach and lets blocks stop the ray.
            if (field_1692 == null && entity.method_5829().hit(eye, look)) field_1692 = entity;
            if (!entityRenderDispatcher.method_3958()) continue;
            class_4587 matrices = new class_4587();
            matrices.method_22904(entity.method_23317(), entity.method_23318(), entity.method_23321());
            class_898.method_3956(matrices, new class_4588(), entity, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        if (!field_1690.field_1842) {
            inGameHud.method_1736(context, tickCounter);
            inGameHud.method_1759(context, tickCounter);
        }
        if (field_1755 != null) field_1755.method_25394(context, (int) mouseX, (int) mouseY, 1.0F);
        state("[camera]", String.format("%s yaw %.1f pitch %.1f distance %.1f fov %.1f",
                PERSPECTIVES[perspective.ordinal()], camera.yaw(), camera.pitch(), camera.distance, fov));
        state("[player]", String.format("yaw %.1f pitch %.1f", field_1724.method_36454(), field_1724.method_36455()));
        state("[gui]", String.join(" | ", class_332.DRAWN));
    }

    public void method_1507(class_437 screen) {
        // The old screen gets no removed() call and the cursor is neither locked nor unlocked,
        // unlike Minecraft's setScreen.
        field_1755 = screen;
        if (screen == null) {
            event("[screen] closed");
        } else {
            screen.method_25423(this, window.width, window.height);
            event("[screen] opened " + screen.method_25440().getString());
        }
    }

    public class_634 method_1562() {
        return network;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_1297 method_1560() {
        // This is always the player, while Minecraft returns the camera entity, which can differ
        // when spectating.
        return field_1724;
    }

    public class_3300 method_1478() {
        return resourceManager;
    }
}
