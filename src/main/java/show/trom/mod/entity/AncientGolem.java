/*
 * Defines a hostile mob whose attacks are run by a BehaviourManager that holds one melee phase,
 * and whose animations follow two synced integers. The manager is ticked from m_8024_ unless
 * m_21525_ returns true. m_7350_ starts or stops meleeAnimationState each time BEHAVIOUR_STATE
 * changes, and m_8119_ keeps the idle animation going every tick. createAttributes supplies the
 * attribute values, m_8099_ registers the goals, and the sound methods look up iron golem sound
 * ids in the Forge sound registry.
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

public class AncientGolem extends Monster implements MultiBehaviourUser {

    /**
     * Both accessors hold ints keyed to AncientGolem.class, and m_8097_ gives each the start value
     * 0, the no-behaviour id.
     */
    protected static final EntityDataAccessor<Integer> BEHAVIOUR_STATE = SynchedEntityData.m_135353_(AncientGolem.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> BEHAVIOUR_TICKS = SynchedEntityData.m_135353_(AncientGolem.class, EntityDataSerializers.f_135028_);

    /**
     * Must match the id given to MeleeAttackPhase and the check in m_7350_. 0 is kept for no
     * behaviour, which stops the melee animation in m_7350_.
     */
    private static final int MELEE_ID = 1;

    /**
     * idleAnimationState is advanced every tick in m_8119_, while meleeAnimationState changes only
     * when BEHAVIOUR_STATE does, in m_7350_.
     */
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState meleeAnimationState = new AnimationState();

    /**
     * The only phase uses MELEE_ID, so 1 is the only state that m_7350_ starts the melee
     * animation for.
     */
    private final BehaviourManager<AncientGolem> behaviourManager = new BehaviourManager<>(this, List.of(
            new MeleeAttackPhase<AncientGolem>(MELEE_ID, 1, 20, 20).with(1, 20)
    ));

    /**
     * m_21530_ runs right after the superclass constructor, so it applies to every new instance
     * before its first tick.
     */
    public AncientGolem(EntityType<AncientGolem> type, Level world) {
        super(type, world);
        this.m_21530_();
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        // Each m_22268_ result is assigned back to builder, so the six values are layered on top
        // of what Mob.m_21552_ returns and the caller gets the combined builder.
        AttributeSupplier.Builder builder = Mob.m_21552_();

        builder = builder.m_22268_(Attributes.f_22279_, 0.2D);
        builder = builder.m_22268_(Attributes.f_22276_, 35.0D);
        builder = builder.m_22268_(Attributes.f_22284_, 7.0D);
        builder = builder.m_22268_(Attributes.f_22281_, 5.0D);
        builder = builder.m_22268_(Attributes.f_22277_, 64.0D);
        builder = builder.m_22268_(Attributes.f_22282_, 4.5D);

        return builder;
    }

    public int getBehaviourState() {
        return f_19804_.m_135370_(BEHAVIOUR_STATE);
    }

    /**
     * Writing MELEE_ID here is what lets m_7350_ start the melee animation, and any other value
     * stops it.
     */
    public void setBehaviourState(int attackState) {
        f_19804_.m_135381_(BEHAVIOUR_STATE, attackState);
    }

    public int getBehaviourTicks() {
        return this.f_19804_.m_135370_(BEHAVIOUR_TICKS);
    }

    public void setBehaviourTicks(int behaviourTicks) {
        f_19804_.m_135381_(BEHAVIOUR_TICKS, behaviourTicks);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // super runs first, then both values start at 0, so a new golem reports no behaviour and
        // its melee animation stays stopped.
        this.f_19804_.m_135372_(BEHAVIOUR_STATE, 0);
        this.f_19804_.m_135372_(BEHAVIOUR_TICKS, 0);
    }

    /**
     * Reacts only to BEHAVIOUR_STATE. MELEE_ID calls m_216977_ on meleeAnimationState with
     * f_19797_, and any other id calls m_216973_, so the return to 0 at a phase's end stops the
     * melee animation. super runs for every accessor.
     */
    public void m_7350_(EntityDataAccessor<?> dataAccessor) {
        if (dataAccessor.equals(BEHAVIOUR_STATE)) {
            if (getBehaviourState() == MELEE_ID) {
                meleeAnimationState.m_216977_(this.f_19797_);
            } else {
                meleeAnimationState.m_216973_();
            }
        }
        super.m_7350_(dataAccessor);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1.f));
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Priority 0 is the smallest number used in f_21345_, and this goal's speed of 1.2 is
        // above the 1.f given to RandomStrollGoal.
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.2, false) {
            // Squared attack reach: own width squared plus the target's width
            protected double m_6639_(LivingEntity target) {
                // Example: if m_20205_ gives 1.4 for f_25540_ and 0.6 for the target, the result
                // is 1.4 × 1.4 + 0.6 = 2.56, because the target's value is added without being
                // squared.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_()
                        + target.m_20205_();
            }
        });
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 15.0F, 1.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // HurtByTargetGoal at priority 1 comes ahead of picking the nearest Player at priority 2.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false for any distance, because the argument is never read.
        return false;
    }

    @Override
    public double m_6049_()
    {
        // A fixed offset that does not depend on any state.
        return -0.35D;
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn)
    {
        // The step sound is looked up by id on every call, with a new ResourceLocation each time,
        // and pos and blockIn are not used.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), 0.15F, 1.0F);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        // The DamageSource is ignored, so every kind of damage gets the same registry lookup.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.death"));
    }

    @Override
    public boolean m_6072_() {
        return false;
    }

    @Override
    public void m_8024_() {
        // super runs first and the manager then advances one step. While m_21525_ returns true,
        // the manager is not ticked, so this class leaves BEHAVIOUR_STATE and BEHAVIOUR_TICKS as
        // they were.
        super.m_8024_();
        if (!this.m_21525_()) {
            behaviourManager.tick();
        }
    }

    @Override
    public void m_8119_()
    {
        super.m_8119_();
        // f_19797_ is passed every tick after super, so the idle animation keeps running alongside
        // any melee animation.
        this.idleAnimationState.m_216982_(this.f_19797_);
    }
}
