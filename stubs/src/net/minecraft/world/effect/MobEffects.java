// Stand-in for Minecraft's MobEffects: f_19590_ is bad luck.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19590_ = new MobEffect("unluck");
}
