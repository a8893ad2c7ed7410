// Stand-in for Minecraft's ServerLevel: tells entities which players start or stop tracking them.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    @Override
    public boolean m_5776_() {
        return false;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        super.m_7967_(entity);
        track(entity, true);
        return true;
    }

    @Override
    public void removeEntity(Entity entity) {
        super.removeEntity(entity);
        track(entity, false);
    }

    private void track(Entity entity, boolean seen) {
        // Pairs each player with every other entity at once, with none of Minecraft's
        // tracking-range checks.
        for (Entity other : List.copyOf(entities)) {
            if (other == entity) continue;
            if (entity instanceof ServerPlayer player) {
                if (seen) other.m_6457_(player); else other.m_6452_(player);
            } else if (other instanceof ServerPlayer player) {
                if (seen) entity.m_6457_(player); else entity.m_6452_(player);
            }
        }
    }
}
