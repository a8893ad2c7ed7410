/*
 * Registers the mod's items in a deferred register under the trom namespace. These are plain
 * materials and mob weapons built from default properties, plus weapons, tools and smithing
 * templates whose own classes supply the item through a no-argument constructor. TromMod puts this
 * register on the mod bus, and the suppliers run when registration happens.
 */
package show.trom.mod.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import show.trom.mod.item.MisfortuneScythe;
import show.trom.mod.item.MoonlessArmorTrimSmithingTemplate;
import show.trom.mod.item.OlivineAxe;
import show.trom.mod.item.OlivineHoe;
import show.trom.mod.item.OlivineShovel;
import show.trom.mod.item.OlivineSword;
import show.trom.mod.item.SteelAxe;
import show.trom.mod.item.SteelHoe;
import show.trom.mod.item.SteelPickaxe;
import show.trom.mod.item.SteelShovel;
import show.trom.mod.item.SteelSword;
import show.trom.mod.item.ThornsBowBlade;
import show.trom.mod.item.ThornsDagger;
import show.trom.mod.item.ThornsScythe;
import show.trom.mod.item.ThornsSpear;
import show.trom.mod.item.UntamedArmorTrimSmithingTemplate;

public class TromItem {
    /**
     * The namespace combines with each name below, so the first entry becomes trom:olivine. Every
     * name must be unique within this register.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "trom");

    /**
     * These seven are bare Item instances with default Properties, so they have no behaviour
     * beyond a vanilla item.
     */
    public static final RegistryObject<Item> OLIVINE = ITEMS.register("olivine", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STEEL_INGOT = ITEMS.register("steel_ingot", () -> new Item(new Item.Properties()));
    /**
     * MobTest expects the jasper monstrosity and the king of the crystal to spawn holding this
     * staff in the main hand.
     */
    public static final RegistryObject<Item> CRYSTAL_STAFF = ITEMS.register("crystal_staff", () -> new Item(new Item.Properties()));
    /**
     * The crystal knight spawns with one of these three in its main hand. MobTest checks twenty
     * spawns and accepts any of the three.
     */
    public static final RegistryObject<Item> CRYSTAL_KNIGHT_HAMMER = ITEMS.register("crystal_knight_hammer", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRYSTAL_KNIGHT_GREATSWORD = ITEMS.register("crystal_knight_greatsword", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRYSTAL_KNIGHT_GREATAXE = ITEMS.register("crystal_knight_greataxe", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MIDAS_ROSE_GOLD_SKULL = ITEMS.register("midas_rose_gold_skull", () -> new Item(new Item.Properties()));

    /**
     * From here on the suppliers are constructor references, so each item's properties live in its
     * own class.
     */
    public static final RegistryObject<Item> THORNS_SPEAR = ITEMS.register("thorns_spear", ThornsSpear::new);
    public static final RegistryObject<Item> THORNS_BOW_BLADE = ITEMS.register("thorns_bow_blade", ThornsBowBlade::new);
    public static final RegistryObject<Item> THORNS_DAGGER = ITEMS.register("thorns_dagger", ThornsDagger::new);
    public static final RegistryObject<Item> THORNS_SCYTHE = ITEMS.register("thorns_scythe", ThornsScythe::new);
    public static final RegistryObject<Item> MISFORTUNE_SCYTHE = ITEMS.register("misfortune_scythe", MisfortuneScythe::new);

    public static final RegistryObject<Item> OLIVINE_AXE = ITEMS.register("olivine_axe", OlivineAxe::new);
    public static final RegistryObject<Item> OLIVINE_HOE = ITEMS.register("olivine_hoe", OlivineHoe::new);
    public static final RegistryObject<Item> OLIVINE_SHOVEL = ITEMS.register("olivine_shovel", OlivineShovel::new);
    public static final RegistryObject<Item> OLIVINE_SWORD = ITEMS.register("olivine_sword", OlivineSword::new);
    public static final RegistryObject<Item> STEEL_AXE = ITEMS.register("steel_axe", SteelAxe::new);
    public static final RegistryObject<Item> STEEL_HOE = ITEMS.register("steel_hoe", SteelHoe::new);
    public static final RegistryObject<Item> STEEL_PICKAXE = ITEMS.register("steel_pickaxe", SteelPickaxe::new);
    public static final RegistryObject<Item> STEEL_SHOVEL = ITEMS.register("steel_shovel", SteelShovel::new);
    public static final RegistryObject<Item> STEEL_SWORD = ITEMS.register("steel_sword", SteelSword::new);

    public static final RegistryObject<Item> MOONLESS_ARMOR_TRIM_SMITHING_TEMPLATE = ITEMS.register("moonless_armor_trim_smithing_template", MoonlessArmorTrimSmithingTemplate::new);
    public static final RegistryObject<Item> UNTAMED_ARMOR_TRIM_SMITHING_TEMPLATE = ITEMS.register("untamed_armor_trim_smithing_template", UntamedArmorTrimSmithingTemplate::new);
}
