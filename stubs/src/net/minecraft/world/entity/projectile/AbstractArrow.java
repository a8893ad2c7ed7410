// Stand-in for Minecraft's AbstractArrow: base damage, hit sound and who may pick it up.
package net.minecraft.world.entity.projectile;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private double baseDamage = 2.0;
    /**
     * Null until m_36740_ is called; Minecraft starts arrows with the arrow hit sound.
     */
    private SoundEvent soundEvent;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        // Pickup stays DISALLOWED; Minecraft sets ALLOWED when the shooter is a player.
        setOwner(shooter);
    }

    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double getBaseDamage() {
        return baseDamage;
    }

    public void m_36740_(SoundEvent soundEvent) {
        this.soundEvent = soundEvent;
    }

    public SoundEvent getHitSound() {
        return soundEvent;
    }

    protected abstract ItemStack m_7941_();

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
