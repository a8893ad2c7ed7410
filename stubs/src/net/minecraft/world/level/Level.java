// Stand-in for Minecraft's Level: its entities, the blocks set in it and the sounds played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /** The sounds played in the level, in order. */
    public final List<SoundEvent> sounds = new ArrayList<>();

    public abstract boolean m_5776_();

    public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double xd, double yd, double zd) {
    }

    public boolean m_7967_(Entity entity) {
        // An entity added twice is kept twice and ticks twice; Minecraft's server level refuses a
        // UUID already present.
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.intersects(e.m_20191_())).toList();
    }

    public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(sound);
    }

    public void playSound(SoundEvent sound) {
        if (sound != null) sounds.add(sound);
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public BlockState getBlockState(BlockPos pos) {
        // An unset position gives null; Minecraft gives air, never null.
        return blocks.get(pos);
    }

    /** One game tick: each entity that is still in the level ticks once. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entities.contains(entity)) entity.m_8119_();
        }
    }
}
