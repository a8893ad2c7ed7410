/*
 * Checks what one mod load sets up: registry contents, model layers, renderers, mob attributes and
 * ore block properties. The @BeforeAll load has to run first, because every test reads static
 * registries and the TromBlock, TromEntity and TromItem holders that it fills. The trom helper
 * turns a registry into its trom paths in iteration order, so each list assertion fixes both the
 * content and the registration order.
 */
package show.trom.mod.init;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import show.trom.mod.client.renderer.AncientGolemRenderer;
import show.trom.mod.client.renderer.BabyJasperMonstrosityRenderer;
import show.trom.mod.client.renderer.ThornsSpearRenderer;
import show.trom.mod.entity.KingOfTheCrystal;
import show.trom.mod.event.TromEvent;
import show.trom.mod.item.ThornsSpear;

class LoadingTest {

    @BeforeAll
    static void load() {
        // The load must report exactly the single entry trom, and JUnit skips every test in the
        // class if this fails.
        assertEquals(List.of("trom"), ModLoader.load());
    }

    private static List<String> trom(ForgeRegistry<?> registry) {
        // Keys from other namespaces are dropped and only the path is kept, in registry order, so
        // trom:olivine_ore becomes olivine_ore.
        return registry.getEntries().stream().map(e -> e.getKey()).filter(k -> k.getNamespace().equals("trom")).map(ResourceLocation::getPath).toList();
    }

    @Test
    void loadingRegistersEverythingTheModDeclares() {
        assertEquals(List.of("olivine_ore", "deepslate_olivine_ore"), trom(ForgeRegistries.BLOCKS));
        // Items are checked by their count of 23 and by a few names, not as a full ordered list.
        assertEquals(23, trom(ForgeRegistries.ITEMS).size());
        assertInstanceOf(ThornsSpear.class, TromItem.THORNS_SPEAR.get());
        assertTrue(trom(ForgeRegistries.ITEMS).containsAll(List.of("moonless_armor_trim_smithing_template", "steel_pickaxe", "crystal_staff")));
        assertEquals(List.of("thrown_thorns_spear", "ancient_golem", "baby_jasper_monstrosity", "crystal_knight", "crystal_skeleton",
                "jasper_monstrosity", "king_of_the_crystal"), trom(ForgeRegistries.ENTITY_TYPES));
        assertEquals(List.of("rose_petals"), trom(ForgeRegistries.PARTICLE_TYPES));

        // Each layer key prints as namespace:path#layer, with one main layer for each of the three
        // custom renderers.
        assertEquals(List.of("trom:ancient_golem#main", "trom:baby_jasper_monstrosity#main", "trom:thorns_spear#main"),
                EntityModelSet.LAYERS.keySet().stream().map(Object::toString).toList());
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();
        // Every registered provider is turned into an actual renderer and counted by that
        // renderer's class; 1+1+1+4 gives seven, the number of trom entity types asserted above.
        Map<Class<?>, Long> renderers = EntityRenderDispatcher.PROVIDERS.keySet().stream()
                .collect(Collectors.groupingBy(type -> dispatcher.getRenderer(type).getClass(), Collectors.counting()));
        assertEquals(Map.of(AncientGolemRenderer.class, 1L, BabyJasperMonstrosityRenderer.class, 1L, ThornsSpearRenderer.class, 1L,
                NoopRenderer.class, 4L), renderers);
        // The overlay subscriber uses client classes, so a dedicated server must not register it.
        assertArrayEquals(new Dist[] {Dist.CLIENT}, TromEvent.class.getAnnotation(Mod.EventBusSubscriber.class).value());
    }

    @Test
    void eachMobIsMadeInALevelWithItsAttributes() {
        ServerLevel level = new ServerLevel();
        // Every trom entity type except thrown_thorns_spear appears here, each with its expected
        // health.
        Map<EntityType<? extends LivingEntity>, Float> maxHealth = Map.of(
                TromEntity.ANCIENT_GOLEM.get(), 35F, TromEntity.BABY_JASPER_MONSTROSITY.get(), 50F,
                TromEntity.CRYSTAL_KNIGHT.get(), 35F, TromEntity.CRYSTAL_SKELETON.get(), 25F,
                TromEntity.JASPER_MONSTROSITY.get(), 250F, TromEntity.KING_OF_THE_CRYSTAL.get(), 250F);
        maxHealth.forEach((type, health) -> {
            LivingEntity mob = type.m_20615_(level);
            // Both m_21233_ and m_21223_ must equal the mapped value, so a fresh
            // jasper_monstrosity reports 250 from each.
            assertEquals(health, mob.m_21233_());
            assertEquals(health, mob.m_21223_());
        });
        // The king's type has to produce a KingOfTheCrystal instance.
        assertInstanceOf(KingOfTheCrystal.class, TromEntity.KING_OF_THE_CRYSTAL.get().m_20615_(level));
        // This is an exact double comparison: the golem's f_22282_ attribute must be 4.5.
        assertEquals(4.5, TromEntity.ANCIENT_GOLEM.get().m_20615_(level).m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22282_));
    }

    @Test
    void bothOresAreWeakNeedTheRightToolAndKeepTheCopiedValues() {
        // properties is read straight off each block, so the checks see the values the mod passed
        // in.
        BlockBehaviour.Properties ore = TromBlock.OLIVINE_ORE.get().properties;
        BlockBehaviour.Properties deepslate = TromBlock.DEEPSLATE_OLIVINE_ORE.get().properties;
        for (BlockBehaviour.Properties p : List.of(ore, deepslate)) {
            // These are exact float comparisons, so destroyTime and explosionResistance must both
            // be 0.1F on both ores.
            assertEquals(0.1F, p.destroyTime);
            assertEquals(0.1F, p.explosionResistance);
            assertTrue(p.requiresCorrectToolForDrops);
        }
        // Only map colour and sound are compared with the source blocks f_50089_ and f_152474_.
        assertEquals(Blocks.f_50089_.properties.mapColor, ore.mapColor);
        assertEquals(Blocks.f_50089_.properties.soundType, ore.soundType);
        assertEquals(Blocks.f_152474_.properties.mapColor, deepslate.mapColor);
        // The deepslate ore's sound type is compared with the plain string deepslate, not with a
        // source block's value.
        assertEquals("deepslate", deepslate.soundType);
    }
}
