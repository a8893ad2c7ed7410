/*
 * Client-side tests that load the mod once, draw entities and models, and compare vertex
 * positions, render types and boss-bar blits with what the mod's renderers and overlay handlers
 * should produce. The helpers build texture ids, render an entity, draw a bare model and bake a
 * layer. Each test can therefore check rendered output against the same model's plain vertices.
 */
package show.trom.mod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

import show.trom.mod.client.model.AncientGolemModel;
import show.trom.mod.client.model.BabyJasperMonstrosityModel;
import show.trom.mod.client.model.ThornsSpearModel;
import show.trom.mod.entity.AncientGolem;
import show.trom.mod.entity.BabyJasperMonstrosity;
import show.trom.mod.entity.KingOfTheCrystal;
import show.trom.mod.entity.boss_event.SLServerBossEvent;
import show.trom.mod.entity.projectile.ThrownThornsSpear;
import show.trom.mod.init.TromEntity;

class ClientTest {

    @BeforeAll
    static void load() {
        // Runs mod loading before any test, so the RegistryObject get() calls and the layer baking
        // below resolve.
        ModLoader.load();
    }

    private static ResourceLocation texture(String path) {
        // Turns a short path into the mod's texture id; for example,
        // entity/ancient_golem/ancient_golem becomes
        // trom:textures/entity/ancient_golem/ancient_golem.png.
        return new ResourceLocation("trom:textures/" + path + ".png");
    }

    private static Map<RenderType, List<Vector3f>> render(Entity entity) {
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        // A fresh buffer for each call keeps the result to this one entity. The tests read the
        // map's key order as the order in which the render types were drawn.
        new EntityRenderDispatcher().render(entity, 1.0F, new PoseStack(), buffer);
        return buffer.vertices;
    }

    private static List<Vector3f> draw(EntityModel<?> model) {
        List<Vector3f> vertices = new ArrayList<>();
        // Collects every vertex position the model emits, in order, with an identity pose, giving
        // the reference that rendered output is checked against.
        model.m_7695_(new PoseStack(), (x, y, z) -> vertices.add(new Vector3f(x, y, z)), 0, 0, 1, 1, 1, 1);
        return vertices;
    }

    private static ModelPart bake(ModelLayerLocation layer) {
        // Bakes a new ModelPart tree on each call, so a model built on it starts from the layer's
        // unposed state.
        return Minecraft.m_91087_().m_167973_().m_171103_(layer);
    }

    private static void assertVertices(List<Vector3f> expected, List<Vector3f> actual) {
        assertEquals(expected.size(), actual.size());
        // Compares position by position within 1e-4, so the vertex order must match as well as the
        // count.
        for (int i = 0; i < expected.size(); i++) assertTrue(expected.get(i).equals(actual.get(i), 1e-4F), expected.get(i) + " vs " + actual.get(i));
    }

    @Test
    void theGolemIsDrawnAtOneAndAHalfTimesItsModelThenItsGlow() {
        AncientGolem golem = TromEntity.ANCIENT_GOLEM.get().m_20615_(new ClientLevel());
        Map<RenderType, List<Vector3f>> drawn = render(golem);
        RenderType base = RenderType.entityCutoutNoCull(texture("entity/ancient_golem/ancient_golem"));
        RenderType glow = RenderType.m_110488_(texture("entity/ancient_golem/ancient_golem_glow"));
        // The base layer comes first, then the glow layer with its own texture, drawn after the
        // body.
        assertEquals(List.of(base, glow), List.copyOf(drawn.keySet()));
        // The model's own vertices scaled by 1.5 must equal the base layer; for example, a model
        // vertex at (2, 4, 0) must be drawn at (3, 6, 0).
        assertVertices(draw(new AncientGolemModel<>(bake(AncientGolemModel.LAYER_LOCATION))).stream().map(v -> v.mul(1.5F)).toList(), drawn.get(base));
        // The glow repeats the base geometry exactly, so it is drawn with the same scaled pose.
        assertVertices(drawn.get(base), drawn.get(glow));
    }

    @Test
    void theBabysSkinFollowsItsNameTag() {
        ClientLevel level = new ClientLevel();
        // Each exact name picks its own skin, while the glow texture stays the same for every
        // skin.
        Map<String, String> skins = Map.of("Sir_Pebble", "sir_pebble", "Alex", "baby_jasper_monstrosity_with_bow",
                "Cool Guy", "baby_jasper_monstrosity_with_headset", "Creeper", "baby_creeper", "Zombie", "baby_zombie",
                "Skeleton", "baby_skeleton", "Ender", "baby_enderman", "Red", "red", "LittleMaple", "little_maple");
        Map<String, String> others = Map.of("", "baby_jasper_monstrosity", "Bob", "baby_jasper_monstrosity", "\u00a7cRed", "red");
        for (Map<String, String> names : List.of(skins, others)) {
            names.forEach((name, skin) -> {
                BabyJasperMonstrosity baby = TromEntity.BABY_JASPER_MONSTROSITY.get().m_20615_(level);
                if (!name.isEmpty()) baby.setCustomName(Component.m_237113_(name));
                assertEquals(List.of(RenderType.entityCutoutNoCull(texture("entity/baby_jasper_monstrosity/" + skin)),
                        RenderType.m_110488_(texture("entity/baby_jasper_monstrosity/baby_jasper_monstrosity_glow"))), List.copyOf(render(baby).keySet()));
            });
        }
    }

    /** The mob fights a near player for a tick, so its idle and melee animations start; then the model is posed twice. */
    private static <T extends Mob> void animates(EntityType<T> type, Function<ModelPart, EntityModel<T>> model, ModelLayerLocation layer) {
        ServerLevel level = new ServerLevel();
        level.m_7967_(new ServerPlayer(level));
        T mob = type.m_20615_(level);
        mob.setPos(0.5, 0, 0);
        level.m_7967_(mob);
        ModelPart root = bake(layer);
        EntityModel<T> posed = model.apply(root);
        // This is drawn before the level ticks, so rest holds the model's baked pose.
        List<Vector3f> rest = draw(posed);
        level.tick();
        // The same arguments are used again below, so the two poses must come out alike.
        posed.m_6973_(mob, 3, 1, mob.f_19797_ + 6, 0, 0);
        List<Vector3f> moved = draw(posed);
        for (String part : List.of("body", "right_arm", "left_arm", "left_leg", "right_leg")) {
            ModelPart p = root.find(part).orElseThrow();
            ModelPart fresh = bake(layer).find(part).orElseThrow();
            // For each part, a difference in any one of the three fields from a freshly baked part
            // is enough, and the part's name is the failure message.
            assertNotEquals(List.of(fresh.f_104201_, fresh.f_104203_, fresh.f_104205_), List.of(p.f_104201_, p.f_104203_, p.f_104205_), part);
        }
        posed.m_6973_(mob, 3, 1, mob.f_19797_ + 6, 0, 0);
        // Posing twice with the same arguments gives the same vertices, so each pose starts over
        // from the baked values rather than adding to the last one.
        assertVertices(moved, draw(posed));
        assertFalse(rest.equals(moved));
    }

    @Test
    void startedAnimationsMoveTheNamedPartsAndEachFrameStartsFromTheBakedPose() {
        animates(TromEntity.ANCIENT_GOLEM.get(), AncientGolemModel::new, AncientGolemModel.LAYER_LOCATION);
        animates(TromEntity.BABY_JASPER_MONSTROSITY.get(), BabyJasperMonstrosityModel::new, BabyJasperMonstrosityModel.LAYER_LOCATION);
    }

    @Test
    void aThrownSpearIsTurnedByItsYawAndPitch() {
        ThrownThornsSpear spear = TromEntity.THROWN_THORNS_SPEAR.get().m_20615_(new ClientLevel());
        RenderType type = RenderType.entityCutoutNoCull(texture("entity/projectile/thorns_spear"));
        List<Vector3f> model = draw(new ThornsSpearModel(bake(ThornsSpearModel.LAYER_LOCATION)));
        spear.setRot(90, -90);
        // At yaw 90 and pitch -90 the spear is drawn exactly as the bare model.
        assertVertices(model, render(spear).get(type));
        spear.setRot(0, -90);
        Quaternionf turn = new Quaternionf().rotationY((float) Math.toRadians(-90));
        // At yaw 0 the model is turned -90 degrees about Y; for example, the point (1, 0, 0) lands
        // at (0, 0, 1).
        assertVertices(model.stream().map(v -> turn.transform(new Vector3f(v))).toList(), render(spear).get(type));
    }

    @Test
    void theKingsBossBarIsDrawnByTheModAndOthersAreLeftAlone() {
        KingOfTheCrystal king = TromEntity.KING_OF_THE_CRYSTAL.get().m_20615_(new ClientLevel());
        BossEvent server = new SLServerBossEvent(king, king.m_20148_(), BossEvent.BossBarColor.PURPLE);
        // Half progress, so the top layer below is blitted 95 wide, half of 190.
        server.m_142711_(0.5F);
        GuiGraphics graphics = new GuiGraphics();
        // post returns true when a handler cancels the event, so here the mod draws the king's bar
        // itself at the event's position 10, 20.
        assertTrue(MinecraftForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.BossEventProgress(graphics, new LerpingBossEvent(server), 10, 20)));
        assertEquals(List.of(new Blit(texture("screen/king_of_the_crystal_bar_bg"), 10, 20, 190, 30),
                new Blit(texture("screen/king_of_the_crystal_bar2"), 10, 20, 190, 30),
                new Blit(texture("screen/king_of_the_crystal_bar"), 10, 20, 95, 30)), graphics.blits);

        GuiGraphics other = new GuiGraphics();
        BossEvent wither = new ServerBossEvent(Component.m_237113_("Wither"), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);
        // A vanilla boss event is not cancelled, and the mod adds no blits for it.
        assertFalse(MinecraftForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.BossEventProgress(other, new LerpingBossEvent(wither), 10, 20)));
        assertTrue(other.blits.isEmpty());
    }

    @Test
    void theOverlayStacksABarSetForAtMostFiveNearKings() {
        ClientLevel level = new ClientLevel();
        Player player = new Player(level);
        level.m_7967_(player);
        // Sets the client's player through f_91075_ for the overlay handler. It is cleared after
        // posting so other tests start without a player.
        Minecraft.m_91087_().f_91075_ = player;
        for (int i = 0; i <= 6; i++) {
            KingOfTheCrystal king = TromEntity.KING_OF_THE_CRYSTAL.get().m_20615_(level);
            // King 0 is placed at x 200 and the others at x 10 to 60, with health falling from 250
            // to 100 in steps of 25.
            king.setPos(i == 0 ? 200 : 10 * i, 0, 0);
            king.m_21153_(250 - 25 * i);
            level.m_7967_(king);
        }
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(Minecraft.m_91087_().window, graphics));
        Minecraft.m_91087_().f_91075_ = null;
        // Five kings with three blits each. The expected health values below, 225 down to 125,
        // show that kings 1 to 5 are drawn, and neither the far king 0 nor king 6.
        assertEquals(15, graphics.blits.size());
        // 427 / 2 - 95 = 213 - 95 = 118, the same x for every bar.
        int x = 427 / 2 - 95;
        List<Blit> expected = new ArrayList<>();
        for (int n = 0; n < 5; n++) {
            // Integer division makes 240 / 54 equal 4, so after the cast drops the .5 the rows
            // fall at -2, 16, 35, 53 and 72.
            int y = (int) (240 / 54 - 6 + n * 18.5);
            expected.add(new Blit(texture("screen/king_of_the_crystal_bar_background"), x, y, 190, 30));
            // The fill sits 2.5 lower, truncated, so the first row's fill is at y 0. Its width is
            // the king's share of 250 health times 190; for n = 0 that is 225 / 250 × 190 = 171.
            expected.add(new Blit(texture("screen/king_of_the_crystal_bar1"), x, (int) (240 / 54 - 6 + n * 18.5 + 2.5), (int) ((250 - 25 * (n + 1)) / 250.0F * 190), 20));
            expected.add(new Blit(texture("screen/king_of_the_crystal_bar2"), x, y, 190, 30));
        }
        assertEquals(expected, graphics.blits);
    }
}
