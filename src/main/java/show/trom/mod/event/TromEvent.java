/*
 * Draws up to five stacked bars on the client GUI overlay, one for each KingOfTheCrystal found in
 * a box around the local entity widened by 128. Each bar has three textured layers: a background,
 * a fill whose width scales with a per-entity ratio, and a full-size overlay on top.
 */
package show.trom.mod.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import show.trom.mod.entity.KingOfTheCrystal;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class TromEvent {
		@SubscribeEvent
		public static void renderBossBar(RenderGuiOverlayEvent.Post event) {
			ResourceLocation BAR1 = new ResourceLocation("trom:textures/screen/king_of_the_crystal_bar1.png");
			ResourceLocation BAR2 = new ResourceLocation("trom:textures/screen/king_of_the_crystal_bar2.png");
			ResourceLocation BARBACKGROUND = new ResourceLocation("trom:textures/screen/king_of_the_crystal_bar_background.png");
			PoseStack poseStack = event.getGuiGraphics().m_280168_();
			// X centres the 190-pixel-wide bar, and Y places it near the top of the window.
			int X = event.getWindow().m_85445_() / 2 - 95;
			int Y = event.getWindow().m_85446_() / 54 - 6;
			int num = 0;
			if (Minecraft.m_91087_().f_91075_ != null && Minecraft.m_91087_().f_91075_ instanceof Player) {
				for(LivingEntity entityiterator : Minecraft.m_91087_().f_91075_.m_9236_().m_45976_(LivingEntity.class, Minecraft.m_91087_().f_91075_.m_20191_().m_82400_(128.0))) {
					// The check on num caps the stack at five bars, but later matches are still
					// iterated.
					if (entityiterator instanceof KingOfTheCrystal && num < 5) {
						poseStack.m_85836_();
						// Rows step 18.5 pixels and are truncated after the addition, so num 3
						// gives Y + 55.
						event.getGuiGraphics().m_280163_(BARBACKGROUND, X, (int) (Y + num * 18.5), 0, 0, 190, 30, 190, 30);
						// The fill sits 2.5 pixels lower, and a ratio of 0.5 gives 95 of the 190
						// pixels.
						event.getGuiGraphics().m_280163_(BAR1, X, (int) (Y + num * 18.5 + 2.5), 0, 0, (int) ((entityiterator.m_21223_() / entityiterator.m_21233_()) * 190), 20, 190, 24);
						event.getGuiGraphics().m_280163_(BAR2, X, (int) (Y + num * 18.5), 0, 0, 190, 30, 190, 30);
						poseStack.m_85849_();
						num += 1;
					}
				}
			}
		}
}
