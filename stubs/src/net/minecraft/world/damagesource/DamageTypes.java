// Stand-in for Minecraft's DamageTypes: the keys of the damage types the mod and the host use.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268468_ = ResourceKey.create("in_fire");
    public static final ResourceKey<DamageType> f_268631_ = ResourceKey.create("on_fire");
    public static final ResourceKey<DamageType> f_268671_ = ResourceKey.create("lava");
    public static final ResourceKey<DamageType> MOB_ATTACK = ResourceKey.create("mob_attack");
}
