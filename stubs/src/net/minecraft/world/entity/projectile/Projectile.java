// Stand-in for Minecraft's Projectile: an owner, and a shot along a rotation.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public Entity getOwner() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        // The inaccuracy is ignored; Minecraft adds random spread scaled by it.
        setDeltaMovement(direction(xRot + zRot, yRot).scale(velocity).add(shooter.getDeltaMovement()));
        setRot(yRot, xRot);
    }
}
