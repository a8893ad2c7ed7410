// Stand-in for Minecraft's MobType: f_21640_ is undefined, f_21641_ undead.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType f_21640_ = new MobType();
    public static final MobType f_21641_ = new MobType();
}
