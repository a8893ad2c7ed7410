/*
 * Server-side tests that load the mod once, spawn its mobs into a level and tick it. They check
 * persistence, weapons and AI goals, the melee phase cycle run by BehaviourManager and
 * MeleeAttackPhase, ignored damage types, sounds, and the king's boss bar. The run helper logs
 * each tick's behaviour state, with an h when the target lost health, so a phase's start, hit
 * window, end and cooldown can be read from one list.
 */
package show.trom.mod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraftforge.fml.ModLoader;

import show.trom.mod.event.client.TromClientEvent;
import show.trom.mod.init.TromBlock;
import show.trom.mod.init.TromEntity;
import show.trom.mod.init.TromItem;

class MobTest {

    @BeforeAll
    static void load() {
        // Registers everything before the tests, so each RegistryObject resolves.
        ModLoader.load();
    }

    private static <T extends LivingEntity> T spawn(ServerLevel level, net.minecraft.world.entity.EntityType<T> type, double x) {
        T mob = type.m_20615_(level);
        mob.setPos(x, 0, 0);
        // The position is set before adding, so the mob enters the level already in place.
        level.m_7967_(mob);
        return mob;
    }

    @Test
    void mobsArePersistentHoldTheirWeaponsAndHaveTheirGoals() {
        ServerLevel level = new ServerLevel();
        for (var type : List.of(TromEntity.ANCIENT_GOLEM, TromEntity.BABY_JASPER_MONSTROSITY, TromEntity.CRYSTAL_KNIGHT,
                TromEntity.CRYSTAL_SKELETON, TromEntity.JASPER_MONSTROSITY, TromEntity.KING_OF_THE_CRYSTAL)) {
            Mob mob = (Mob) type.get().m_20615_(level);
            // Each of the six mob types must stay in the level: persistence is required and
            // m_6785_(1000) is false.
            assertTrue(mob.isPersistenceRequired());
            assertFalse(mob.m_6785_(1000));
            assertTrue(mob.goalSelector().getAvailableGoals().stream().anyMatch(MeleeAttackGoal.class::isInstance));
            // The target goals are compared as an exact ordered list: HurtByTargetGoal first, then
            // NearestAttackableTargetGoal, and nothing else.
            assertEquals(List.of(HurtByTargetGoal.class, NearestAttackableTargetGoal.class),
                    mob.targetSelector().getAvailableGoals().stream().map(Object::getClass).toList());
        }
        assertSame(TromItem.CRYSTAL_STAFF.get(), spawn(level, TromEntity.JASPER_MONSTROSITY.get(), 0).m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        assertSame(TromItem.CRYSTAL_STAFF.get(), spawn(level, TromEntity.KING_OF_THE_CRYSTAL.get(), 0).m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        Set<Object> weapons = Set.of(TromItem.CRYSTAL_KNIGHT_HAMMER.get(), TromItem.CRYSTAL_KNIGHT_GREATSWORD.get(), TromItem.CRYSTAL_KNIGHT_GREATAXE.get());
        // The knight's weapon can differ between spawns, so twenty spawns are checked, each
        // against the three allowed weapons.
        for (int i = 0; i < 20; i++) {
            assertTrue(weapons.contains(spawn(level, TromEntity.CRYSTAL_KNIGHT.get(), 0).m_6844_(EquipmentSlot.MAINHAND).m_41720_()));
        }
    }

    @Test
    void aMobTargetsANearPlayerAndSwingsAtIt() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        // The golem at 1.5 from the player and the baby at -1 are both close enough to start a
        // phase on the first tick.
        AncientGolem golem = spawn(level, TromEntity.ANCIENT_GOLEM.get(), 1.5);
        BabyJasperMonstrosity baby = spawn(level, TromEntity.BABY_JASPER_MONSTROSITY.get(), -1);
        assertFalse(golem.meleeAnimationState.isStarted());
        level.tick();
        assertSame(player, golem.m_5448_());
        assertEquals(1, golem.getBehaviourState());
        // A value of 20 means the phase started on this tick. BehaviourManager sets the ticks to
        // the duration on the starting tick and only counts down from the next tick.
        assertEquals(20, golem.getBehaviourTicks());
        assertTrue(golem.meleeAnimationState.isStarted());
        assertTrue(baby.meleeAnimationState.isStarted());
        assertTrue(player.m_21223_() < 20);
        // The phase ends back at state 0, which stops the melee animation.
        for (int i = 0; i < 20; i++) level.tick();
        // Ticks 2 to 21 bring the count from 19 down to 0, and reaching 0 on tick 21 sets state 0,
        // which is what these twenty ticks end on.
        assertEquals(List.of(0, 0), List.of(golem.getBehaviourState(), baby.getBehaviourState()));
        assertFalse(golem.meleeAnimationState.isStarted());
        assertFalse(baby.meleeAnimationState.isStarted());
    }

    /** Ticks the level and returns, per tick, the attacker's state and whether the target lost health. */
    private static List<String> run(ServerLevel level, JasperMonstrosity attacker, LivingEntity target, int ticks) {
        List<String> log = new ArrayList<>();
        for (int tick = 1; tick <= ticks; tick++) {
            float health = target.m_21223_();
            level.tick();
            // The state comes first, then an h if the target's health dropped during that tick, as
            // in 1h.
            log.add(attacker.getBehaviourState() + (target.m_21223_() < health ? "h" : ""));
        }
        return log;
    }

    @Test
    void phasesStartInReachHitInTheirWindowThenCoolDownAndStopWithoutAi() {
        ServerLevel level = new ServerLevel();
        JasperMonstrosity jasper = spawn(level, TromEntity.JASPER_MONSTROSITY.get(), 0);
        KingOfTheCrystal king = spawn(level, TromEntity.KING_OF_THE_CRYSTAL.get(), 2);
        jasper.m_6710_(king);
        // Two blocks apart, the bosses are within reach by the widths given in TromEntity, so the
        // phase starts on tick 1.
        List<String> log = run(level, jasper, king, 64);
        // Tick 1: the melee goal hits and the phase (30 ticks, window 2 to 12) starts.
        assertEquals(List.of("1h", "1", "1h", "1"), log.subList(0, 4));
        // One hit per run: the rest of the run only sees the goal's hit at tick 21.
        assertEquals("1h", log.get(20));
        // Tick 3 is the phase's own hit: the ticks left fall to 28 there, so elapsed is 30 - 28 =
        // 2, the first tick of the window. From tick 4 to tick 30 the only h is tick 21's.
        assertEquals(1, log.subList(3, 30).stream().filter(s -> s.equals("1h")).count());
        // Tick 31 ends the run; the 30-tick cooldown holds the next until tick 61.
        assertTrue(log.subList(30, 60).stream().allMatch(s -> s.startsWith("0")));
        // When tick 31 ends the run, the cooldown is reloaded to 30 and drops by one on each
        // state-0 tick from tick 32. It reaches 0 on tick 61, where the phase restarts, and it
        // hits again on tick 63.
        assertEquals(List.of("1h", "1", "1h"), log.subList(60, 63));

        // Without AI neither the manager nor the melee goal runs, so the state, the ticks and the
        // king's health stay as they were.
        jasper.setNoAi(true);
        int state = jasper.getBehaviourState();
        int ticks = jasper.getBehaviourTicks();
        float health = king.m_21223_();
        level.tick();
        assertEquals(state, jasper.getBehaviourState());
        assertEquals(ticks, jasper.getBehaviourTicks());
        assertEquals(health, king.m_21223_());

        // Out of reach, no phase starts.
        CrystalSkeleton skeleton = spawn(level, TromEntity.CRYSTAL_SKELETON.get(), 40);
        // The skeleton's reach against the king is 0.6 × 0.6 + 2.0 = 2.36, far short of the
        // distance from x 40 to the king at x 2.
        skeleton.m_6710_(king);
        level.tick();
        assertEquals(0, skeleton.getBehaviourState());
    }

    @Test
    void bossesIgnoreTheirThreeDamageTypesButNotOthers() {
        ServerLevel level = new ServerLevel();
        for (Mob boss : List.of(spawn(level, TromEntity.JASPER_MONSTROSITY.get(), 0), spawn(level, TromEntity.KING_OF_THE_CRYSTAL.get(), 0))) {
            for (var type : List.of(DamageTypes.f_268468_, DamageTypes.f_268631_, DamageTypes.f_268671_)) {
                // Each of the three damage types is refused, with m_6469_ returning false.
                assertFalse(boss.m_6469_(new DamageSource(type, null), 10));
            }
            // The refused hits leave the bosses at 250, and a 10-point MOB_ATTACK then takes them
            // to 240.
            assertEquals(250, boss.m_21223_());
            assertTrue(boss.m_6469_(new DamageSource(DamageTypes.MOB_ATTACK, null), 10));
            assertEquals(240, boss.m_21223_());
        }
    }

    private static String name(SoundEvent sound) {
        return sound.location().toString();
    }

    @Test
    void soundsResolveToTheVanillaSoundsTheyName() {
        ServerLevel level = new ServerLevel();
        DamageSource hit = new DamageSource(DamageTypes.MOB_ATTACK, null);
        BlockPos pos = new BlockPos(0, 0, 0);
        AncientGolem golem = spawn(level, TromEntity.ANCIENT_GOLEM.get(), 0);
        assertEquals("minecraft:entity.iron_golem.hurt", name(golem.m_7975_(hit)));
        assertEquals("minecraft:entity.iron_golem.death", name(golem.m_5592_()));
        golem.m_7355_(pos, null);
        // The baby's step sound is checked only through level.sounds at the end.
        spawn(level, TromEntity.BABY_JASPER_MONSTROSITY.get(), 0).m_7355_(pos, null);
        CrystalKnight knight = spawn(level, TromEntity.CRYSTAL_KNIGHT.get(), 0);
        assertEquals(List.of("minecraft:entity.wither_skeleton.ambient", "minecraft:entity.wither_skeleton.hurt", "minecraft:entity.wither_skeleton.death"),
                List.of(name(knight.m_7515_()), name(knight.m_7975_(hit)), name(knight.m_5592_())));
        // The knight's step adds nothing to level.sounds, so four step calls leave three entries.
        knight.m_7355_(pos, null);
        CrystalSkeleton skeleton = spawn(level, TromEntity.CRYSTAL_SKELETON.get(), 0);
        assertEquals(List.of("minecraft:entity.skeleton.ambient", "minecraft:entity.skeleton.hurt", "minecraft:entity.skeleton.death"),
                List.of(name(skeleton.m_7515_()), name(skeleton.m_7975_(hit)), name(skeleton.m_5592_())));
        JasperMonstrosity jasper = spawn(level, TromEntity.JASPER_MONSTROSITY.get(), 0);
        KingOfTheCrystal king = spawn(level, TromEntity.KING_OF_THE_CRYSTAL.get(), 0);
        for (var boss : List.of(List.of(jasper.m_7515_(), jasper.m_7975_(hit), jasper.m_5592_()), List.of(king.m_7515_(), king.m_7975_(hit), king.m_5592_()))) {
            // Both bosses share the same ambient, hurt and death sounds, with an amethyst block
            // break as the hurt sound.
            assertEquals(List.of("minecraft:entity.wither.ambient", "minecraft:block.amethyst_block.break", "minecraft:entity.wither.death"),
                    boss.stream().map(MobTest::name).toList());
        }
        // level.sounds keeps call order: golem, then baby, then skeleton.
        assertEquals(List.of("minecraft:entity.iron_golem.step", "minecraft:entity.iron_golem.step", "minecraft:entity.skeleton.step"),
                level.sounds.stream().map(MobTest::name).toList());
    }

    @Test
    void theBossBarGoesToPlayersTheBossSeesAndFollowsItsHealth() throws ReflectiveOperationException {
        ServerLevel level = new ServerLevel();
        KingOfTheCrystal king = spawn(level, TromEntity.KING_OF_THE_CRYSTAL.get(), 0);
        // bossInfo is private, so it is read by reflection; renaming that field breaks this test.
        Field field = KingOfTheCrystal.class.getDeclaredField("bossInfo");
        field.setAccessible(true);
        ServerBossEvent bar = (ServerBossEvent) field.get(king);
        // The bar's id is the king's m_20148_ value.
        assertEquals(king.m_20148_(), bar.m_18860_());

        ServerPlayer seen = new ServerPlayer(level);
        seen.setPos(0, 0, 8);
        ServerPlayer hidden = new ServerPlayer(level);
        hidden.setPos(8, 0, 0);
        // The block at (4, 2, 0) stands between the king at the origin and hidden at (8, 0, 0),
        // while seen at (0, 0, 8) has a clear line to the king.
        BlockPos wall = new BlockPos(4, 2, 0);
        level.setBlock(wall, TromBlock.OLIVINE_ORE.get().m_49966_());
        level.m_7967_(seen);
        level.m_7967_(hidden);
        // Players are matched as soon as they join the level, before any tick.
        assertEquals(List.of(seen), List.copyOf(bar.getPlayers()));

        level.tick();
        assertEquals(List.of(seen), List.copyOf(bar.getPlayers()));
        level.setBlock(wall, null);
        king.m_6469_(new DamageSource(DamageTypes.MOB_ATTACK, null), 50);
        level.tick();
        // With the wall gone and one tick run, hidden is added after seen.
        assertEquals(List.of(seen, hidden), List.copyOf(bar.getPlayers()));
        // 50 damage off 250 leaves 200, so progress is 200 / 250 = 0.8.
        assertEquals(0.8F, bar.m_142717_(), 1e-6);

        level.removeEntity(hidden);
        // Leaving the level removes a player from the bar at once.
        assertEquals(List.of(seen), List.copyOf(bar.getPlayers()));
        level.setBlock(wall, TromBlock.OLIVINE_ORE.get().m_49966_());
        ServerPlayer waiting = new ServerPlayer(level);
        waiting.setPos(8, 0, 0);
        level.m_7967_(waiting);
        level.removeEntity(waiting);
        level.setBlock(wall, null);
        level.tick();
        // waiting left the level before the tick, so the tick that would have seen it does not add
        // it.
        assertEquals(List.of(seen), List.copyOf(bar.getPlayers()));

        CompoundTag tag = new CompoundTag();
        UUID saved = UUID.randomUUID();
        tag.putUUID("UUID", saved);
        king.load(tag);
        // Loading a new UUID moves the bar's id along with the king's.
        assertEquals(saved, bar.m_18860_());
    }

    @Test
    void aKingMadeOnAClientJoinsTheClientBossList() {
        KingOfTheCrystal king = TromEntity.KING_OF_THE_CRYSTAL.get().m_20615_(new ClientLevel());
        // Only kings created in a ClientLevel join TromClientEvent.BOSSES.
        assertTrue(TromClientEvent.BOSSES.contains(king));
        assertFalse(TromClientEvent.BOSSES.contains(spawn(new ServerLevel(), TromEntity.KING_OF_THE_CRYSTAL.get(), 0)));
    }
}
