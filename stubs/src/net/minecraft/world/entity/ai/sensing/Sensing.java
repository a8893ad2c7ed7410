// Stand-in for Minecraft's Sensing: line of sight between two entities' eyes through the level's blocks.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    public boolean m_148306_(Entity other) {
        double x = mob.m_20185_(), y = mob.m_20188_(), z = mob.m_20189_();
        double dx = other.m_20185_() - x, dy = other.m_20188_() - y, dz = other.m_20189_() - z;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 10);
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            BlockPos pos = BlockPos.containing(x + dx * t, y + dy * t, z + dz * t);
            // Any stored block state blocks sight; Minecraft ray-casts against collision shapes,
            // so blocks without one do not block it.
            if (mob.m_9236_().getBlockState(pos) != null) return false;
        }
        return true;
    }
}
