/*
 * Settings screen with two columns of buttons and sliders that edit PicoConfig fields live, each
 * widget reading its value through a supplier and writing through a consumer. Two key-capture
 * buttons set awaitingKey, and the next key press is stored as a binding instead of being handled
 * normally. Closing saves the config and returns to the parent screen; reset restores defaults and
 * rebuilds the widgets.
 */
package unnamed;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public final class PicoConfigScreen extends class_437 {
	private final class_437 parentScreen;
	private class_4185 freelookKeyButton;
	private class_4185 viewKeyButton;
	/**
	 * 0 means no capture, 1 captures the free-look key, 2 captures the field_1824 binding.
	 */
	private int awaitingKey;

	public PicoConfigScreen(class_437 parent) {
		super(class_2561.method_43471("picocam.config.title"));
		this.parentScreen = parent;
	}

	@Override
	protected void method_25426() {
		// Two 150-wide columns with a 10-px gap, centered: a width of 400 gives x = 45 and x =
		// 205.
		int centerLeft = this.field_22789 / 2 - 150 - 5;
		int centerRight = this.field_22789 / 2 + 5;
		int row = 30;
		final int spacing = 22;

		// Rows start at y = 30 and sit 22 px apart.
		int left = row;
		this.method_37063(sliderOption(centerLeft, left, "distance", 1.0, 20.0, 0.5, () -> PicoConfig.distance, value -> PicoConfig.distance = value.floatValue())); left += spacing;
		this.method_37063(sliderOption(centerLeft, left, "fov_bonus", -30.0, 40.0, 1.0, () -> PicoConfig.fovBonus, value -> PicoConfig.fovBonus = value.floatValue())); left += spacing;
		// Clicking sets awaitingKey to 2 and relabels the button as a prompt until a key arrives.
		this.viewKeyButton = class_4185.method_46430(this.getViewKeyText(), button -> { this.awaitingKey = 2; this.freelookKeyButton.method_25355(this.getFreelookKeyText()); button.method_25355(class_2561.method_43471("picocam.config.press")); }).method_46434(centerLeft, left, 150, 20).method_46431(); this.method_37063(this.viewKeyButton); left += spacing;
		this.method_37063(booleanOption(centerLeft, left, "aerial_enabled", () -> PicoConfig.aerialEnabled, value -> PicoConfig.aerialEnabled = value)); left += spacing;
		this.method_37063(sliderOption(centerLeft, left, "aerial_distance", 1.0, 30.0, 0.5, () -> PicoConfig.aerialDistance, value -> PicoConfig.aerialDistance = value.floatValue())); left += spacing;
		this.method_37063(booleanOption(centerLeft, left, "front_enabled", () -> PicoConfig.frontEnabled, value -> PicoConfig.frontEnabled = value)); left += spacing;
		this.method_37063(booleanOption(centerLeft, left, "reach_crosshair", () -> PicoConfig.reachCrosshair, value -> PicoConfig.reachCrosshair = value)); left += spacing;
		// This setting is read and written through method_1561 on field_22787, not PicoConfig, so
		// PicoConfig.save does not store it.
		this.method_37063(booleanOption(centerLeft, left, "hitbox", () -> this.field_22787.method_1561().method_3958(), value -> this.field_22787.method_1561().method_3955(value)));

		int right = row;
		this.method_37063(booleanOption(centerRight, right, "freelook_enabled", () -> PicoConfig.freelookEnabled, value -> PicoConfig.freelookEnabled = value));
		this.freelookKeyButton = class_4185.method_46430(this.getFreelookKeyText(), button -> { this.awaitingKey = 1; this.viewKeyButton.method_25355(this.getViewKeyText()); button.method_25355(class_2561.method_43471("picocam.config.press")); }).method_46434(centerRight, right + spacing, 150, 20).method_46431();
		this.method_37063(this.freelookKeyButton);
		this.method_37063(actionOption(centerRight, right + spacing * 2, "freelook_mode", () -> class_2561.method_43471(PicoConfig.freelookToggle ? "picocam.value.toggle" : "picocam.value.hold"), () -> PicoConfig.freelookToggle = !PicoConfig.freelookToggle));
		this.method_37063(sliderOption(centerRight, right + spacing * 3, "freelook_sensitivity", 0.1, 10.0, 0.1, () -> PicoConfig.freelookSensitivity, value -> PicoConfig.freelookSensitivity = value.floatValue()));
		this.method_37063(booleanOption(centerRight, right + spacing * 4, "freelook_invert_y", () -> PicoConfig.freelookInvertY, value -> PicoConfig.freelookInvertY = value));
		this.method_37063(booleanOption(centerRight, right + spacing * 5, "mouse_scroll", () -> PicoConfig.mouseScroll, value -> PicoConfig.mouseScroll = value));
		this.method_37063(booleanOption(centerRight, right + spacing * 6, "armor_hud", () -> PicoConfig.armorHud, value -> PicoConfig.armorHud = value));

		// The footer sits below nine rows (30 + 198 + 12 = 240) or 26 px above the bottom,
		// whichever is lower; a height of 300 gives 274.
		int footerY = Math.max(row + 9 * spacing + 12, this.field_22790 - 26);
		// method_41843 rebuilds the widgets so they show the defaults; the defaults reach the file
		// when the screen closes.
		this.method_37063(class_4185.method_46430(class_2561.method_43471("picocam.config.reset"), button -> { PicoConfig.resetDefaults(); this.method_41843(); }).method_46434(centerLeft, footerY, 150, 20).method_46431());
		this.method_37063(class_4185.method_46430(class_2561.method_43471("picocam.config.done"), button -> this.method_25419()).method_46434(centerRight, footerY, 150, 20).method_46431());
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float dt) {
		super.method_25394(context, mouseX, mouseY, dt);
		context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 14, -1);
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (this.awaitingKey == 1) {
			// Escape cancels and keeps the old key; any other key code is accepted as it is.
			if (keyCode != GLFW.GLFW_KEY_ESCAPE) PicoConfig.freelookKey = keyCode;
			this.awaitingKey = 0;
			this.freelookKeyButton.method_25355(this.getFreelookKeyText());
			return true;
		}
		if (this.awaitingKey == 2) {
			if (keyCode != GLFW.GLFW_KEY_ESCAPE && this.field_22787 != null) {
				// Sets field_1824 to the pressed key, then calls class_304.method_1426 and the
				// options' method_1640.
				this.field_22787.field_1690.field_1824.method_1422(class_3675.method_15985(keyCode, -1));
				class_304.method_1426();
				this.field_22787.field_1690.method_1640();
			}
			this.awaitingKey = 0;
			this.viewKeyButton.method_25355(this.getViewKeyText());
			return true;
		}
		// Keys outside a capture go to the normal handling.
		return super.method_25404(keyCode, scanCode, modifiers);
	}

	private class_2561 getFreelookKeyText() {
		return optionLabel("freelook_key", class_3675.method_15985(PicoConfig.freelookKey, -1).method_27445());
	}

	private class_2561 getViewKeyText() {
		// Shows a plain "F5" label only when no client is set.
		return optionLabel("view_key", this.field_22787 != null
			? this.field_22787.field_1690.field_1824.method_16007()
			: class_2561.method_43470("F5"));
	}

	@Override
	public void method_25419() {
		// Saving happens here, so slider and toggle changes reach the file only on close.
		PicoConfig.save();
		this.field_22787.method_1507(this.parentScreen);
	}

	static class_2561 optionLabel(String key, class_2561 value) {
		return class_2561.method_43469("picocam.option." + key, value);
	}

	private static class_4185 booleanOption(int x, int y, String key, BooleanSupplier get, Consumer<Boolean> set) {
		// The same label function builds the first label and each later one, so they always match.
		Function<Boolean, class_2561> label = value -> optionLabel(key, class_2561.method_43471(value ? "picocam.value.on" : "picocam.value.off"));
		return class_4185.method_46430(label.apply(get.getAsBoolean()), button -> {
			// Flips whatever the getter returns at click time rather than a cached value.
			set.accept(!get.getAsBoolean());
			button.method_25355(label.apply(get.getAsBoolean()));
		}).method_46434(x, y, 150, 20).method_46431();
	}

	private static class_4185 actionOption(int x, int y, String key, Supplier<class_2561> value, Runnable action) {
		return class_4185.method_46430(optionLabel(key, value.get()), button -> {
			action.run();
			button.method_25355(optionLabel(key, value.get()));
		}).method_46434(x, y, 150, 20).method_46431();
	}

	private static class_357 sliderOption(int x, int y, String key, double min, double max, double step, Supplier<Number> get, Consumer<Double> set) {
		// The current value is read once, when the slider is built.
		return new ConfigSlider(x, y, key, min, max, step, get.get().doubleValue(), set);
	}

	static final class ConfigSlider extends class_357 {
		private final String optionKey;
		private final double minValue;
		private final double maxValue;
		private final double step;
		private final Consumer<Double> onChange;

		ConfigSlider(int x, int y, String key, double min, double max, double step, double value, Consumer<Double> onChange) {
			// The starting position is normalized to 0..1: distance 7.5 in 1..20 gives 6.5 / 19 ≈
			// 0.342.
			super(x, y, 150, 20, class_2561.method_43473(), (value - min) / (max - min));
			this.optionKey = key;
			this.minValue = min;
			this.maxValue = max;
			this.step = step;
			this.onChange = onChange;
			this.method_25346();
		}

		private double getSliderValue() {
			// Snaps to the step: position 0.342 gives 1 + 19 × 0.342 ≈ 7.498, which is 14.996
			// steps of 0.5, rounded to 15, giving 7.5.
			return Math.round((this.minValue + (this.maxValue - this.minValue) * this.field_22753) / this.step) * this.step;
		}

		@Override
		protected void method_25346() {
			double val = this.getSliderValue();
			// Steps of 1 or more show whole numbers, others one decimal; String.format follows the
			// default locale, so the separator may be a comma.
			String text = this.step >= 1.0 ? Long.toString(Math.round(val)) : String.format("%.1f", val);
			this.method_25355(PicoConfigScreen.optionLabel(this.optionKey, class_2561.method_43470(text)));
		}

		@Override
		protected void method_25344() {
			// Each change is written to PicoConfig at once.
			this.onChange.accept(this.getSliderValue());
		}

		@Override
		public boolean method_25404(int keyCode, int scanCode, int modifiers) {
			// Left and right arrows move one step from the snapped value and clamp it, e.g. 7.5
			// becomes 8.0 and the position becomes 7 / 19.
			boolean pressedDown = keyCode == GLFW.GLFW_KEY_LEFT;
			boolean pressedUp = keyCode == GLFW.GLFW_KEY_RIGHT;
			if (!pressedDown && !pressedUp) return super.method_25404(keyCode, scanCode, modifiers);
			double value = this.getSliderValue() + (pressedUp ? this.step : -this.step);
			value = Math.max(this.minValue, Math.min(this.maxValue, value));
			// The guard avoids dividing by zero when min equals max.
			this.field_22753 = this.maxValue > this.minValue ? (value - this.minValue) / (this.maxValue - this.minValue) : 0.0;
			this.method_25344();
			this.method_25346();
			return true;
		}
	}
}
