/*
 * Defines a hostile monster built like the crystal knight: a BehaviourManager with one melee phase
 * drives its attacks, and the phase id and tick count live in two integer synched entity data
 * entries. The MultiBehaviourUser accessors read and write those entries, and m_8024_ ticks the
 * manager. When m_7350_ gets the state accessor, it turns meleeAnimationState on or off, and
 * m_8119_ feeds idleAnimationState on each call. Unlike the knight, it gets no weapon in the
 * constructor and uses plain skeleton sounds.
 */
package show.trom.mod.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import show.trom.mod.entity.phase.BehaviourManager;
import show.trom.mod.entity.phase.MeleeAttackPhase;
import show.trom.mod.entity.phase.MultiBehaviourUser;

public class CrystalSkeleton extends Monster implements MultiBehaviourUser {
    /**
     * The accessors are defined against CrystalSkeleton.class, so they are separate from the
     * knight's accessors even though the names match.
     */
    protected static final EntityDataAccessor<Integer> BEHAVIOUR_STATE = SynchedEntityData.m_135353_(CrystalSkeleton.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> BEHAVIOUR_TICKS = SynchedEntityData.m_135353_(CrystalSkeleton.class, EntityDataSerializers.f_135028_);
    
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState meleeAnimationState = new AnimationState();

    private static final int MELEE_ID = 1;

    /**
     * Each skeleton owns its own manager, built in the constructor with a fixed one-phase list
     * from List.of.
     */
    private final BehaviourManager<CrystalSkeleton> behaviourManager;

    public CrystalSkeleton(EntityType<CrystalSkeleton> type, Level world) {
        super(type, world);
        
        this.behaviourManager = new BehaviourManager<>(
            this,
            List.of(
                new MeleeAttackPhase<CrystalSkeleton>(MELEE_ID, 1, 20, 20).with(1, 20)
            )
        );

        // Unlike the knight, the constructor sets no main-hand item.
        this.m_21530_();
    }

    /**
     * Sets the same six attributes as the knight but with other values: 0.15, 25, 5, 4, 64 and
     * 0.1, against the knight's 0.2, 35, 15, 6, 64 and 1.
     */
    public static AttributeSupplier.Builder createAttributes() {
        var builder = Mob.m_21552_();

        builder = builder.m_22268_(Attributes.f_22279_, 0.15);
        builder = builder.m_22268_(Attributes.f_22276_, 25);
        builder = builder.m_22268_(Attributes.f_22284_, 5);
        builder = builder.m_22268_(Attributes.f_22281_, 4);
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        builder = builder.m_22268_(Attributes.f_22282_, 0.1);

        return builder;
    }

    @Override
    public int getBehaviourState() {
        // Reads the state straight from synched data. It holds 0 from the default in m_8097_ until
        // something sets it.
        return this.f_19804_.m_135370_(BEHAVIOUR_STATE);
    }

    @Override
    public void setBehaviourState(int attackState) {
        this.f_19804_.m_135381_(BEHAVIOUR_STATE, attackState);
    }

    @Override
    public int getBehaviourTicks() {
        return this.f_19804_.m_135370_(BEHAVIOUR_TICKS);
    }

    @Override
    public void setBehaviourTicks(int behaviourTicks) {
        this.f_19804_.m_135381_(BEHAVIOUR_TICKS, behaviourTicks);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both entries default to 0, the value for no running phase.
        this.f_19804_.m_135372_(BEHAVIOUR_STATE, 0);
        this.f_19804_.m_135372_(BEHAVIOUR_TICKS, 0);
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> accessor) {
        if (accessor.equals(BEHAVIOUR_STATE)){
            // Any id that is not MELEE_ID stops the melee animation, 0 included.
            if (this.getBehaviourState() == MELEE_ID) this.meleeAnimationState.m_216977_(this.f_19797_);
            else this.meleeAnimationState.m_216973_();
        }

        // super follows for every accessor, including the two behaviour entries.
        super.m_7350_(accessor);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // The melee goal is added at priority 0 with speed factor 1.2 and does not follow targets
        // it cannot see.
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Squares only this mob's m_20205_ and adds the target's value unsquared. With 0.6
                // and 1.0, that gives 0.36 + 1.0 = 1.36.
                return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_()) + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 15.0F, 1.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // HurtByTargetGoal at 1 picks whoever hurt the skeleton, ahead of
        // NearestAttackableTargetGoal at 2, which looks for players without needing sight.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    /**
     * Makes the entity despawn if requirements are reached
     */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Always returns false, and distanceToClosestPlayer is ignored.
        return false;
    }

    @Override
    public double m_6049_() {
        return -0.35D;
    }

    public SoundEvent m_7515_() {
        // Sounds are fetched from the Forge registry by their skeleton names on each call.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.ambient"));
    }

    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // The step sound is played directly with 0.15F and 1.0F, and super is not called.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.step")), 0.15F, 1.0F);
    }

    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.hurt"));
    }

    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.death"));
    }

    public boolean m_6072_() {
        return false;
    }

    @Override
    public void m_8024_() {
        super.m_8024_();

        // The manager is ticked only while m_21525_() returns false.
        if (!this.m_21525_())
            this.behaviourManager.tick();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // idleAnimationState gets f_19797_ on every call, and nothing in this class stops it.
        this.idleAnimationState.m_216982_(this.f_19797_);
    }
}
