// Stand-in for Minecraft's SoundEvents: the two trident sounds the spear uses.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12514_ = SoundEvent.m_262824_(new ResourceLocation("item.trident.hit_ground"));
    public static final SoundEvent f_12520_ = SoundEvent.m_262824_(new ResourceLocation("item.trident.throw"));
}
