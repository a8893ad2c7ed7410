// Stand-in for Minecraft's Mob: goals and targets, persistence, no-AI, line of sight and melee hits.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private final Sensing sensing = new Sensing(this);
    private LivingEntity target;
    private boolean persistenceRequired;
    private boolean noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.m_5776_()) m_8099_();
    }

    protected void m_8099_() {
    }

    public GoalSelector goalSelector() {
        return f_21345_;
    }

    public GoalSelector targetSelector() {
        return f_21346_;
    }

    public static AttributeSupplier.Builder m_21552_() {
        return AttributeSupplier.m_22244_().add(Attributes.f_22276_).add(Attributes.f_22279_).add(Attributes.f_22284_)
                .m_22268_(Attributes.f_22277_, 16.0).add(Attributes.f_22282_);
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public boolean m_7327_(Entity target) {
        // Deals only the attribute's value; Minecraft adds enchantment bonus, knockback and fire
        // aspect.
        return target.m_6469_(DamageSource.mobAttack(this), (float) m_21133_(Attributes.f_22281_));
    }

    public void m_21530_() {
        persistenceRequired = true;
    }

    public boolean isPersistenceRequired() {
        return persistenceRequired;
    }

    public boolean m_21525_() {
        return noAi;
    }

    public void setNoAi(boolean noAi) {
        this.noAi = noAi;
    }

    public Sensing m_21574_() {
        return sensing;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    protected SoundEvent m_7515_() {
        return null;
    }

    protected void m_8024_() {
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!m_9236_().m_5776_()) {
            if (!m_21525_()) {
                f_21346_.tick();
                f_21345_.tick();
            }
            // Also runs with no-AI set; in Minecraft no-AI skips the server AI step that ticks
            // goals and this hook.
            m_8024_();
        }
    }
}
