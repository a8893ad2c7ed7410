/*
 * Exercises item behaviour after one ModLoader.load: tool tiers and modifiers, the spear's throw
 * and lunge, the bow blade's field of view, rose petal particles, the misfortune scythe's effect
 * and tooltips. Most tests build a ServerLevel or ClientLevel, equip a player through holding, and
 * move time forward with level.tick(). Screen.shiftDown and Screen.controlDown are static and
 * shared by all tests, so releaseKeys resets them after each one to stop a held key from changing
 * another test's tooltips.
 */
package show.trom.mod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import show.trom.mod.client.particle.RosePetals;
import show.trom.mod.entity.projectile.ThrownThornsSpear;
import show.trom.mod.init.TromItem;
import show.trom.mod.init.TromParticleType;

class ItemTest {

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    @AfterEach
    void releaseKeys() {
        Screen.shiftDown = false;
        Screen.controlDown = false;
    }

    /**
     * The generic P hands back the caller's own player type, so ServerPlayer calls stay available
     * without a cast.
     */
    private static <P extends Player> P holding(P player, Item item) {
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
        player.m_9236_().m_7967_(player);
        return player;
    }

    private static Map<Attribute, Double> mainHand(Item item) {
        // Double::sum merges several modifiers on one attribute into a single total, and the
        // operation is ignored; a sword's row, for example, expects 6.0 damage and -2.2 speed.
        return item.m_7167_(EquipmentSlot.MAINHAND).entries().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().amount(), Double::sum));
    }

    @Test
    void toolsTakeTheirTiersValuesAndMainHandModifiers() {
        // Each row holds the expected durability, enchantability and total main-hand damage and
        // speed.
        record Tool(RegistryObject<Item> item, RegistryObject<Item> repair, int durability, int enchantability, double damage, double speed) {
        }
        // Olivine tools share 985 durability and 16 enchantability; steel tools share 652 and 12.
        for (Tool tool : List.of(
                new Tool(TromItem.OLIVINE_AXE, TromItem.OLIVINE, 985, 16, 8.5, -2.7), new Tool(TromItem.OLIVINE_HOE, TromItem.OLIVINE, 985, 16, 2.5, -2.0),
                new Tool(TromItem.OLIVINE_SHOVEL, TromItem.OLIVINE, 985, 16, 2.5, -2.0), new Tool(TromItem.OLIVINE_SWORD, TromItem.OLIVINE, 985, 16, 6.0, -2.2),
                new Tool(TromItem.STEEL_AXE, TromItem.STEEL_INGOT, 652, 12, 8.5, -3.1), new Tool(TromItem.STEEL_HOE, TromItem.STEEL_INGOT, 652, 12, 2.5, -2.2),
                new Tool(TromItem.STEEL_PICKAXE, TromItem.STEEL_INGOT, 652, 12, 3.5, -2.8), new Tool(TromItem.STEEL_SHOVEL, TromItem.STEEL_INGOT, 652, 12, 2.5, -2.2),
                new Tool(TromItem.STEEL_SWORD, TromItem.STEEL_INGOT, 652, 12, 5.5, -2.4))) {
            TieredItem item = (TieredItem) tool.item().get();
            ItemStack stack = new ItemStack(item);
            assertEquals(tool.durability(), item.m_41462_());
            assertEquals(tool.enchantability(), item.m_6473_());
            // Repair must accept the tier's own material and reject an unrelated item, here the
            // crystal staff.
            assertTrue(item.isValidRepairItem(stack, new ItemStack(tool.repair().get())));
            assertFalse(item.isValidRepairItem(stack, new ItemStack(TromItem.CRYSTAL_STAFF.get())));
            Map<Attribute, Double> modifiers = mainHand(item);
            // A tolerance of 1e-6 is used because these totals are summed doubles.
            assertEquals(tool.damage(), modifiers.get(Attributes.f_22281_), 1e-6);
            assertEquals(tool.speed(), modifiers.get(Attributes.f_22283_), 1e-6);
            // Tools give no modifiers in the off hand.
            assertTrue(item.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
        }
    }

    @Test
    void thornsWeaponsAddTheirModifiersToTheParents() {
        Item spear = TromItem.THORNS_SPEAR.get();
        Item bow = TromItem.THORNS_BOW_BLADE.get();
        // Map equality compares the doubles exactly, so the spear's totals must come out as
        // exactly 7.5 and -1.8.
        assertEquals(Map.of(Attributes.f_22281_, 7.5, Attributes.f_22283_, -1.8), mainHand(spear));
        assertEquals(Map.of(Attributes.f_22281_, 5.5, Attributes.f_22283_, -1.5), mainHand(bow));
        assertTrue(spear.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
        assertEquals(List.of(22, 22), List.of(spear.m_6473_(), bow.m_6473_()));
        // Called with each item's default stack and null, m_8102_ must return 2.0F for both
        // weapons.
        assertEquals(List.of(2.0F, 2.0F), List.of(spear.m_8102_(spear.m_7968_(), null), bow.m_8102_(bow.m_7968_(), null)));
        assertEquals(List.of(UseAnim.SPEAR, UseAnim.BOW), List.of(spear.m_6164_(spear.m_7968_()), bow.m_6164_(bow.m_7968_())));
    }

    private static List<ThrownThornsSpear> spears(Level level) {
        // Counts ThrownThornsSpear entities inside a box reaching 10 blocks each way from the
        // origin.
        return level.m_45976_(ThrownThornsSpear.class, new AABB(-10, -10, -10, 10, 10, 10));
    }

    @Test
    void releasingTheSpearThrowsItAndWithShiftLungesInstead() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = holding(new ServerPlayer(level), TromItem.THORNS_SPEAR.get());
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        // Use is held for 5 ticks; without shift, releasing it spawns one spear with 8.5 base
        // damage, CREATIVE_ONLY pickup and the player as owner, wears the stack by 1 and plays one
        // trident throw sound.
        player.useItem(InteractionHand.MAIN_HAND);
        assertTrue(player.m_6117_());
        for (int i = 0; i < 5; i++) level.tick();
        player.releaseUsingItem();
        ThrownThornsSpear thrown = spears(level).get(0);
        assertEquals(8.5, thrown.getBaseDamage());
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, thrown.f_36705_);
        assertSame(player, thrown.getOwner());
        assertEquals(1, stack.getDamageValue());
        assertEquals(List.of("minecraft:item.trident.throw"), level.sounds.stream().map(s -> s.location().toString()).toList());
        assertFalse(player.m_36335_().isOnCooldown(stack.m_41720_()));

        // With rotation 0,0 the lunge goes along z only: ThornsSpearTest expects 0.55 from
        // getSprintVelocity(5), and 0.55 * 1.5 = 0.825, while x stays 0.
        player.setShiftKeyDown(true);
        player.setRot(0, 0);
        player.useItem(InteractionHand.MAIN_HAND);
        for (int i = 0; i < 5; i++) level.tick();
        player.releaseUsingItem();
        assertEquals(0.55 * 1.5, player.getDeltaMovement().f_82481_, 1e-6);
        assertEquals(0.0, player.getDeltaMovement().f_82479_, 1e-6);
        // The lunge spawns no second spear, and it puts the item on a cooldown that is over within
        // 20 ticks.
        assertEquals(1, spears(level).size());
        assertTrue(player.m_36335_().isOnCooldown(stack.m_41720_()));
        for (int i = 0; i < 20; i++) level.tick();
        assertFalse(player.m_36335_().isOnCooldown(stack.m_41720_()));

        // A throw that uses up the last durability breaks the spear.
        player.setShiftKeyDown(false);
        // Here use is released with no ticks in between, and the stack must end up empty.
        stack.m_41721_(1471);
        player.useItem(InteractionHand.MAIN_HAND);
        player.releaseUsingItem();
        assertTrue(stack.m_41619_());
    }

    private static float fov(Player player) {
        // The event starts at 1.0 and is posted on the Forge bus, so whatever the subscribers
        // leave as the new modifier is the result.
        ComputeFovModifierEvent event = new ComputeFovModifierEvent(player, 1.0F);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getNewFovModifier();
    }

    @Test
    void drawingTheBowBladeNarrowsTheFieldOfView() {
        ClientLevel level = new ClientLevel();
        Player player = holding(new Player(level), TromItem.THORNS_BOW_BLADE.get());
        assertEquals(1.0F, fov(player));
        player.useItem(InteractionHand.MAIN_HAND);
        for (int i = 0; i < 10; i++) level.tick();
        // The drop of 0.0375 at 10 ticks is a quarter of the full 0.15 drop, which is reached by
        // 30 ticks.
        assertEquals(0.9625F, fov(player), 1e-6);
        for (int i = 0; i < 20; i++) level.tick();
        assertEquals(0.85F, fov(player), 1e-6);
    }

    @Test
    void selectedThornsItemsShedRosePetalsOnAClient() {
        for (RegistryObject<Item> item : List.of(TromItem.THORNS_DAGGER, TromItem.THORNS_SCYTHE, TromItem.THORNS_SPEAR, TromItem.THORNS_BOW_BLADE)) {
            ClientLevel level = new ClientLevel();
            Player player = holding(new Player(level), item.get());
            level.tick();
            // One tick with the item selected adds one particle; after switching to slot 1,
            // another tick leaves the count at one.
            assertEquals(1, level.particles.size());
            player.m_150109_().f_35977_ = 1;
            level.tick();
            assertEquals(1, level.particles.size());
        }

        ClientLevel level = new ClientLevel();
        // The holder is moved to slot 1 before the particle is added by hand, so no further petals
        // join the list and get(0) is this particle.
        holding(new Player(level), TromItem.THORNS_DAGGER.get()).m_150109_().f_35977_ = 1;
        level.m_6493_(TromParticleType.ROSE_PETALS.get(), true, 0, 0, 0, 0, 0, 0);
        RosePetals petals = (RosePetals) level.particles.get(0);
        StringBuilder sprites = new StringBuilder();
        for (int tick = 1; tick <= 21; tick++) {
            level.tick();
            sprites.append(petals.getSprite().name().getPath().replace("rose_petals_", ""));
        }
        // Over ticks 1 to 21 the sprite suffix reads 0, then each frame from 1 to 9 twice, then 0
        // twice.
        assertEquals("011223344556677889900", sprites.toString());
        // The roll grows by 0.21 each tick, 4.41 after 21 ticks, and the particle is gone after
        // tick 22.
        assertEquals(0.21F * 21, petals.roll(), 1e-4);
        level.tick();
        assertTrue(level.particles.isEmpty());
    }

    @Test
    void theMisfortuneScytheBringsBadLuckOnTheServerOnly() {
        ServerLevel server = new ServerLevel();
        Player holder = holding(new ServerPlayer(server), TromItem.MISFORTUNE_SCYTHE.get());
        server.tick();
        // On the server, one tick gives the holder effect f_19590_ with duration 10 and amplifier
        // 5; on the client, the holder gets no effect.
        assertEquals(new MobEffectInstance(MobEffects.f_19590_, 10, 5, false, true), holder.getEffect(MobEffects.f_19590_));
        ClientLevel client = new ClientLevel();
        Player clientHolder = holding(new Player(client), TromItem.MISFORTUNE_SCYTHE.get());
        client.tick();
        assertNull(clientHolder.getEffect(MobEffects.f_19590_));
    }

    private static List<String> tooltip(RegistryObject<Item> item) {
        // The stack's tooltip is built with a null level and the NORMAL flag, and each line is
        // taken as a plain string.
        return new ItemStack(item.get()).getTooltipLines(null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    @Test
    void smithingTemplatesListTheirLinesInOrder() {
        List<String> rest = List.of(" ", "Applies to:", " Armor", "Ingredients:", " Ingots & Crystals");
        assertEquals(List.of("Smithing Template", "Moonless Armor Trim"), tooltip(TromItem.MOONLESS_ARMOR_TRIM_SMITHING_TEMPLATE).subList(0, 2));
        assertEquals(List.of("Smithing Template", "Untamed Armor Trim"), tooltip(TromItem.UNTAMED_ARMOR_TRIM_SMITHING_TEMPLATE).subList(0, 2));
        assertEquals(rest, tooltip(TromItem.MOONLESS_ARMOR_TRIM_SMITHING_TEMPLATE).subList(2, 7));
        assertEquals(rest, tooltip(TromItem.UNTAMED_ARMOR_TRIM_SMITHING_TEMPLATE).subList(2, 7));
    }

    @Test
    void tooltipsFollowTheShiftAndCtrlKeys() {
        Map<RegistryObject<Item>, String> keys = Map.of(TromItem.MIDAS_ROSE_GOLD_SKULL, "midas_rose_gold_skull", TromItem.THORNS_SPEAR, "thorns_spear",
                TromItem.MISFORTUNE_SCYTHE, "misfortune_sickle", TromItem.THORNS_BOW_BLADE, "thorns_bow_blade");
        keys.forEach((item, key) -> {
            assertEquals(List.of("Hold Shift for how it works", "Hold Ctrl for its numbers"), tooltip(item).subList(1, 3));
            Screen.shiftDown = true;
            assertEquals(List.of(Component.m_237115_(key + ".desc.shift").getString(), "Hold Ctrl for its numbers"), tooltip(item).subList(1, 3));
            Screen.controlDown = true;
            assertEquals(List.of(Component.m_237115_(key + ".desc.shift").getString(), Component.m_237115_(key + ".desc.ctrl").getString()), tooltip(item).subList(1, 3));
            assertFalse(tooltip(item).get(2).endsWith(".ctrl"));
            // The reset happens inside the loop because @AfterEach only runs once the whole test
            // is over.
            releaseKeys();
        });
        // A plain tool's tooltip is only its name.
        assertEquals(List.of("Olivine Sword"), tooltip(TromItem.OLIVINE_SWORD));
    }
}
