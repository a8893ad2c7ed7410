// Stand-in for Minecraft's Entity: identity, synced data, position, rotation, motion and its level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    protected final SynchedEntityData f_19804_;
    /** tickCount */
    public int f_19797_;
    /** yRotO and xRotO: the rotations of the previous tick. */
    public float f_19859_;
    public float f_19860_;
    private float yRot;
    private float xRot;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean removed;
    private Component customName;
    private boolean shiftKeyDown;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Minecraft defines the base values, such as shared flags and air supply, before m_8097_;
        // here none exist.
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected void m_8097_() {
    }

    public void m_7350_(EntityDataAccessor<?> accessor) {
    }

    public void m_8119_() {
        // Minecraft's tick also handles fire, fluids and portals, and its level, not tick, counts
        // f_19797_.
        f_19859_ = yRot;
        f_19860_ = xRot;
        f_19797_++;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Component m_7755_() {
        return customName != null ? customName : Component.m_237115_(type.m_20675_());
    }

    public Component m_5446_() {
        return m_7755_();
    }

    public void setCustomName(Component name) {
        this.customName = name;
    }

    public float m_20205_() {
        return type.m_20678_();
    }

    public float m_20206_() {
        return type.m_20679_();
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20188_() {
        return y + m_20206_() * 0.85;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public AABB m_20191_() {
        double half = m_20205_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
    }

    /** isShiftKeyDown: whether the entity sneaks, as its player's input sets it. */
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** The unit vector that a pitch and a yaw in degrees point along. */
    public static Vec3 direction(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20154_() {
        return direction(xRot, yRot);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_246865_(Vec3 motion) {
        setDeltaMovement(deltaMovement.add(motion));
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_6084_() {
        return !removed;
    }

    /** discard: takes the entity out of its level. */
    public void m_146870_() {
        removed = true;
        level.removeEntity(this);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Volume, pitch and position are dropped and silence is not checked, unlike Minecraft.
        level.playSound(sound);
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public double m_6049_() {
        return 0.0;
    }

    /** canChangeDimensions */
    public boolean m_6072_() {
        return true;
    }

    /** Loading from a tag: the UUID first, then the entity's own data. */
    public void load(CompoundTag tag) {
        // Only the UUID is read; Minecraft also restores position, motion and rotation before the
        // entity's own data.
        if (tag.getUUID("UUID") != null) uuid = tag.getUUID("UUID");
        m_7378_(tag);
    }

    protected void m_7378_(CompoundTag tag) {
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }
}
