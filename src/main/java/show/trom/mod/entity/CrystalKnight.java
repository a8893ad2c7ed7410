/*
 * Defines a hostile monster whose attacks run through a BehaviourManager that holds a single melee
 * phase. The current phase id and its tick count are kept as two integer entries of synched entity
 * data, which the MultiBehaviourUser getters and setters read and write. m_8024_ ticks the
 * manager. When m_7350_ is called with the state accessor, it starts or stops meleeAnimationState
 * to match, while m_8119_ feeds idleAnimationState on every call. The constructor also picks one
 * of three crystal weapons at random for the main hand.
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
import net.minecraft.world.entity.EquipmentSlot;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import show.trom.mod.entity.phase.BehaviourManager;
import show.trom.mod.entity.phase.MeleeAttackPhase;
import show.trom.mod.entity.phase.MultiBehaviourUser;
import show.trom.mod.init.TromItem;

public class CrystalKnight extends Monster implements MultiBehaviourUser {
    /**
     * Both accessors are defined against CrystalKnight.class with the integer serializer.
     * BEHAVIOUR_STATE holds the id of the running phase, where 0 means none, and BEHAVIOUR_TICKS
     * holds a tick count for it.
     */
    protected static final EntityDataAccessor<Integer> BEHAVIOUR_STATE = SynchedEntityData.m_135353_(CrystalKnight.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> BEHAVIOUR_TICKS = SynchedEntityData.m_135353_(CrystalKnight.class, EntityDataSerializers.f_135028_);

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState meleeAnimationState = new AnimationState();

    /**
     * The MeleeAttackPhase below and the check in m_7350_ both read this one constant, so the
     * phase id and the animation trigger cannot drift apart.
     */
    private static final int MELEE_ID = 1;

    private final BehaviourManager<CrystalKnight> behaviourManager;

    public CrystalKnight(EntityType<CrystalKnight> type, Level world) {
        super(type, world);
        
        // The list from List.of cannot be changed later, so the set of phases is fixed once the
        // entity is built.
        this.behaviourManager = new BehaviourManager<>(
            this,
            List.of(
                new MeleeAttackPhase<CrystalKnight>(MELEE_ID, 1, 20, 20).with(1, 20)
            )
        );

        this.m_21530_();
        ItemStack itemStack;
        // Two separate random draws pick the weapon. A first draw above 0.7 gives the hammer,
        // about 30%. Otherwise a second draw below 0.3 gives the greatsword, 0.7 × 0.3 = 21%, and
        // the remaining 0.7 × 0.7 = 49% gets the greataxe.
        if (Math.random() > 0.7){
            itemStack = TromItem.CRYSTAL_KNIGHT_HAMMER.get().m_7968_();
        } else if (Math.random() < 0.3){
            itemStack = TromItem.CRYSTAL_KNIGHT_GREATSWORD.get().m_7968_();
        } else {
            itemStack = TromItem.CRYSTAL_KNIGHT_GREATAXE.get().m_7968_();
        }
        // This runs in the constructor, so each knight is created already holding the chosen
        // stack.
        this.m_8061_(EquipmentSlot.MAINHAND, itemStack);
    }

    /**
     * Starts from the Mob base builder and overrides six attributes. Each m_22268_ result is
     * reassigned to builder before the finished builder is returned.
     */
    public static AttributeSupplier.Builder createAttributes() {
        var builder = Mob.m_21552_();

        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 35);
        builder = builder.m_22268_(Attributes.f_22284_, 15);
        builder = builder.m_22268_(Attributes.f_22281_, 6);
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        builder = builder.m_22268_(Attributes.f_22282_, 1);

        return builder;
    }

    @Override
    public int getBehaviourState() {
        // These four methods read or write one synched entry each, directly, with nothing cached
        // in the entity.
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
        // Both entries start at 0, the state of no phase.
        this.f_19804_.m_135372_(BEHAVIOUR_STATE, 0);
        this.f_19804_.m_135372_(BEHAVIOUR_TICKS, 0);
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> accessor) {
        if (accessor.equals(BEHAVIOUR_STATE)){
            // MELEE_ID starts the melee animation. Any other id stops it, 0 included, so it ends
            // with the phase.
            if (this.getBehaviourState() == MELEE_ID) this.meleeAnimationState.m_216977_(this.f_19797_);
            else this.meleeAnimationState.m_216973_();
        }

        // super runs after the animation update and for every accessor, so the base handling also
        // sees the two behaviour entries.
        super.m_7350_(accessor);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // The melee goal is added at priority 0 with speed factor 1.2, and false stops it from
        // following a target it cannot see.
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Returns this mob's m_20205_ squared plus the target's m_20205_ unsquared, not
                // the square of a sum. With 0.6 for both, that is 0.36 + 0.6 = 0.96.
                return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_()) + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 15.0F, 1.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // Targets come from whoever hurt the knight at priority 1, then from the nearest player at
        // priority 2, without requiring line of sight.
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
        // Returns false whatever distanceToClosestPlayer is.
        return false;
    }

    @Override
    public double m_6049_() {
        return -0.35D;
    }

    public SoundEvent m_7515_() {
        // Each sound is looked up by name in the Forge registry on every call. The knight uses the
        // wither skeleton ambient, hurt and death sounds and the plain skeleton step.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither_skeleton.ambient"));
    }

    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays the step sound directly with 0.15F and 1.0F and does not call super.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.step")), 0.15F, 1.0F);
    }

    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither_skeleton.hurt"));
    }

    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither_skeleton.death"));
    }

    public boolean m_6072_() {
        return false;
    }

    @Override
    public void m_8024_() {
        super.m_8024_();

        // The manager is ticked only when m_21525_() is false, and only after super has run.
        if (!this.m_21525_())
            this.behaviourManager.tick();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Nothing in this class stops idleAnimationState. It is passed f_19797_ on every call,
        // whatever the behaviour state is.
        this.idleAnimationState.m_216982_(this.f_19797_);
    }
}
