/*
 * Declares the mod's seven entity types in one deferred register under the trom namespace, and
 * gives the six mobs their attribute sets when the mod bus asks for them. The register's suppliers
 * build each type only when TromMod's registration runs. registerAttributes then looks the built
 * types up through their RegistryObjects.
 */
package show.trom.mod.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import show.trom.mod.entity.AncientGolem;
import show.trom.mod.entity.BabyJasperMonstrosity;
import show.trom.mod.entity.CrystalKnight;
import show.trom.mod.entity.CrystalSkeleton;
import show.trom.mod.entity.JasperMonstrosity;
import show.trom.mod.entity.KingOfTheCrystal;
import show.trom.mod.entity.projectile.ThrownThornsSpear;

/**
 * The widths are the ones the mobs' melee reach is worked out from.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TromEntity {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "trom");

    /**
     * The spear is a MISC type rather than a mob, so registerAttributes leaves it out. Each
     * builder ends with m_20712_, given the same string as the registry name.
     */
    public static final RegistryObject<EntityType<ThrownThornsSpear>> THROWN_THORNS_SPEAR = ENTITY_TYPES.register("thrown_thorns_spear",
            () -> EntityType.Builder.<ThrownThornsSpear>m_20704_(ThrownThornsSpear::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("thrown_thorns_spear"));

    public static final RegistryObject<EntityType<AncientGolem>> ANCIENT_GOLEM = ENTITY_TYPES.register("ancient_golem",
            () -> EntityType.Builder.<AncientGolem>m_20704_(AncientGolem::new, MobCategory.MONSTER).m_20699_(2.0F, 2.0F).m_20712_("ancient_golem"));
    public static final RegistryObject<EntityType<BabyJasperMonstrosity>> BABY_JASPER_MONSTROSITY = ENTITY_TYPES.register("baby_jasper_monstrosity",
            () -> EntityType.Builder.<BabyJasperMonstrosity>m_20704_(BabyJasperMonstrosity::new, MobCategory.MONSTER).m_20699_(1.0F, 1.1F).m_20712_("baby_jasper_monstrosity"));
    public static final RegistryObject<EntityType<CrystalKnight>> CRYSTAL_KNIGHT = ENTITY_TYPES.register("crystal_knight",
            () -> EntityType.Builder.<CrystalKnight>m_20704_(CrystalKnight::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F).m_20712_("crystal_knight"));
    public static final RegistryObject<EntityType<CrystalSkeleton>> CRYSTAL_SKELETON = ENTITY_TYPES.register("crystal_skeleton",
            () -> EntityType.Builder.<CrystalSkeleton>m_20704_(CrystalSkeleton::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F).m_20712_("crystal_skeleton"));
    /**
     * Reach example, taking the first value of each pair as the width. A jasper monstrosity facing
     * a king gets 2.0 × 2.0 + 2.0 = 6.0, while a crystal skeleton facing a king gets only 0.6 ×
     * 0.6 + 2.0 = 2.36. MobTest places the two bosses two blocks apart and the skeleton forty away
     * on that basis.
     */
    public static final RegistryObject<EntityType<JasperMonstrosity>> JASPER_MONSTROSITY = ENTITY_TYPES.register("jasper_monstrosity",
            () -> EntityType.Builder.<JasperMonstrosity>m_20704_(JasperMonstrosity::new, MobCategory.MONSTER).m_20699_(2.0F, 3.0F).m_20712_("jasper_monstrosity"));
    public static final RegistryObject<EntityType<KingOfTheCrystal>> KING_OF_THE_CRYSTAL = ENTITY_TYPES.register("king_of_the_crystal",
            () -> EntityType.Builder.<KingOfTheCrystal>m_20704_(KingOfTheCrystal::new, MobCategory.MONSTER).m_20699_(2.0F, 3.0F).m_20712_("king_of_the_crystal"));

    /**
     * The method is static and the class is a mod-bus subscriber, so this handler is registered
     * automatically. By the time this event fires the entity types exist, so each get() resolves.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each mob type's createAttributes() result is finished with m_22265_ before it is put
        // into the event.
        event.put(ANCIENT_GOLEM.get(), AncientGolem.createAttributes().m_22265_());
        event.put(BABY_JASPER_MONSTROSITY.get(), BabyJasperMonstrosity.createAttributes().m_22265_());
        event.put(CRYSTAL_KNIGHT.get(), CrystalKnight.createAttributes().m_22265_());
        event.put(CRYSTAL_SKELETON.get(), CrystalSkeleton.createAttributes().m_22265_());
        event.put(JASPER_MONSTROSITY.get(), JasperMonstrosity.createAttributes().m_22265_());
        event.put(KING_OF_THE_CRYSTAL.get(), KingOfTheCrystal.createAttributes().m_22265_());
    }
}
