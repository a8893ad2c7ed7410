/*
 * A hostile boss mob that holds a crystal staff, hunts players through goal AI and shows a purple
 * boss bar. It also adds itself to TromClientEvent.BOSSES when built where world.m_5776_() is
 * true. One BehaviourManager with a single melee phase is ticked from m_8024_ and stores its phase
 * id and tick count in two synced ints. m_7350_ maps that id onto meleeAnimationState, and m_8119_
 * drives idleAnimationState every call. bossInfo is updated in m_8107_, handed each ServerPlayer
 * given to m_6457_ and m_6452_, and re-keyed after m_7378_ reads saved data.
 */
package show.trom.mod.entity;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import show.trom.mod.entity.boss_event.SLServerBossEvent;
import show.trom.mod.entity.phase.BehaviourManager;
import show.trom.mod.entity.phase.MeleeAttackPhase;
import show.trom.mod.entity.phase.MultiBehaviourUser;
import show.trom.mod.event.client.TromClientEvent;
import show.trom.mod.init.TromItem;

public class KingOfTheCrystal extends Monster implements MultiBehaviourUser {
    /**
     * Separate from the pair in JasperMonstrosity because each is keyed to its own class; both
     * hold ints read and written only through the getters and setters below.
     */
    protected static final EntityDataAccessor<Integer> BEHAVIOUR_STATE = SynchedEntityData.m_135353_(KingOfTheCrystal.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> BEHAVIOUR_TICKS = SynchedEntityData.m_135353_(KingOfTheCrystal.class, EntityDataSerializers.f_135028_);
    /**
     * Must not be 0, since m_7350_ stops the animation at 0. The melee phase below is built with
     * this id, and m_7350_ starts the melee animation only when the synced state equals it.
     */
    private static final int MELEE_ID = 1;

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState meleeAnimationState = new AnimationState();
    /**
     * Takes m_20148_() at field initialization, before any saved tag has been read; m_7378_
     * supplies the id again afterwards.
     */
    private final SLServerBossEvent bossInfo = new SLServerBossEvent(this, this.m_20148_(), BossEvent.BossBarColor.PURPLE);

    /**
     * One manager per entity over an immutable List.of; it is ticked only from m_8024_.
     */
    private final BehaviourManager<KingOfTheCrystal> behaviourManager = new BehaviourManager<>(this,
            List.of(
                    new MeleeAttackPhase<KingOfTheCrystal>(MELEE_ID, 1, 30, 30)
                            .with(2, 12)
            ));

    public KingOfTheCrystal(EntityType<KingOfTheCrystal> type, Level world) {
        super(type, world);

        // m_21530_() comes first, then a new stack from the CRYSTAL_STAFF supplier goes in the
        // main hand; since get() runs during construction, the item has to be resolvable by then.
        this.m_21530_();
        this.m_8061_(EquipmentSlot.MAINHAND, TromItem.CRYSTAL_STAFF.get().m_7968_());
        // The client's boss bar handler finds the king's bars through this set.
        if (world.m_5776_()) TromClientEvent.BOSSES.add(this);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Same values as JasperMonstrosity except the first override, 0.35 here against 0.3 there.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.35);
        builder = builder.m_22268_(Attributes.f_22276_, 250);
        builder = builder.m_22268_(Attributes.f_22284_, 20);
        builder = builder.m_22268_(Attributes.f_22281_, 6);
        builder = builder.m_22268_(Attributes.f_22277_, 64);

        builder = builder.m_22268_(Attributes.f_22282_, 0.3);
        return builder;
    }

    public int getBehaviourState() {
        // Returns the synced phase id that m_7350_ compares with MELEE_ID.
        return this.f_19804_.m_135370_(BEHAVIOUR_STATE);
    }

    public void setBehaviourState(int attackState) {
        this.f_19804_.m_135381_(BEHAVIOUR_STATE, attackState);
    }

    @Override
    public int getBehaviourTicks() {
        // Ticks live in synced data next to the state, so both are read and written through
        // f_19804_ the same way.
        return this.f_19804_.m_135370_(BEHAVIOUR_TICKS);
    }

    @Override
    public void setBehaviourTicks(int behaviourTicks) {
        this.f_19804_.m_135381_(BEHAVIOUR_TICKS, behaviourTicks);
    }

    /**
     * A default of 0 means no behaviour is active.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(BEHAVIOUR_STATE, 0);
        this.f_19804_.m_135372_(BEHAVIOUR_TICKS, 0);
    }

    /**
     * MELEE_ID starts the melee animation. Any other state stops it, so a change back to 0 ends
     * it. super is called afterwards for every accessor.
     */
    @Override
    public void m_7350_(EntityDataAccessor<?> accessor) {
        if (accessor.equals(BEHAVIOUR_STATE)) {
            if (getBehaviourState() == MELEE_ID) {
                meleeAnimationState.m_216977_(f_19797_);
            } else {
                meleeAnimationState.m_216973_();
            }
        }
        super.m_7350_(accessor);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // This goal set adds RandomStrollGoal with speed factor 1 and registers the melee goal
        // with 0, the lowest order value passed to f_21345_; target choosers go into f_21346_.
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.2d, false) {
            @Override
            protected double m_6639_(LivingEntity pAttackTarget) {
                // The attacker's own m_20205_() is squared and the target's added as is: own 3.0
                // and target 0.6 give 9.0 + 0.6 = 9.6.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + pAttackTarget.m_20205_();
            }
        });
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 15.0f, 1.0f));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false));

    }

    @Override
    public MobType m_6336_() {
        // Fixed creature category, the same for every instance.
        return MobType.f_21641_;
    }

    @Override
    public boolean m_6785_(double pDistanceToClosestPlayer) {
        // False whatever distance is passed in.
        return false;
    }

    @Override
    public double m_6049_() {
        return -0.35;
    }

    @Override
    public SoundEvent m_7515_() {
        // The single-segment id resolves in the minecraft namespace; the lookup is repeated, with
        // a new ResourceLocation, on each call.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.ambient"));
    }

    @Override
    public SoundEvent m_7975_(DamageSource pDamageSource) {
        // Every hit plays the same block sound; pDamageSource is not read.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death"));
    }

    // Immune to a few specific damage types
    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // A match on any of these three types returns false and skips super entirely; all other
        // sources reach super with amount untouched.
        if (damagesource.m_276093_(DamageTypes.f_268671_)) {
            return false;
        }

        if (damagesource.m_276093_(DamageTypes.f_268631_)) {
            return false;
        }

        if (damagesource.m_276093_(DamageTypes.f_268468_)) {
            return false;
        }

        return super.m_6469_(damagesource, amount);
    }

    @Override
    public boolean m_6072_() {
        return false;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Follows super, so the bar update sees the state super has just changed.
        this.bossInfo.update();
    }


    @Override
    public void m_8024_() {
        super.m_8024_();
        // When m_21525_() is true the manager is not ticked, leaving the synced phase id and tick
        // count at their last values.
        if (!this.m_21525_()) {
            this.behaviourManager.tick();
        }
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);

        // super reads the tag first; only then is bossInfo given the current m_20148_(), replacing
        // the value it took at construction.
        this.bossInfo.setId(this.m_20148_());

    }


    @Override
    public void m_6457_(ServerPlayer serverPlayer) {
        super.m_6457_(serverPlayer);

        // Forwards the ServerPlayer passed to super; m_6452_ below pairs with it through m_6539_.
        this.bossInfo.m_6543_(serverPlayer);

    }

    @Override
    public void m_6452_(ServerPlayer serverPlayer) {
        super.m_6452_(serverPlayer);

        this.bossInfo.m_6539_(serverPlayer);

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs after super each call with the current f_19797_ count.
        this.idleAnimationState.m_216982_(f_19797_);
    }


}
