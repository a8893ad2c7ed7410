/*
 * Client-only Forge handlers for boss bar drawing, item tooltips and a bow field-of-view change.
 * Each boss bar being drawn is matched by UUID against the mobs in BOSSES; for a KingOfTheCrystal
 * match, the default bar is cancelled and three textures are drawn in its place. Tooltips gain two
 * lines for each of four items, and the FOV narrows while the player's m_21211_ item is a
 * ThornsBowBlade.
 */
package show.trom.mod.event.client;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import show.trom.mod.entity.KingOfTheCrystal;
import show.trom.mod.init.TromItem;
import show.trom.mod.item.ThornsBowBlade;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "trom", value = Dist.CLIENT)
public class TromClientEvent {

    /**
     * Weak-keyed set, so an entry here does not keep its mob alive and disappears once the mob is
     * garbage collected. It is not synchronized.
     */
    public static final Set<Mob> BOSSES = Collections.newSetFromMap(new WeakHashMap<>());

    @SubscribeEvent
    public static void renderBossBar(CustomizeGuiOverlayEvent.BossEventProgress event) {
        // 获取boss
        LerpingBossEvent bossEvent = event.getBossEvent();
        Mob boss = null;
        // Early exit only; the loop below would also find nothing.
        if (BOSSES.isEmpty()) {
            return;
        }
        for (Mob mob : BOSSES) {
            // Linear scan that takes the first mob whose m_20148_() equals the bar's m_18860_();
            // with no match, the default bar is left alone.
            if (mob.m_20148_().equals(bossEvent.m_18860_())) {
                boss = mob;
                break;
            }
        }
        if (boss == null) return;

        if (boss instanceof KingOfTheCrystal) {
            // Cancelling suppresses the default bar for this boss only; bars for other mobs keep
            // the default drawing.
            event.setCanceled(true);
            ResourceLocation bar = new ResourceLocation("trom:textures/screen/king_of_the_crystal_bar.png");
            ResourceLocation bar2 = new ResourceLocation("trom:textures/screen/king_of_the_crystal_bar2.png");
            ResourceLocation bar_bg = new ResourceLocation("trom:textures/screen/king_of_the_crystal_bar_bg.png");

            // Width in pixels of the 190 by 30 textures. With progress 0.5 the top layer spans
            // (int)(0.5 * 190) = 95 pixels, and the cast truncates, so 0.999 gives 189.
            int full = 190;

            // Draw order matters: background, then bar2, then the cropped bar on top, each
            // covering what came before.
            event.getGuiGraphics().m_280163_(bar_bg, event.getX(), event.getY(), 0, 0, full, 30, full, 30);
            event.getGuiGraphics().m_280163_(bar2, event.getX(), event.getY(), 0, 0, full, 30, full, 30);
            // 按血量比例截取血条宽度
            event.getGuiGraphics().m_280163_(bar, event.getX(), event.getY(), 0, 0, (int) (event.getBossEvent().m_142717_() * full), 30, full, 30);
        }
    }

    /** item tool tip **/
    @SubscribeEvent
    public static void renderItemTooltip(ItemTooltipEvent event) {
        // Each block compares the stack's item to one registry entry and always adds two lines.
        // When Screen.m_96638_() is false the generic item.shift line is added, otherwise the
        // item's own .desc.shift key; m_96637_ does the same for the ctrl keys.
        if (event.getItemStack().m_41720_() == TromItem.MIDAS_ROSE_GOLD_SKULL.get()) {
            if (!Screen.m_96638_())
                event.getToolTip().add(Component.m_237115_("item.shift"));
            else
                event.getToolTip().add(Component.m_237115_("midas_rose_gold_skull.desc.shift"));

            if (!Screen.m_96637_())
                event.getToolTip().add(Component.m_237115_("item.ctrl"));
            else
                event.getToolTip().add(Component.m_237115_("midas_rose_gold_skull.desc.ctrl"));
        }

        if (event.getItemStack().m_41720_() == TromItem.THORNS_SPEAR.get()) {
            if (!Screen.m_96638_())
                event.getToolTip().add(Component.m_237115_("item.shift"));
            else
                event.getToolTip().add(Component.m_237115_("thorns_spear.desc.shift"));

            if (!Screen.m_96637_())
                event.getToolTip().add(Component.m_237115_("item.ctrl"));
            else
                event.getToolTip().add(Component.m_237115_("thorns_spear.desc.ctrl"));
        }

        // The translation keys here use misfortune_sickle rather than the field's name, so the
        // language files must use these exact keys.
        if (event.getItemStack().m_41720_() == TromItem.MISFORTUNE_SCYTHE.get()) {
            if (!Screen.m_96638_())
                event.getToolTip().add(Component.m_237115_("item.shift"));
            else
                event.getToolTip().add(Component.m_237115_("misfortune_sickle.desc.shift"));

            if (!Screen.m_96637_())
                event.getToolTip().add(Component.m_237115_("item.ctrl"));
            else
                event.getToolTip().add(Component.m_237115_("misfortune_sickle.desc.ctrl"));
        }

        if (event.getItemStack().m_41720_() == TromItem.THORNS_BOW_BLADE.get()) {
            if (!Screen.m_96638_())
                event.getToolTip().add(Component.m_237115_("item.shift"));
            else
                event.getToolTip().add(Component.m_237115_("thorns_bow_blade.desc.shift"));

            if (!Screen.m_96637_())
                event.getToolTip().add(Component.m_237115_("item.ctrl"));
            else
                event.getToolTip().add(Component.m_237115_("thorns_bow_blade.desc.ctrl"));
        }
    }

    /** item FOV modification **/
    @SubscribeEvent
    public static void updateBowFOV(ComputeFovModifierEvent event) {
        if (event.getPlayer().m_6117_()) {
            Item useItem = event.getPlayer().m_21211_().m_41720_();
            if (useItem instanceof ThornsBowBlade) {
                // The m_21252_() value divided by 20 is capped at 1, and below that cap it is
                // squared. For example, 10 gives 0.5, then 0.25, so the modifier is scaled by 1 -
                // 0.25 * 0.15 = 0.9625; at the cap it is scaled by 0.85.
                float f = event.getPlayer().m_21252_() / 20.0F;
                if (f > 1.0F) {
                    f = 1.0F;
                } else {
                    f *= f;
                }
                // Mth.m_14139_ receives the value of the m_231925_ option, 1.0, and the scaled
                // modifier, and its result replaces the event's modifier.
                event.setNewFovModifier((float) Mth.m_14139_(Minecraft.m_91087_().f_91066_.m_231925_().m_231551_(), 1.0D, event.getFovModifier() * (1.0F - f * 0.15F)));
            }
        }
    }


}
