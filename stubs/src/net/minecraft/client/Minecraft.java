// Stand-in for Minecraft's Minecraft: the client's player (camera entity), level, options, window and model set.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** cameraEntity: the player the client looks through */
    public Entity f_91075_;
    public ClientLevel f_91073_;
    public final Options f_91066_ = new Options();
    public final Window window = new Window();
    private final EntityModelSet entityModels = new EntityModelSet();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }
}
