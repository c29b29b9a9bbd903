/*
 * Draws the player's active cooldowns on the HUD each frame: a column of item icons with remaining
 * seconds, and a separate "PvP" line for the cooldown keyed minecraft:trident. render first counts
 * the drawable entries and their widest row so that getX and getY can anchor the whole column. It
 * then draws the PvP line, then the rows, stepping 20 pixels down per row. Positions and colours
 * come from ModConfig, reread on each call.
 */
package yzi.cooldown.client.hud;

import java.util.Map;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

import org.joml.Matrix3x2fStack;

import yzi.cooldown.ChangesForCooldown;
import yzi.cooldown.client.config.ModConfig;
import yzi.cooldown.client.mixin.CooldownInstanceAccessor;
import yzi.cooldown.client.mixin.ItemCooldownsAccessor;

@Environment(EnvType.CLIENT)
public final class RenderCooldown {

    private static final class_2960 PVP_COOLDOWN =
            class_2960.method_60654("minecraft:trident");

    public static void init() {
               // Registers render, via hudLayer, under the id built from MOD_ID and before_chat,
               // at the front of the element list.
               HudElementRegistry.addFirst(
                       class_2960.method_60655(ChangesForCooldown.MOD_ID, "before_chat")
                   , hudLayer());
    }

    /**
     * Returns the left edge for a block of the given width, and CENTER wins over RIGHT_SIDE. With
     * screen width 480, width 60, offset 5 and scale 1, centre gives 210, right gives 415 and left
     * gives 5.
     */
    private static int getX(
            class_310 mc,
            boolean right,
            boolean center,
            int offsetX,
            int width,
            float scale
    ) {
        int screenWidth = mc.method_22683().method_4486();

        if (center) {
            return (int) ((screenWidth - width) / 2f / scale);
        }
        else if (right) {
            return (int) ((screenWidth - width - offsetX) / scale);
        }
        else {
            return (int) (offsetX / scale);
        }
    }

    /**
     * Returns the top edge. With down set, the block's bottom sits offsetY above the screen
     * bottom: screen height 500, block 40 and offset 5 give 455.
     */
    private static int getY(
            class_310 mc,
            boolean down,
            int offsetY,
            int height,
            float scale
    ) {
        int screenHeight = mc.method_22683().method_4502();

        if (down) {
            return (int) ((screenHeight - height - offsetY) / scale);
        } else {
            return (int) (offsetY / scale);
        }
    }



	private static HudElement hudLayer() {
		return RenderCooldown::render;
	}


	private static void render(class_332 guiGraphics, class_9779 deltaTracker) {
        class_310 mc = class_310.method_1551();
        // Returning before pushMatrix keeps the push and pop paired.
        if (mc.field_1724 == null) return;

		ModConfig config = AutoConfig.getConfigHolder(ModConfig.class).getConfig();

        if (!config.ENABLEmod) return;

        Matrix3x2fStack matrices = guiGraphics.method_51448();

        matrices.pushMatrix();


        // Both scales stay 1, so the divisions in getX and getY leave positions unchanged.
        float scale = 1.0f;
		float scalePvp = 1.0f;

        ItemCooldownsAccessor accessor = (ItemCooldownsAccessor) mc.field_1724.method_7357();

        // --- считаем количество активных кулдаунов и максимальную ширину ---
        int cooldownCount = 0;

        int maxCooldownWidth = 0;

        // This first pass only measures. The count sets the column height at 20 per row. The
        // widest row, 20 for the icon plus the text width, lets right or centre placement keep
        // every row on screen.
        for (Map.Entry<class_2960, Object> entry : accessor.getCooldowns().entrySet()) {
            // пропускаем PvP в списке
            if (entry.getKey().equals(PVP_COOLDOWN)) continue;
            // Keys that the draw pass skips (no matching stack, no item of that id) are not counted.
            String key = entry.getKey().toString();
            // Mirrors the draw pass. An entry is skipped when no non-empty stack's component text
            // contains the key and the registry has no item for it, so the measured height matches
            // the rows drawn.
            if (mc.field_1724.method_31548().method_67533().stream().noneMatch(s -> !s.method_7960() && s.method_57353().toString().contains(key))
                    && class_7923.field_41178.method_17966(entry.getKey()).isEmpty()) continue;

            cooldownCount++;

            CooldownInstanceAccessor cd = (CooldownInstanceAccessor) entry.getValue();
            // Remaining ticks over 20 per second: end time 1060 at tick 1000 gives 3.0, shown as
            // 3.0s.
            float seconds = (cd.getEndTime() - accessor.getTickCount()) / 20f;

            String text = String.format("%.1fs", seconds);

            maxCooldownWidth = Math.max(
                    maxCooldownWidth,
                    20 + mc.field_1772.method_1727(text)
            );
        }


        // --- позиция по X и Y ---
        int x = getX(
                mc,
                config.ITEM_COOLDOWNS.RIGHT_SIDE,
                config.ITEM_COOLDOWNS.CENTER,
                config.ITEM_COOLDOWNS.OFFSETx,
                maxCooldownWidth,
                scale
        );
        // Computed even when ITEM_COOLDOWNS.ENABLE is off, because that switch is only checked
        // inside the draw loop.
        int y = getY(mc, config.ITEM_COOLDOWNS.ENABLE_DOWN, config.ITEM_COOLDOWNS.OFFSETy, cooldownCount * 20, scale);

        // Alpha 0x4A with colour 0x123456 gives 0x4A123456.
        int color = (config.BACKGROUND_ALPHA << 24)
                | (config.BACKGROUND_COLOR & 0x00FFFFFF);


        // --- рендер PvP кулдауна отдельно ---
        if (config.PVP_COOLDOWN.ENABLE) {
			// Only the first entry equal to PVP_COOLDOWN is drawn, and the item column's y is not
			// moved by it.
			for (Map.Entry<class_2960, Object> entry : accessor.getCooldowns().entrySet()) {
				if (!entry.getKey().equals(PVP_COOLDOWN)) continue;

				CooldownInstanceAccessor cd = (CooldownInstanceAccessor) entry.getValue();
				float seconds = (cd.getEndTime() - accessor.getTickCount()) / 20f;

				String pvpText = String.format("PvP %.1fs", seconds);

				int xpvp = getX(
						mc,
						config.PVP_COOLDOWN.RIGHT_SIDE,
						config.PVP_COOLDOWN.CENTER,
						config.PVP_COOLDOWN.OFFSETx,
						mc.field_1772.method_1727(pvpText),
						scalePvp
				);
				int ypvp = getY(mc, config.PVP_COOLDOWN.ENABLE_DOWN, config.PVP_COOLDOWN.OFFSETy, mc.field_1772.field_2000, scalePvp);

				int pvpWidth = mc.field_1772.method_1727(pvpText);
				if (config.BACKGR_TEXT) {
					// The background extends 3 pixels past each side of the text and runs from
					// ypvp+2 to the line height plus 6. The text is drawn at ypvp+4.
					guiGraphics.method_25294(
							xpvp - 3, ypvp + 2,
							xpvp + pvpWidth + 3, ypvp + mc.field_1772.field_2000 + 6,
							color
					);
				}
				guiGraphics.method_51433(mc.field_1772,
						pvpText, xpvp, ypvp + 4, 0xFFFFFFFF, config.SHADOW_TEXT);
				break;
			}
		}


        // --- рендер остальных кулдаунов ---
        for (Map.Entry<class_2960, Object> entry : accessor.getCooldowns().entrySet()) {
            // ENABLE is tested for each entry, so when it is off the loop runs but draws nothing.
            if (!config.ITEM_COOLDOWNS.ENABLE || entry.getKey().equals(PVP_COOLDOWN)) continue;

            // 1. Ищем предмет в инвентаре, компоненты которого упоминают ключ кулдауна
            class_1799 stack = class_1799.field_8037;
            for (class_1799 invStack : mc.field_1724.method_31548().method_67533()) {
                if (invStack.method_7960()) continue;

                // Проверяем, что текстовое представление компонентов стака содержит ключ
                String components = invStack.method_57353().toString();
                // Matches on a substring of the component text, so the first stack whose
                // components mention the key is used.
                if (components.contains(entry.getKey().toString())) {
                    stack = invStack;
                    break;
                }
            }

            // 2. Если не нашли, пробуем маппить ключ на предмет из registry (fallback)
            if (stack.method_7960()) {
                class_1792 item = class_7923.field_41178.method_17966(entry.getKey()).orElse(null);
                if (item != null) {
                    stack = new class_1799(item);
                }
            }

            // 3. Если предмет всё ещё не определён — пропускаем
            if (stack.method_7960()) continue;

            // 4. Получаем данные кулдауна
            CooldownInstanceAccessor cd = (CooldownInstanceAccessor) entry.getValue();
            float seconds = (cd.getEndTime() - accessor.getTickCount()) / 20f;

            // 5. Рисуем иконку и текст
            String text = String.format("%.1fs", seconds);
            int width = 20 + mc.field_1772.method_1727(text);

            if (config.BACKGR_TEXT) {
                // The row background spans from 1 pixel above y to 17 below it, and 3 pixels past
                // each side of the row width.
                guiGraphics.method_25294(x - 3, y - 1, x + width + 3, y + 17, color);
            }

            // Иконка
            guiGraphics.method_51427(stack, x, y);

            // Текст кулдауна
            guiGraphics.method_51433(mc.field_1772,
                    text, x + 20, y + 4, 0xFFFFFFFF, config.SHADOW_TEXT);

            y += 20;
        }



        matrices.popMatrix();
    }
}
